/*
 * Receives the bonus-rule response and replaces the activity's pendingAmounts with its rule list;
 * other payload types and failures are ignored.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;

class DepositPKRActivity$5 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$5(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object obj) {
        if (obj instanceof BonusRuleBean) {
            BonusRuleBean bonusRule = (BonusRuleBean) obj;
            // Clearing before addAll makes the list hold only the latest rules instead of adding
            // to earlier ones on repeated responses.
            this.activity.pendingAmounts.clear();
            this.activity.pendingAmounts.addAll(bonusRule.getRuleList());
            this.activity.binding.edtAmount.getText().toString();
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object obj) {
    }
}

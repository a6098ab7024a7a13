/*
 * Receives the bonus rules for the deposit activity. On success it replaces the activity's rule
 * list and recomputes the bonus shown for the amount in the field.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;

class BonusRuleCallback implements CommonDataResultCallback {

    private final DepositBrazilActivity activity;

    public BonusRuleCallback(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object dataBean) {
        if (dataBean instanceof BonusRuleBean) {
            BonusRuleBean ruleBean = (BonusRuleBean) dataBean;

            // Clearing first replaces the old rules instead of appending to them, so a repeated
            // response does not duplicate rules.
            activity.ruleList.clear();
            activity.ruleList.addAll(ruleBean.getRuleList());
            activity.updateBonusDisplay(activity.binding.edtAmount.getText().toString());

        }
    }

    /**
     * A failure leaves the previous rules and bonus display unchanged.
     */
    @Override
    public final void onDataResultFailure(Object dataBean) {
    }
}

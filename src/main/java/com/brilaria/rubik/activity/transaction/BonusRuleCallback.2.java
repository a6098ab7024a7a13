package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;

/**
 * Replaces the bonus rules with those returned and refreshes the bonus preview.
 */
class BonusRuleCallback implements CommonDataResultCallback {
    private final DepositINNIActivity activity;

    BonusRuleCallback(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResultSuccess(Object data) {
        if (data instanceof BonusRuleBean) {
            BonusRuleBean bonusRuleBean = (BonusRuleBean) data;
            // Clearing first means repeated responses do not pile up rules.
            activity.bonusRules.clear();
            activity.bonusRules.addAll(bonusRuleBean.getRuleList());

            activity.updateBonusPreview(activity.depositBinding.etAmount.getText().toString()); // 刷新
        }
    }

    /**
     * On failure the rules already held are kept.
     */
    @Override
    public void onDataResultFailure(Object data) {
    }
}

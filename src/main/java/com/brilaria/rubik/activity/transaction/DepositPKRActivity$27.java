/*
 * Handles the two buttons of the deposit amount limit dialog the same way. Each logs its own click
 * event, cancels the dialog and reloads the channel list; the event names differ only by button.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;

// 充值金额限制弹窗回调：关闭弹窗后重新加载渠道列表
class DepositPKRActivity$27 implements DepositAmountRangeDialog.OnDepositLimitCallBack {
    public final DepositPKRActivity activity;
    public final DepositAmountRangeDialog dialog;

    public DepositPKRActivity$27(DepositPKRActivity activity, DepositAmountRangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onKnowClick() {
        AppHelper.logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
        // The dialog is cancelled before the reload, so the channel request starts with the dialog
        // already gone.
        this.dialog.cancel();
        int defaultFlag = DepositPKRActivity.defaultFlag;
        this.activity.loadChannelList();
    }

    @Override
    public final void closeDialogClick() {
        AppHelper.logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
        this.dialog.cancel();
        int defaultFlag = DepositPKRActivity.defaultFlag;
        this.activity.loadChannelList();
    }
}

/*
 * Button callbacks for the deposit amount limit dialog. The close button and the I-know button
 * differ only in the event name they log. Each logs a click, cancels the dialog passed to the
 * constructor, and then reloads the pay channel list.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;

class DepositEgyptActivity$20 implements DepositAmountRangeDialog.OnDepositLimitCallBack {
    public final DepositEgyptActivity activity;
    public final DepositAmountRangeDialog dialog;

    public DepositEgyptActivity$20(final DepositEgyptActivity activity, final DepositAmountRangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void closeDialogClick() {
        AppHelper.logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
        this.dialog.cancel();
        final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
        this.activity.loadChannelList();
    }
    
    @Override
    public void onKnowClick() {
        AppHelper.logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
        this.dialog.cancel();
        final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
        this.activity.loadChannelList();
    }
}

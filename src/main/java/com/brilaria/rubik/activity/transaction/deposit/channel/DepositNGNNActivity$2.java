/*
 * Handles the reply to the pay-channel request that onChannelSelected makes when a channel's flag
 * is "1". Both results are dropped once the activity is finishing or destroyed, so nothing is
 * shown or ordered on a closing screen. A failure clears loading and shows an error. A
 * PayChannelBean success goes on to createNgnOrder, whose own reply goes to DepositNGNNActivity$1.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class DepositNGNNActivity$2 implements CommonDataResultCallback {
    public final DepositNGNNActivity activity;

    public DepositNGNNActivity$2(DepositNGNNActivity depositNGNNActivity) {
        this.activity = depositNGNNActivity;
    }

    @Override
    public void onDataResultFailure(Object obj) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            int i = DepositNGNNActivity.INITIAL_STATE;
            this.activity.cancelLoading();
            String message = "";
            // A Throwable shows an empty error text and logs only its localized message.
            if (obj instanceof Throwable) {
                this.activity.showDepositError(message);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("failed:");
                stringBuilder.append(((Throwable) obj).getLocalizedMessage());
                EventMG.getInstance().logEvent("req_pay_channel", "deposit", "response", stringBuilder.toString(), null);
            } else if (obj instanceof String) {
                message = (String) obj;
                EventMG.logEvent("req_pay_channel", "deposit", "response", AppHelper.join("failed:", message, EventMG.getInstance()), null);
                StringBuilder errorText = new StringBuilder();
                errorText.append(this.activity.getResources().getString(R.string.tv_error_deposit_failure));
                errorText.append(message);
                this.activity.showDepositError(errorText.toString());
            }
        }
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            EventMG eventMG = EventMG.getInstance();
            // The reply is logged whatever its type, but only a PayChannelBean leads to an order.
            EventMG.logEvent("req_pay_channel", "deposit", "response", AppHelper.append(obj, new StringBuilder("pay_channel:"), eventMG), null);
            if (obj instanceof PayChannelBean) {
                PayChannelBean payChannelBean = (PayChannelBean) obj;
                int i = DepositNGNNActivity.INITIAL_STATE;
                // The order pairs the currently selected channel's code with the pay channel just
                // returned.
                this.activity.createNgnOrder(this.activity.selectedChannel.getChannelCode(), payChannelBean.getPayChannel());
            }
        }
    }
}

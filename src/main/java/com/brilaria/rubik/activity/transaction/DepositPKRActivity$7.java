/*
 * Handles the pay-channel request made before a deposit order. On success it logs the payload and,
 * for a PayChannelBean, calls createOrder with the selected pay type's channel code and the
 * returned channel. On failure it cancels loading, shows an error line under the amount field and
 * logs the reason. Both callbacks do nothing once the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;

class DepositPKRActivity$7 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$7(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        EventMG mg = EventMG.getInstance();
        // Logged before the type check, so any payload is recorded through its string form, and
        // null becomes "pay_channel:null".
        mg.trackEvent("req_pay_channel", "deposit", "response", "pay_channel:" + data, null);
        if (data instanceof PayChannelBean) {
            PayChannelBean bean = (PayChannelBean) data;
            String payChannel = bean.getPayChannel();
            // selectedPayType is the channel chosen in the list, first set to the list's first
            // entry by the channel-list callback.
            this.activity.createOrder(false, this.activity.selectedPayType.getChannelCode(), payChannel, "");
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        // Loading is dismissed before the type checks, so it also ends for payloads that match
        // neither branch.
        this.activity.cancelLoading();
        if (data instanceof Throwable) {
            Throwable t = (Throwable) data;
            this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
            this.activity.binding.tvErrorMsg.setText(this.activity.getResources().getString(R.string.tv_deposit_error));
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("req_pay_channel", "deposit", "response", "failed:" + t.getLocalizedMessage(), null);
        } else if (data instanceof String) {
            String errorMsg = (String) data;
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("req_pay_channel", "deposit", "response", "failed:" + errorMsg, null);
            this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
            this.activity.binding.tvErrorMsg.setText(this.activity.getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);
        }
    }
}

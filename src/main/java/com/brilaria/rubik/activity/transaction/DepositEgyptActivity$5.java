/*
 * Callback for the pay channel request that decides how the deposit proceeds. On success it logs
 * the result. For a PayChannelBean it then either opens the mobile deposit page, when openFlag is
 * "1", or creates an order with the selected pay type's channel code and the returned channel. On
 * failure it dismisses loading and may show an error text. All paths stop if the activity is
 * destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptActivity$5 implements CommonDataResultCallback {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$5(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDataResultFailure(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        // Loading is dismissed for any failure payload, but only a Throwable or a String shows a
        // message. A Throwable gets the generic deposit error, and a String is appended to the
        // failure prefix text.
        this.activity.cancelLoading();
        if (o instanceof Throwable) {
            final Throwable t = (Throwable)o;
            this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
            this.activity.binding.tvErrorMsg.setText((CharSequence)this.activity.getResources().getString(R.string.tv_deposit_error));
            EventMG.getInstance().logEvent("req_pay_channel", "deposit", "response", "failed:" + t.getLocalizedMessage(), null);
        }
        else if (o instanceof String) {
            final String s = (String)o;
            EventMG.logEvent("req_pay_channel", "deposit", "response",
                    AppHelper.join("failed:", s, EventMG.getInstance()), null);
            this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
            this.activity.binding.tvErrorMsg.setText((CharSequence)(this.activity.getResources().getString(R.string.tv_error_deposit_failure) + s));
        }
    }
    
    @Override
    public void onDataResultSuccess(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        final EventMG eventMG = EventMG.getInstance();
        EventMG.logEvent("req_pay_channel", "deposit", "response",
                AppHelper.append(o, new StringBuilder("pay_channel:"), eventMG), null);
        if (o instanceof PayChannelBean) {
            final PayChannelBean payChannelBean = (PayChannelBean)o;
            final String payChannel = payChannelBean.getPayChannel();
            // Loading is dismissed here only on the mobile page branch; the createOrder branch
            // does not dismiss it in this callback.
            if ("1".equals(payChannelBean.getOpenFlag())) {
                this.activity.cancelLoading();
                this.activity.openMobileDeposit(payChannel);
            }
            else {
                // Needs activity.payType to be set, as the pay type list's itemClick does.
                this.activity.createOrder(this.activity.payType.getChannelCode(), payChannel, false);
            }
        }
    }
}

/*
 * Handles the pay-channel query for a deposit and picks the next step. Each path stops once the
 * activity is destroyed or finishing; otherwise it either opens DepositOvoActivity with request
 * code 290, passing amount, trade type, channel code and supplementary flag, or creates the order
 * directly through the order presenter.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.activity.transaction.result.DepositOvoActivity;
import com.brilaria.rubik.util.event.EventMG;

class DepositSubmitCallback implements CommonDataResultCallback {
    private final DepositINNIActivity activity;
    private final String amount;
    private final String channelCode;
    private final QFChannelBean channel;

    DepositSubmitCallback(DepositINNIActivity activity, String amount, String channelCode, QFChannelBean channel) {
        this.activity = activity;
        this.amount = amount;
        this.channelCode = channelCode;
        this.channel = channel;
    }

    @Override
    public void onDataResultFailure(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // On failure only R_OVO still opens the OVO screen, with no payChannel extra; other
        // channels create the order with a null pay channel.
        if (channelCode.equals("R_OVO")) {
            Intent intent = new Intent(activity, DepositOvoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("amountValue", amount);
            bundle.putString("mDepositType", activity.tradeType);
            bundle.putString("channelCode", channelCode);
            // The channel must be non-null here, since its supplementary flag is read on every
            // path.
            bundle.putString("isSupplementary", channel.getIsSupplementary());
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 290);
        } else {
            activity.orderPresenter.CreateOrderInni(amount, activity.tradeType, null, null, channelCode, channel.getIsSupplementary(), null);
        }
    }

    @Override
    public void onDataResultSuccess(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The raw result is logged before its type is checked, and a result that is not a
        // PayChannelBean does nothing further.
        EventMG.getInstance().logEvent("req_pay_channel", "deposit", "response", "pay_channel:" + data, null);
        if (data instanceof PayChannelBean) {
            PayChannelBean payChannelBean = (PayChannelBean) data;
            String payChannel = payChannelBean.getPayChannel();
            // Only an open flag of exactly "1" opens the OVO screen with the returned pay channel;
            // any other value, null included, creates the order directly with that pay channel.
            if ("1".equals(payChannelBean.getOpenFlag())) {
                Intent intent = new Intent(activity, DepositOvoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("amountValue", amount);
                bundle.putString("mDepositType", activity.tradeType);
                bundle.putString("channelCode", channelCode);
                bundle.putString("payChannel", payChannel);
                bundle.putString("isSupplementary", channel.getIsSupplementary());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 290);
            } else {
                activity.orderPresenter.CreateOrderInni(amount, activity.tradeType, null, null, channelCode, channel.getIsSupplementary(), payChannel);
            }
        }
    }
}

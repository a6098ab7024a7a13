/*
 * Starts a deposit order for the selected channel and guards it with a timeout. onChannelSelected
 * either first asks for a pay channel, whose reply in DepositNGNNActivity$2 calls createNgnOrder,
 * or calls createNgnOrder directly. createNgnOrder cleans the amount, shows loading, restarts
 * orderTimer and sends the request with DepositNGNNActivity$1 as callback. If no reply arrives in
 * time, DepositNGNNActivity$4 shows an error.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.os.CountDownTimer;

import androidx.activity.result.ActivityResult;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

public class DepositNGNNActivity extends AllBaseDepositActivity {
    public static final int INITIAL_STATE;
    /**
     * Shared with DepositNGNNActivity$1 and $4: set here for each request and cancelled when a
     * reply arrives.
     */
    public CountDownTimer orderTimer;

    static {
        INITIAL_STATE = 0;
    }

    public final void createNgnOrder(String channelCode, String payChannel) {
        // The displayed amount, e.g. " 1,500" with spaces and the currency text, is reduced to
        // plain digits such as "1500" before being logged and sent.
        String trimmedAmount = this.amount.trim().replace(",", "").replace(this.currency, "");
        EventMG.getInstance();
        String orderAmount = trimmedAmount.replaceAll(",", "");
        showLoading();
        QFChannelBean channel = this.selectedChannel;
        String selectedCode = channel != null ? channel.getChannelCode() : "";
        EventMG eventMG = EventMG.getInstance();
        EventMG.logEvent("create_order", "deposit", "request",
                RubikHelpers.appendAndGet(AppHelper.newBuilder("amount:", orderAmount, ", channel:", payChannel, ", channel code:"), selectedCode, eventMG), null);
        // Cancelling the old timer before replacing it keeps one timeout pending, so a timer from
        // an earlier request cannot show an error for this one.
        CountDownTimer countDownTimer = this.orderTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.orderTimer = new DepositNGNNActivity$4(this);
        this.orderTimer.start();
        new UIViewTopUpDataPresenter().CreateNGNOrder(orderAmount, "", "02", channelCode, payChannel, new DepositNGNNActivity$1(this));
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
    }

    @Override
    public final void clearPendingState() {
    }

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel model) {
    }

    /**
     * A null bean shows a failure with an empty message. Flag "1" asks for a pay channel first and
     * then places the order through DepositNGNNActivity$2. Any other flag places the order right
     * away with an empty pay channel when a channel is selected.
     */
    @Override
    public final void onChannelSelected(DepositChannelBean depositChannelBean) {
        // The same empty string serves as the empty error text and as the missing pay channel.
        String noPayChannel = "";
        if (depositChannelBean == null) {
            showDepositError(noPayChannel);
            return;
        }
        // Comparing from the literal side makes a null flag give false and take the direct order
        // path.
        if ("1".equals(depositChannelBean.getPayChannelFlag())) {
            UIViewTopUpDataPresenter uIViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
            // With flag "1" but no selected channel, the method returns without showing loading or
            // sending a request.
            if (this.selectedChannel != null) {
                showLoading();
                EventMG.getInstance().logEvent("req_pay_channel", "deposit", "request", null, null);
                uIViewTopUpDataPresenter.reqPayChannel(this.selectedChannel.getChannelCode(), new DepositNGNNActivity$2(this));
                return;
            }
            return;
        }
        if (this.selectedChannel != null) {
            createNgnOrder(this.selectedChannel.getChannelCode(), noPayChannel);
        }
    }
}

/*
 * Handles the reply to the create-order request sent by createNgnOrder. A failure is told apart by
 * the type of its argument. A Throwable gives a generic alert, and a String gives an error message
 * built from its text. A RechargeCreateOrderBean opens an amount-range dialog whose buttons are
 * handled by DepositNGNNActivity$3. A success stores the order on the activity, copies its fields
 * into a PTMTradeInfoModel and passes that to handlePaymentResult.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.text.TextUtils;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class DepositNGNNActivity$1 implements CommonDataResultCallback {
    public final DepositNGNNActivity activity;

    public DepositNGNNActivity$1(DepositNGNNActivity depositNGNNActivity) {
        this.activity = depositNGNNActivity;
    }

    @Override
    public void onDataResultFailure(Object obj) {
        int i = DepositNGNNActivity.INITIAL_STATE;
        // Loading is dismissed and the timer cancelled before any branch, so every failure type
        // clears the spinner and stops the ten-second timeout from DepositNGNNActivity$4, even a
        // type that matches no branch below.
        this.activity.cancelLoading();
        if (this.activity.orderTimer != null) {
            this.activity.orderTimer.cancel();
        }
        StringBuilder stringBuilder;
        // A Throwable shows only the generic deposit error text; its own message is neither shown
        // nor logged.
        if (obj instanceof Throwable) {
            ToastUtils toastUtils = ToastUtils.getInstance();
            AppHelper.showAlert(this.activity.getResources(), R.string.tv_deposit_error, toastUtils);
        } else {
            String content = "";
            String rangeFormat;
            String substring;
            // For a String, the text shown is the failure prefix from resources followed by the
            // string, after any code prefix has been cut off below.
            if (obj instanceof String) {
                stringBuilder = new StringBuilder();
                substring = (String) obj;
                // The first matching code wins, and any other string is shown whole without being
                // logged here.
                if (substring.contains("errorCode:9000")) {
                    // 14 is the length of "errorCode:9000", so the cut keeps only what follows the
                    // code, e.g. "errorCode:9000 busy" becomes " busy".
                    if (substring.length() > 14) {
                        substring = substring.substring(14);
                    }
                    EventMG.logEvent("back_check_order", "deposit", "response", AppHelper.join("failed:", substring, EventMG.getInstance()), null);
                } else if (substring.contains("errorCode:9001")) {
                    if (substring.length() > 14) {
                        substring = substring.substring(14);
                    }
                    EventMG.logEvent("create_order", "deposit", "response", AppHelper.join("failed:", substring, EventMG.getInstance()), null);
                } else if (substring.contains("errorCode:10406")) {
                    // "errorCode:10406" is 15 characters, hence the longer cut; this case logs a
                    // fixed message instead of the server text.
                    if (substring.length() > 15) {
                        substring = substring.substring(15);
                    }
                    AppHelper.logEvent("create_order", "deposit", "response", "failed:first deposit 50 active is close", null);
                }
                stringBuilder.append(this.activity.getResources().getString(R.string.tv_error_deposit_failure));
                stringBuilder.append(substring);
                this.activity.showDepositError(stringBuilder.toString());
            } else if (obj instanceof RechargeCreateOrderBean) {
                final RechargeCreateOrderBean rechargeCreateOrderBean = (RechargeCreateOrderBean) obj;
                String maxAmount = rechargeCreateOrderBean.getMaxAmount();
                String minAmount = rechargeCreateOrderBean.getMinAmount();
                // substring is reused to hold the selected channel's display name, or stays empty
                // when no channel is selected.
                substring = this.activity.selectedChannel != null ? this.activity.selectedChannel.getShowName() : content;
                content = this.activity.getResources().getString(R.string.tv_deposit_error);
                // A maximum wins over a minimum. With both set, the max-range text is used; the
                // min-range text is used only when max is empty and min is set; with both empty
                // the generic deposit error text remains.
                if (TextUtils.isEmpty(maxAmount)) {
                    if (!TextUtils.isEmpty(minAmount)) {
                        rangeFormat = this.activity.getResources().getString(R.string.tv_deposit_min_range_change);
                        // The format gets channel name, currency and limit in that order, so the
                        // resource string must take three arguments in that order.
                        content = String.format(rangeFormat, new Object[]{substring, this.activity.currency, minAmount});
                    }
                } else {
                    rangeFormat = this.activity.getResources().getString(R.string.tv_deposit_max_range_change);
                    content = String.format(rangeFormat, new Object[]{substring, this.activity.currency, maxAmount});
                }
                final DepositAmountRangeDialog depositAmountRangeDialog = new DepositAmountRangeDialog(this.activity);
                depositAmountRangeDialog.setContent(content);
                // Both dialog buttons lead to DepositNGNNActivity$3, which cancels this dialog and
                // calls onDepositLimitClosed.
                depositAmountRangeDialog.setOnDepositLimitCallBack(new DepositNGNNActivity$3(this.activity, depositAmountRangeDialog));
                depositAmountRangeDialog.showDialog();
                String popupEvent = "deposit_amount_limit_popup";
                // The popup is logged only when a channel is selected; the detail holds the
                // channel code and the same text shown in the dialog.
                if (this.activity.selectedChannel != null) {
                    substring = ",channel:" + this.activity.selectedChannel.getChannelCode() + ",content:" + content;
                    EventMG.getInstance().logEvent(popupEvent, popupEvent, "loadComplete", substring, null);
                }
            }
        }
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        // Results of any other type are ignored: the timer keeps running and no order is stored.
        if (obj instanceof RechargeCreateOrderBean) {
            int i = DepositNGNNActivity.INITIAL_STATE;
            if (this.activity.orderTimer != null) {
                this.activity.orderTimer.cancel();
            }
            // The order is kept on the activity, and webSdkInfo is built from it as "order
            // no:<id>,channel code:<code>,pay channel:<channel>".
            this.activity.rechargeOrder = (RechargeCreateOrderBean) obj;
            String channelCode = this.activity.selectedChannel != null ? this.activity.selectedChannel.getChannelCode() : "";
            DepositNGNNActivity depositNGNNActivity = this.activity;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("order no:");
            stringBuilder.append(this.activity.rechargeOrder.getOrderid());
            stringBuilder.append(",channel code:");
            stringBuilder.append(channelCode);
            stringBuilder.append(",pay channel:");
            stringBuilder.append(this.activity.rechargeOrder.getChannel());
            depositNGNNActivity.webSdkInfo = stringBuilder.toString();
            EventMG.getInstance().logEvent("create_order", "deposit", "response", String.format("amount:%s,channel:%s,order no:%s", new Object[]{this.activity.amount, this.activity.rechargeOrder.getChannel(), this.activity.rechargeOrder.getOrderid()}), null);
            this.activity.rechargeOrder.setFirstCall(true);
            // The model is filled field by field from the server order and is the only order data
            // handed to handlePaymentResult besides open type and channel.
            PTMTradeInfoModel pTMTradeInfoModel = new PTMTradeInfoModel();
            pTMTradeInfoModel.orderId = this.activity.rechargeOrder.getOrderid();
            pTMTradeInfoModel.mid = this.activity.rechargeOrder.getMid();
            pTMTradeInfoModel.txnToken = this.activity.rechargeOrder.getTxnToken();
            pTMTradeInfoModel.apiUrl = this.activity.rechargeOrder.getApiurl();
            pTMTradeInfoModel.param = this.activity.rechargeOrder.getParam();
            pTMTradeInfoModel.callbackUrl = this.activity.rechargeOrder.getCallbackurl();
            pTMTradeInfoModel.channel = this.activity.rechargeOrder.getChannel();
            pTMTradeInfoModel.webUrl = this.activity.rechargeOrder.getWebUrl();
            pTMTradeInfoModel.webFlag = this.activity.rechargeOrder.getWebFlag();
            pTMTradeInfoModel.paymentBankAccount = this.activity.rechargeOrder.getPaymentBankAccount();
            pTMTradeInfoModel.paymentBankName = this.activity.rechargeOrder.getPaymentBankName();
            this.activity.rechargeOrder.getUserName();
            pTMTradeInfoModel.mobile = this.activity.rechargeOrder.getMobile();
            pTMTradeInfoModel.bankNum = this.activity.rechargeOrder.getBankNum();
            pTMTradeInfoModel.qrCode = this.activity.rechargeOrder.getQrCode();
            RechargeCreateOrderBean.PayUData payUParam = this.activity.rechargeOrder.getPayUParam();
            // Only whether the PayU block is present changes the model, through enablePayU.
            if (payUParam != null) {
                payUParam.getKey();
                payUParam.getMerchantId();
                payUParam.getMerchantSecretKey();
                payUParam.getAmount();
                payUParam.isProduction();
                payUParam.getProductInfo();
                payUParam.getTransactionId();
                payUParam.getFirstName();
                payUParam.getSurl();
                payUParam.getFurl();
                payUParam.getSalt();
                payUParam.getEmail();
                payUParam.getPhone();
                payUParam.getHashCode();
                pTMTradeInfoModel.enablePayU();
            }
            pTMTradeInfoModel.amount = this.activity.rechargeOrder.getAmount();
            // If the server sent no amount, the typed amount is used with commas and the currency
            // text removed, e.g. "1,500" becomes "1500", and it is written back so order and model
            // agree.
            if (TextUtils.isEmpty(this.activity.rechargeOrder.getAmount())) {
                pTMTradeInfoModel.amount = this.activity.amount.replace(",", "").replace(this.activity.currency, "");
                this.activity.rechargeOrder.setAmount(pTMTradeInfoModel.amount);
            }
            RubikNotificationManager.getInstance().setPendingShow(true);
            this.activity.handlePaymentResult(this.activity.rechargeOrder.getOpenType(), this.activity.rechargeOrder.getChannel(), pTMTradeInfoModel);
        }
    }
}

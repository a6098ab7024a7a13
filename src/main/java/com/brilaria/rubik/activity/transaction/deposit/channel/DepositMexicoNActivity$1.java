/*
 * Turns the server's reply to a Mexico deposit order request into either a payment step or an
 * error shown to the user. On success, the returned RechargeCreateOrderBean is stored on the host
 * activity, copied field by field into a PTMTradeInfoModel and passed to handlePaymentResult with
 * the order's open type and channel. On failure, the kind of object received picks the path. A
 * Throwable gives a generic alert, and a String gives an error message plus a logged event. A
 * RechargeCreateOrderBean gives an amount range dialog, whose buttons are handled by
 * DepositMexicoNActivity$2.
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

class DepositMexicoNActivity$1 implements CommonDataResultCallback {
    private final DepositMexicoNActivity activity;

    DepositMexicoNActivity$1(DepositMexicoNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        DepositMexicoNActivity host = this.activity;
        // Both callbacks return early when the activity is destroyed or finishing. The reply can
        // arrive after the screen is gone, and its fields, resources and dialogs must not be
        // touched then.
        if (!host.isDestroyed() && !host.isFinishing()) {
            if (result instanceof RechargeCreateOrderBean) {
                // Kept on the host so the amount fallback below and later payment steps read the
                // same order object.
                host.rechargeOrder = (RechargeCreateOrderBean) result;
                EventMG.logEvent("create_order", "deposit", "response", "" + host.rechargeOrder.getOrderid(), null);
                host.rechargeOrder.setFirstCall(true);
                PTMTradeInfoModel model = new PTMTradeInfoModel();
                model.orderId = host.rechargeOrder.getOrderid();
                model.mid = host.rechargeOrder.getMid();
                model.txnToken = host.rechargeOrder.getTxnToken();
                model.apiUrl = host.rechargeOrder.getApiurl();
                model.param = host.rechargeOrder.getParam();
                model.callbackUrl = host.rechargeOrder.getCallbackurl();
                model.channel = host.rechargeOrder.getChannel();
                model.defaultMin = host.rechargeOrder.getDefaultMin();
                model.barcode = host.rechargeOrder.getBarcode();
                host.rechargeOrder.getDownloadUrl();
                model.qrCode = host.rechargeOrder.getQrCode();
                model.amount = host.rechargeOrder.getAmount();
                model.bankName = host.rechargeOrder.getBankName();
                model.beneficiaryName = host.rechargeOrder.getBeneficiaryName();
                model.clabe = host.rechargeOrder.getClabe();
                model.amount = host.rechargeOrder.getAmount();
                // When the server returns no amount, the typed amount is used with commas and
                // symbol removed, so "1,250.00" becomes "1250.00". It is also written back so
                // rechargeOrder and the model agree.
                if (TextUtils.isEmpty(host.rechargeOrder.getAmount()) && !TextUtils.isEmpty(host.amount)) {
                    model.amount = host.amount.replace(",", "").replace(host.currency, "");
                    host.rechargeOrder.setAmount(model.amount);
                }

                RubikNotificationManager.getInstance().setPendingShow(true);
                // The open type and channel come from the server reply, so handlePaymentResult can
                // choose how to present the payment for this order.
                host.handlePaymentResult(host.rechargeOrder.getOpenType(), host.rechargeOrder.getChannel(), model);
            }

        }
    }

    @Override
    public void onDataResultFailure(Object obj) {
        DepositMexicoNActivity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            // Loading is dismissed for every failure kind here. On success it is left running into
            // the payment step.
            host.dismissLoading();
            if (obj instanceof Throwable) {
                ToastUtils utils = ToastUtils.getInstance();
                AppHelper.showAlert(host.getResources(), R.string.tv_deposit_error, utils);
            } else if (obj instanceof String) {
                String realMsg = (String) obj;
                // The first 14 characters are dropped, which is the length of "errorCode:9000". So
                // "errorCode:9000Order expired" logs and shows "Order expired". A message of 14
                // characters or fewer is kept whole.
                if (realMsg.contains("errorCode:9000")) {
                    if (realMsg.length() > 14) {
                        realMsg = realMsg.substring(14);
                    }

                    EventMG.logEvent("back_check_order", "deposit_channel", "response", "failed:" + realMsg, null);
                } else if (realMsg.contains("errorCode:9001")) {
                    if (realMsg.length() > 14) {
                        realMsg = realMsg.substring(14);
                    }

                    EventMG.logEvent("create_order", "deposit_channel", "response", "failed:" + realMsg, null);
                } else if (realMsg.contains("errorCode:10406")) {
                    if (realMsg.length() > 15) {
                        realMsg = realMsg.substring(15);
                    }

                    EventMG.logEvent("create_order", "deposit_channel", "response", "failed:first deposit 50 active is close", null);
                }

                // Any string not matching these codes is appended unchanged after the localized
                // failure text.
                host.showDepositError(host.getResources().getString(R.string.tv_error_deposit_failure) + realMsg);
            } else if (obj instanceof RechargeCreateOrderBean) {
                RechargeCreateOrderBean orderBean = (RechargeCreateOrderBean) obj;
                String maxAmount = orderBean.getMaxAmount();
                String minAmount = orderBean.getMinAmount();
                // An empty channel name is used when no channel is selected, so the formatted text
                // still fills every placeholder.
                String channelName = "";
                if (host.selectedChannel != null) {
                    channelName = host.selectedChannel.getShowName();
                }

                String tips = host.getResources().getString(R.string.tv_deposit_error);
                // The maximum takes precedence, so when both limits are set only the maximum is
                // shown. When neither is set, the generic deposit error text stays. For example,
                // max "5000" with currency "$" fills the max message with the channel name, "$"
                // and "5000".
                if (!TextUtils.isEmpty(maxAmount)) {
                    tips = String.format(host.getResources().getString(R.string.tv_deposit_max_range_change), channelName, host.currency, maxAmount);
                } else if (!TextUtils.isEmpty(minAmount)) {
                    tips = String.format(host.getResources().getString(R.string.tv_deposit_min_range_change), channelName, host.currency, minAmount);
                }

                DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(host);
                dialog.setContent(tips);
                // Both dialog buttons are handled there; each cancels this dialog and notifies the
                // activity.
                dialog.setOnDepositLimitCallBack(new DepositMexicoNActivity$2(host, dialog));
                dialog.showDialog();
                if (host.selectedChannel != null) {
                    EventMG.logEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete",
                            ",channel:" + host.selectedChannel.getChannelCode() + ",content:" + tips, null);
                }
            }

        }
    }
}

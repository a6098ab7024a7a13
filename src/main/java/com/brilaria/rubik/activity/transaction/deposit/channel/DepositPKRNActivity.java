/*
 * Runs a deposit flow on top of DepositUPIActivity. On creation it requests account info and logs
 * any failure. When a channel is chosen, it either asks the server for a pay channel first or
 * creates the order directly. createOrder starts a ten-second timeout and calls the presenter; on
 * success it copies the returned order into a PTMTradeInfoModel and hands it to openPayment, while
 * startPaymentActivity routes such a model to one of three deposit screens. onActivityResult and
 * onActivityResultLaunched log webSdkInfo and may check the order status; timeoutTimer,
 * webSdkInfo, rechargeOrder and selectedChannel are the state these steps share.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.DepositPKRBankActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRWalletActivity;
import com.brilaria.rubik.activity.transaction.DepositPkrPayKassMaActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.event.EventMG;

/**
 * Uses fields not declared here, such as binding, amount, currency, depositType, selectedChannel,
 * rechargeOrder and webSdkInfo. Every method declared in this class is final, so subclasses cannot
 * change this flow.
 */
public class DepositPKRNActivity extends DepositUPIActivity {

    /**
     * Timeout for the pending create-order request, replaced on each createOrder call. The timer's
     * own onFinish and the order failure callback set it to null, and the success callback treats
     * null as a request that already timed out or failed, so it drops the late response.
     */
    public CountDownTimer timeoutTimer;

    /**
     * Empty override: calling this hook on this activity does nothing, and the superclass version
     * is not run.
     */
    @Override
    public final void resetState() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // request account information
        String requestParams = null;
        EventMG.getInstance().getClass();
        // The request is logged with null parameters because getChargeAccountInfo is called with
        // nothing but its callback.
        EventMG.logEvent("account_info", "deposit", "request", requestParams, null);

        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.getChargeAccountInfo(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                // The callback can arrive after the page is closed, so this guard keeps a
                // destroyed or finishing activity from being touched.
                if (!isDestroyed() && !isFinishing()) {
                    if (object instanceof ChargeAccountBean) {
                        ChargeAccountBean bean = (ChargeAccountBean) object;
                        // the account details are read but not shown on this page
                        bean.getUserMobile();
                        bean.getUpiId();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (!isDestroyed() && !isFinishing()) {
                    // Only Throwable failures are logged; any other failure object passes through
                    // without a trace.
                    if (object instanceof Throwable) {
                        Throwable throwable = (Throwable) object;
                        EventMG eventMG = EventMG.getInstance();
                        String responseParams = "error:" + throwable.getMessage();
                        eventMG.getClass();
                        EventMG.logEvent("account_info", "deposit", "response", responseParams, null);
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // super has already received the result, but nothing below runs once the activity is
        // recycling or its binding is gone.
        if (isActivityIsRecycling()) {
            return;
        }

        if (binding == null) return;

        // Request code 257 is handled for any result code, with or without data: loading is shown
        // and checkOrderStatus(null, false) checks the order. The other branches need both the
        // request code and its paired result code (146/147, 148/149, 150/151) and only log
        // webSdkInfo. Any other combination is ignored.
        if (requestCode == 257) {
            showLoading();
            if (data != null) {
                String nativeSdkForMerchantMessage = data.getStringExtra("nativeSdkForMerchantMessage");
                String response = data.getStringExtra("response");
            }
            EventMG eventMG = EventMG.getInstance();
            // webSdkInfo is filled when an order is created, so before that it holds no order data.
            String responseParams = webSdkInfo;
            eventMG.getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", responseParams, null);
            checkOrderStatus(null, false);
        } else if (requestCode == 146 && resultCode == 147) {
            EventMG eventMG = EventMG.getInstance();
            String responseParams = webSdkInfo;
            eventMG.getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", responseParams, null);
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG eventMG = EventMG.getInstance();
            String responseParams = webSdkInfo;
            eventMG.getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", responseParams, null);
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG eventMG = EventMG.getInstance();
            String responseParams = webSdkInfo;
            eventMG.getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", responseParams, null);
        }
    }

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        // Result code 305 logs a return with no parameters and then checks the order status. Every
        // other result code only dismisses the loading indicator, with no status check.
        if (result.getResultCode() == 305) {
            EventMG eventMG = EventMG.getInstance();
            String responseParams = null;
            eventMG.getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", responseParams, null);
            checkOrderStatus(null, false);
        } else {
            dismissLoading();
        }
    }

    /**
     * Empty override: calling this hook does nothing here, and the superclass version is not run.
     */
    @Override
    public final void clearPendingState() {

    }

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel ptmTradeInfoModel) {
        // With no selected channel, no screen is launched.
        if (selectedChannel == null) return;
        String channelCode = selectedChannel.getChannelCode();
        String payChannel = selectedChannel.getPayChannel();

        // channelCode is checked before payChannel, and all matches are case-sensitive, so a
        // channel coded "bank-transfer" goes to the bank screen even if its pay channel is
        // "paykassma". When nothing matches, nothing is launched. Each screen receives the model
        // under the extra key "obj".
        if ("bank-transfer".equals(channelCode)) {
            Intent intent = new Intent(this, DepositPKRBankActivity.class);
            intent.putExtra("obj", ptmTradeInfoModel);
            activityResultLauncher.launch(intent);
        } else if ("E-wallet".equals(channelCode)) {
            Intent intent = new Intent(this, DepositPKRWalletActivity.class);
            intent.putExtra("obj", ptmTradeInfoModel);
            activityResultLauncher.launch(intent);
        } else if ("paykassma".equals(payChannel) || "ztpay".equals(payChannel)) {
            Intent intent = new Intent(this, DepositPkrPayKassMaActivity.class);
            // Only this route copies the channel code into the model before passing it on.
            ptmTradeInfoModel.channelCode = channelCode;
            intent.putExtra("obj", ptmTradeInfoModel);
            activityResultLauncher.launch(intent);
        }
    }

    public final void createOrder(String channelCode, String payChannel) {
        // The typed amount is trimmed, then commas are removed, then the currency text is removed.
        // For example, with currency "C", "C1,500" becomes "1500". Because the trim runs before
        // the currency is removed, "C 1,500" becomes " 1500" with its leading space kept.
        String inputAmount = amount.trim().replace(",", "").replace(currency, "");
        EventMG.getInstance().getClass();
        inputAmount = inputAmount.replaceAll(",", "");
        showLoading();

        // The logged channel code comes from selectedChannel, not from the channelCode argument,
        // and is empty when no channel is selected.
        String pay_channel_code = null;
        if (this.selectedChannel != null) {
            pay_channel_code = this.selectedChannel.getChannelCode();
        } else {
            pay_channel_code = "";
        }

        //request deposit Create Order
        String requestParams = "amount:" + inputAmount + ", channel:" + payChannel + ", channel code:" + pay_channel_code;
        EventMG.getInstance().getClass();
        EventMG.logEvent("create_order", "deposit", "request", requestParams, null);
        // An earlier timer is cancelled so a repeated createOrder call cannot fire a stale timeout
        // over the new request.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // The timer runs for 10 * 1000 ms with 1000 ms ticks. onTick does nothing, so only
        // onFinish matters, ten seconds after start().
        timeoutTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Nulling the field first marks the request as timed out. A later success is then
                // dropped by its null check, and a later failure does nothing.
                timeoutTimer = null;
                if (DepositPKRNActivity.this.isDestroyed() || DepositPKRNActivity.this.isFinishing()) return;
                DepositPKRNActivity.this.dismissLoading();
                DepositPKRNActivity.this.showDepositError("");
            }
        };
        timeoutTimer.start();
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.CreatePKROrder(inputAmount, "", depositType, channelCode, payChannel, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                // A success object that is not a RechargeCreateOrderBean is ignored, which leaves
                // the loading indicator and the timer running until the timeout fires.
                if (object instanceof RechargeCreateOrderBean) {
                    // This drops a response that arrives after onFinish nulled the timer, so the
                    // user does not get a payment screen after the timeout error.
                    if (isDestroyed() || isFinishing() || timeoutTimer == null) return;
                    // The timeout is cancelled when an order bean arrives, or by the failure
                    // callback below.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    rechargeOrder = (RechargeCreateOrderBean) object;
                    String pay_channel_code = null;
                    if (selectedChannel != null) {
                        pay_channel_code = selectedChannel.getChannelCode();
                    } else {
                        pay_channel_code = "";
                    }
                    // For order 42 with channel code "E-wallet" and order channel "x", webSdkInfo
                    // reads "order no:42,channel code:E-wallet,pay channel:x". onActivityResult
                    // logs this string.
                    webSdkInfo = "order no:" + rechargeOrder.getOrderid() + ",channel code:" + pay_channel_code + ",pay channel:" + rechargeOrder.getChannel();
                    EventMG eventMG = EventMG.getInstance();
                    // This logs the raw amount field, commas and currency included, rather than
                    // the cleaned value sent in the request.
                    String responseParams = "amount:" + amount + ",channel:" + rechargeOrder.getChannel() + ",order no:" + rechargeOrder.getOrderid();
                    eventMG.getClass();
                    EventMG.logEvent("create_order", "deposit", "response", responseParams, null);
                    rechargeOrder.setFirstCall(true);
                    // Copies the server order fields into the model that openPayment receives.
                    PTMTradeInfoModel ptmTradeInfoModel = new PTMTradeInfoModel();
                    ptmTradeInfoModel.orderId = rechargeOrder.getOrderid();
                    ptmTradeInfoModel.mid = rechargeOrder.getMid();
                    ptmTradeInfoModel.txnToken = rechargeOrder.getTxnToken();
                    ptmTradeInfoModel.apiUrl = rechargeOrder.getApiurl();
                    ptmTradeInfoModel.param = rechargeOrder.getParam();
                    ptmTradeInfoModel.callbackUrl = rechargeOrder.getCallbackurl();
                    ptmTradeInfoModel.channel = rechargeOrder.getChannel();
                    ptmTradeInfoModel.webUrl = rechargeOrder.getWebUrl();
                    ptmTradeInfoModel.webFlag = rechargeOrder.getWebFlag();
                    ptmTradeInfoModel.paymentBankAccount = rechargeOrder.getPaymentBankAccount();
                    ptmTradeInfoModel.paymentBankName = rechargeOrder.getPaymentBankName();
                    rechargeOrder.getUserName();
                    ptmTradeInfoModel.mobile = rechargeOrder.getMobile();
                    ptmTradeInfoModel.account = rechargeOrder.getBankNum();
                    ptmTradeInfoModel.qrCode = rechargeOrder.getQrCode();
                    RechargeCreateOrderBean.PayUData payUData = rechargeOrder.getPayUParam();
                    if (payUData != null) {
                        String key = payUData.getKey();
                        String merchantId = payUData.getMerchantId();
                        String merchantSecretKey = payUData.getMerchantSecretKey();
                        String amount = payUData.getAmount();
                        Boolean isProduction = payUData.isProduction();

                        String productInfo = payUData.getProductInfo();
                        String transactionId = payUData.getTransactionId();
                        String firstName = payUData.getFirstName();
                        String surl = payUData.getSurl();
                        String furl = payUData.getFurl();
                        String salt = payUData.getSalt();
                        String email = payUData.getEmail();
                        String phone = payUData.getPhone();

                        String userCredentials = payUData.getHashCode();

                        ptmTradeInfoModel.enablePayU();
                    }
                    // The server amount wins. When it is empty and the typed amount is not, for
                    // example server "" and typed "1,500", the cleaned "1500" is written to both
                    // the model and the order.
                    ptmTradeInfoModel.amount = rechargeOrder.getAmount();
                    if (TextUtils.isEmpty(rechargeOrder.getAmount()) && !TextUtils.isEmpty(amount)) {
                        String typedAmount = amount.replace(",", "");
                        typedAmount = typedAmount.replace(currency, "");
                        ptmTradeInfoModel.amount = typedAmount;
                        rechargeOrder.setAmount(typedAmount);
                    }
                    // The pending flag on the notification manager is set before the order's open
                    // type, channel and model go to openPayment.
                    RubikNotificationManager.getInstance().setPendingShow(true);
                    String channel = rechargeOrder.getChannel();
                    openPayment(rechargeOrder.getOpenType(), channel, ptmTradeInfoModel);
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                // This acts only while the timer is still set, meaning the request has not already
                // timed out. Cancelling and nulling the timer stops the timeout from showing a
                // second error.
                if (!isDestroyed() && !isFinishing() && timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer = null;
                    dismissLoading();
                    showDepositError("");
                }
            }
        });
    }

    @Override
    public final void onChannelSelected(DepositChannelBean bean) {
        String pay_channel_code;
        // A null bean shows an error with empty text and stops.
        if (bean == null) {
            showDepositError("");
            return;
        }
        // Only the pay-channel flag is read from bean; the channel codes come from
        // selectedChannel. Flag "1" asks the server for the pay channel first. With no
        // selectedChannel, that branch does nothing, not even show loading.
        if ("1".equals(bean.getPayChannelFlag())) {
            if (selectedChannel != null) {
                showLoading();
                EventMG.getInstance().getClass();
                EventMG.logEvent("req_pay_channel", "deposit", "request", null, null);
                UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                presenter.reqPayChannel(selectedChannel.getChannelCode(), new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object object) {
                        // The response is logged before its type is checked. A result that is not
                        // a PayChannelBean is still logged, but no order is created and the
                        // loading indicator stays shown.
                        if (!isDestroyed() && !isFinishing()) {
                            EventMG eventMG = EventMG.getInstance();
                            String responseParams = "pay_channel:" + object;
                            eventMG.getClass();
                            EventMG.logEvent("req_pay_channel", "deposit", "response", responseParams, null);
                            if (object instanceof PayChannelBean) {
                                PayChannelBean bean = (PayChannelBean) object;
                                //order requests
                                createOrder(selectedChannel.getChannelCode(), bean.getPayChannel());
                            }
                        }
                    }

                    @Override
                    public void onDataResultFailure(Object object) {
                        if (!isDestroyed() && !isFinishing()) {
                            dismissLoading();
                            // A Throwable shows an error with empty text. A String is appended to
                            // the deposit-failure text. Any other object only dismisses loading.
                            if (object instanceof Throwable) {
                                Throwable t = (Throwable) object;
                                showDepositError("");
                                EventMG eventMG = EventMG.getInstance();
                                String responseParams = "failed:" + t.getLocalizedMessage();
                                eventMG.getClass();
                                EventMG.logEvent("req_pay_channel", "deposit", "response", responseParams, null);
                            } else if (object instanceof String) {
                                String msg = (String) object;
                                EventMG eventMG = EventMG.getInstance();
                                String responseParams = "failed:" + msg;
                                eventMG.getClass();
                                EventMG.logEvent("req_pay_channel", "deposit", "response", responseParams, null);
                                showDepositError(getResources().getString(R.string.tv_error_deposit_failure) + msg);
                            }
                        }
                    }
                });
            }
        } else {
            // Both values come from selectedChannel, or stay empty when none is selected, so
            // createOrder still runs and sends empty codes.
            pay_channel_code = "";
            String pay_channng = "";
            if (selectedChannel != null) {
                pay_channng = selectedChannel.getPayChannel();
                pay_channel_code = selectedChannel.getChannelCode();
            }
            createOrder(pay_channel_code, pay_channng);
        }
    }
}

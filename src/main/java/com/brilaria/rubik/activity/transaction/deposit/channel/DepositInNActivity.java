/*
 * Drives a deposit screen built on DepositUPIActivity. On start it loads the UPI app list and
 * fetches the account's mobile and UPI id. Picking a channel whose flag is "1" asks the server for
 * a pay channel, which leads to AddUpiActivity, a mobile-number dialog, or an order created at
 * once; other channels create the order directly. createOrder sends the amount under a ten-second
 * timeout, then builds a PTMTradeInfoModel for openPayment or shows an error or amount-limit
 * dialog. After the user returns from a UPI app, web page or AddUpiActivity, onResume,
 * onActivityResult and onActivityResultLaunched call checkOrderStatus, with shared fields such as
 * rechargeOrder, orderId, needsRefresh and upiOpenInfo carrying state between these steps.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.DepositTipsBean;
import com.brilaria.common.common_bean.common_transaction.OrderParamsBean;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.AddUpiActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.CustomDialog.InstallAppNDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogInputMobile;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.UPIIntentUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepositInNActivity extends DepositUPIActivity {
    /**
     * Timeout for a pending createOrder request. createOrder cancels any earlier timer before
     * starting a new one, and createOrder's failure path, its success path and onDestroy cancel
     * it, so its onFinish error does not appear late.
     */
    public CountDownTimer countDownTimer;
    /**
     * Mobile number from the account info. When it is non-empty, it prefills the mobile dialog
     * shown for open pay channels other than "sabpay".
     */
    public String userMobile = "";
    /**
     * UPI id from the account info, passed to AddUpiActivity. A later empty reply leaves the
     * previous value in place. createOrder's third parameter has the same name and hides this
     * field inside that method.
     */
    public String upiId = "";

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The parent setup runs first. Then the UPI app list is loaded with no callback, and the
        // account info is requested so userMobile and upiId can fill in the background.
        super.initData(savedInstanceState);
        loadUpiApps(null);
        requestAccountInfo();
    }

    /**
     * Logs the request, then fetches the charge account info. The reply only updates fields, and
     * any data that is not a ChargeAccountBean is ignored. It is also called from resetState and
     * after AddUpiActivity returns 304, so a UPI id that was just added is picked up.
     */
    public final void requestAccountInfo() {
        EventMG.getInstance().trackEvent("account_info", "deposit", "request", null, null);
        new UIViewTopUpDataPresenter().getChargeAccountInfo(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // Results that arrive after the screen is destroyed or finishing are dropped, so a
                // dead screen's fields are not written.
                if (!isDestroyed() && !isFinishing()) {
                    if (data instanceof ChargeAccountBean) {
                        ChargeAccountBean accountBean = (ChargeAccountBean) data;
                        // userMobile takes whatever the bean holds, even an empty value, while
                        // upiId below only changes on a non-empty value.
                        userMobile = accountBean.getUserMobile();
                        String pendingUpiId = accountBean.getUpiId();
                        if (!TextUtils.isEmpty(pendingUpiId)) {
                            upiId = pendingUpiId;
                        }
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (!isDestroyed() && !isFinishing()) {
                    // Only Throwable failures are logged, with their message. Any other failure
                    // data is ignored.
                    if (data instanceof Throwable) {
                        Throwable throwable = (Throwable) data;
                        EventMG.getInstance().trackEvent("account_info", "deposit", "response", "error:" + throwable.getMessage(), null);
                    }
                }
            }
        });
    }

    @Override
    public final void clearPendingState() {

    }

    @Override
    public final boolean isDialogShowing() {
        // True only when the app chooser dialog has been created and is on screen. A null dialog
        // counts as not showing.
        return installAppDialog != null && installAppDialog.isShowing();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Nothing happens while the screen is being recycled or while binding is still null.
        if (!isActivityIsRecycling()) {
            if (binding != null) {
                // Request code 257 always shows loading and checks the order status, whatever the
                // result code. The web pay page (148/149) checks it too; the other two request
                // codes only log, and only when paired with their matching result code.
                if (requestCode == 257) {
                    showLoading();
                    if (intent != null) {
                        intent.getStringExtra("nativeSdkForMerchantMessage");
                        intent.getStringExtra("response");
                    }

                    // webSdkInfo holds the order number, channel code and pay channel written in
                    // createOrder's success path.
                    EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);

                    checkOrderStatus(null, false);
                } else if (requestCode == 146 && resultCode == 147) {
                    // This pair and 150/151 only log. Loading and order state stay as they are.
                    EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
                } else if (requestCode == 148 && resultCode == 149) {
                    EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
                    checkOrderStatus(null, false);
                } else if (requestCode == 150 && resultCode == 151) {
                    EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The controller message is posted first. Then the timer and chooser dialog are cancelled,
        // so neither fires nor stays on screen once the activity is gone.
        AppHelper.postControllerMessage(6000002, EventBus.getDefault());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (installAppDialog != null) {
            installAppDialog.cancel();
        }

        // These are reset before super.onDestroy, and the singleton's view callback is set to null
        // so it no longer holds a callback from this screen.
        isUpiLoading = false;
        lastOrderKey = "";
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // upiOpenInfo is set when a UPI app is picked in showUpiAppDialog. The first pause after
        // that logs it with the pause time and clears it, so later pauses log nothing.
        if (!TextUtils.isEmpty(upiOpenInfo)) {
            long startExTime = System.currentTimeMillis();
            EventMG.getInstance().trackEvent("upi_open_time", "deposit", "response", upiOpenInfo + ",time:" + startExTime, null);
            upiOpenInfo = "";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // needsRefresh is set when a UPI app is chosen. It is cleared before the check, so each
        // return triggers one check, using the orderId saved at selection time.
        if (needsRefresh) {
            needsRefresh = false;
            checkOrderStatus(orderId, false);
        }

        // needsInstallCheck makes the screen rebuild the UPI app list on return. The old list is
        // cleared, the helper is either created or emptied, and the apps are loaded again before
        // the flag is reset.
        if (needsInstallCheck) {
            if (upiAppList != null) {
                upiAppList.clear();
            }
            if (upiIntentUtils == null) {
                upiIntentUtils = new UPIIntentUtils();
            } else {
                upiIntentUtils.clearAppList();
            }
            loadUpiApps(new UPIIntentUtils.OnUpiAppCallBack() {
                @Override
                public void onAppsLoaded(final List<UPIPriorityAppBean> upiPriorityAppList) {
                }
            });
            needsInstallCheck = false;

            EventMG.getInstance().trackEvent("install", "deposit", "response", "install query app list", null);
        }
    }

    @Override
    public final void onChannelSelected(DepositChannelBean channelBean) {
        if (channelBean == null) {
            showDepositError("");
            return;
        }
        if ("1".equals(channelBean.getPayChannelFlag())) {
            // If the flag is set but selectedChannel is null, nothing happens and no loading is
            // shown.
            if (selectedChannel != null) {
                showLoading();
                EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "request", null, null);
                UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                presenter.reqPayChannel(selectedChannel.getChannelCode(), new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object data) {
                        if (!isDestroyed() && !isFinishing()) {
                            EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "pay_channel:" + data, null);
                            if (data instanceof PayChannelBean) {
                                PayChannelBean accountBean = (PayChannelBean) data;
                                String channel = accountBean.getPayChannel();
                                // With open flag "1", the "sabpay" channel goes to AddUpiActivity
                                // and any other channel asks for a mobile number first. With any
                                // other open flag, the order is created directly with an empty
                                // third argument.
                                if ("1".equals(accountBean.getOpenFlag())) {
                                    dismissLoading();
                                    if ("sabpay".equals(channel)) {
                                        // With currency "₹", " ₹1,500 " is trimmed, loses
                                        // its comma and then the symbol, giving "1500".
                                        String tempInput = amount.trim().replace(",", "").replace(currency, "");
                                        EventMG.getInstance().getClass();
                                        final String input = tempInput.replaceAll(",", "");

                                        // Loading is shown again after the dismiss above and stays
                                        // up while AddUpiActivity runs. onActivityResultLaunched
                                        // dismisses it when the result code is not 304.
                                        showLoading();
                                        String channelCode = "";
                                        if (selectedChannel != null) {
                                            channelCode = selectedChannel.getChannelCode();
                                        }
                                        EventMG.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + input + ", channel:" + channel + ", channel code:" + channelCode, null);
                                        // The amount, channel code, pay channel and saved upiId go
                                        // to AddUpiActivity. onActivityResultLaunched reads a 304
                                        // result that carries an "orderBean" extra.
                                        final Intent intent = new Intent();
                                        intent.putExtra("amountValue", input);
                                        intent.putExtra("channelCode", selectedChannel.getChannelCode());
                                        intent.putExtra("payChannel", channel);
                                        intent.putExtra("upiId", upiId);
                                        intent.setClass(DepositInNActivity.this, AddUpiActivity.class);
                                        EventMG.getInstance().trackEvent("intent_to_complete_upi", "deposit", "click", null, null);
                                        activityResultLauncher.launch(intent);
                                    } else {
                                        String payChannel = accountBean.getPayChannel();
                                        try {
                                            EventMG.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadStart", null, null);
                                            final WidgetDialogInputMobile dialog = new WidgetDialogInputMobile(DepositInNActivity.this);
                                            // Prefilled with the account's mobile, but only once
                                            // requestAccountInfo has delivered a non-empty one.
                                            if (!TextUtils.isEmpty(userMobile)) {
                                                dialog.setMobile(userMobile);
                                            }
                                            dialog.setOnSubmitClickListener(new WidgetDialogInputMobile.OnSubmitClickListener() {
                                                @Override
                                                public void onSubmit(String mobile) {
                                                    dialog.cancel();
                                                    // The entered mobile becomes createOrder's third
                                                    // argument, which CreateOrder receives in its upiId
                                                    // position.
                                                    createOrder(selectedChannel.getChannelCode(), payChannel, mobile);
                                                }
                                            });
                                            dialog.showDialog();
                                            EventMG.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadComplete", null, null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    createOrder(selectedChannel.getChannelCode(), accountBean.getPayChannel(), "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onDataResultFailure(Object data) {
                        if (!isDestroyed() && !isFinishing()) {
                            dismissLoading(); // 隐藏加载动画
                            // Throwable and String failures both show the generic deposit error.
                            // Any other failure data only dismisses loading.
                            if (data instanceof Throwable) {
                                Throwable throwable = (Throwable) data;
                                showDepositError("");
                                // 处理 Throwable 情况
                                EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + throwable.getLocalizedMessage(), null);
                            } else if (data instanceof String) {
                                EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + (String) data, null);
                                showDepositError("");
                            }
                        }
                    }
                });
            }
        } else {
            createOrder(selectedChannel.getChannelCode(), "", "");
        }
    }

    @Override
    public final void resetState() {
        requestAccountInfo();
    }

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel pTMTradeInfoModel) {

    }

    public static final int ZERO_CODE = 0;

    /**
     * Creates a deposit order for the typed amount. It normalises the amount, shows loading,
     * starts a ten-second timer that shows the error if no reply comes, clears rechargeOrder, then
     * calls CreateOrder. The third argument is sent as upiId; callers pass a mobile number or an
     * empty string.
     */
    public final void createOrder(final String channelCode, final String payChannel, final String upiId) {
        // The amount is trimmed, then commas are removed, then the currency symbol is removed. For
        // example, with currency "Rs", " Rs2,000" becomes "Rs2,000", then "Rs2000", then "2000".
        String typedAmount = amount.trim();
        typedAmount = typedAmount.replace(",", "");
        typedAmount = typedAmount.replace(currency, "");
        EventMG.getInstance().getClass();
        String finalAmount = typedAmount.replaceAll(",", "");

        String payChannelCode = "";
        if (selectedChannel != null) {
            payChannelCode = selectedChannel.getChannelCode();
            EventMG.getInstance().trackEvent("create_order", "deposit", "click", null, null);
        }
        showLoading();
        EventMG.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + finalAmount + ", channel:" + payChannel + ", channel code:" + payChannelCode, null);
        // Any timer from an earlier call is cancelled first, so only one timeout can fire.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 10000 ms in total with 1000 ms ticks. The ticks do nothing; only onFinish acts, and
        // only if neither server callback cancelled the timer first.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dismissLoading();
                showDepositError("");
            }
        }.start();

        // Cleared before the request, so an order from an earlier attempt is not left in place
        // while this one is pending or after it fails.
        rechargeOrder = null;
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.CreateOrder(finalAmount, upiId, depositType, channelCode, payChannel, new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object data) {
                if (!isDestroyed() && !isFinishing()) {
                    // Every failure dismisses loading, stops the timeout and closes the chooser
                    // dialog, and only then does the data type choose the message.
                    dismissLoading();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    if (installAppDialog != null) {
                        installAppDialog.cancel();
                    }

                    if (data instanceof Throwable) {
                        AppHelper.showAlert(getResources(), R.string.tv_deposit_error, ToastUtils.getInstance());
                    } else if (data instanceof String) {
                        String msg = (String) data;
                        // "errorCode:9000" is 14 characters long, so substring(14) drops that
                        // prefix when the message starts with it. For example, "errorCode:9001Too
                        // many" becomes "Too many". Messages of 14 characters or fewer are kept
                        // whole.
                        if (msg.contains("errorCode:9000")) {
                            if (msg.length() > 14) {
                                msg = msg.substring(14);
                            }
                            EventMG.getInstance().trackEvent("back_check_order", "deposit", "response", "failed:" + msg, null);
                        } else if (msg.contains("errorCode:9001")) {
                            if (msg.length() > 14) {
                                msg = msg.substring(14);
                            }
                            EventMG.getInstance().trackEvent("create_order", "deposit", "response", "failed:" + msg, null);
                        }
                        // Every String failure, with or without a known code, is shown after the
                        // deposit failure text.
                        showDepositError(getResources().getString(R.string.tv_error_deposit_failure) + msg);
                    } else if (data instanceof RechargeCreateOrderBean) {
                        RechargeCreateOrderBean bean = (RechargeCreateOrderBean) data;
                        //限额
                        String maxAmount = bean.getMaxAmount();
                        String minAmount = bean.getMinAmount();
                        String payChannelName = "";

                        if (selectedChannel != null) {
                            payChannelName = selectedChannel.getShowName();
                        }

                        String resultStr = getResources().getString(R.string.tv_deposit_error);

                        // A max limit takes precedence over a min limit, and with neither, the
                        // generic deposit error text is shown. For example, a max of "50000" gives
                        // the max-range text formatted with the channel's show name, the currency
                        // and "50000".
                        if (!TextUtils.isEmpty(maxAmount)) {
                            resultStr = String.format(getResources().getString(R.string.tv_deposit_max_range_change), payChannelName, currency, maxAmount);
                        } else if (!TextUtils.isEmpty(minAmount)) {
                            resultStr = String.format(getResources().getString(R.string.tv_deposit_min_range_change), payChannelName, currency, minAmount);
                        }

                        final DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(DepositInNActivity.this);
                        dialog.setContent(resultStr);
                        // Both buttons log their own event, close the dialog and call
                        // onDepositLimitClosed, so the screen gets the same follow-up either way.
                        dialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
                            @Override
                            public void onKnowClick() {
                                EventMG.getInstance().trackEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
                                dialog.cancel();
                                onDepositLimitClosed();
                            }

                            @Override
                            public void closeDialogClick() {
                                EventMG.getInstance().trackEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
                                dialog.cancel();
                                onDepositLimitClosed();
                            }
                        });
                        dialog.showDialog();

                        // The limit popup is logged only when a channel is selected, since its
                        // code goes into the event.
                        if (selectedChannel != null) {
                            EventMG.getInstance().trackEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + selectedChannel.getChannelCode() + ",content:" + resultStr, null);
                        }
                    }
                }
            }

            @Override
            public void onDataResultSuccess(final Object data) {
                // When the screen is alive, the deposit form is hidden and a returned order opens
                // the payment. When the screen is destroyed or finishing, an order number in the
                // reply is sent to updateOrderStatus instead.
                if (!isDestroyed() && !isFinishing()) {
                    binding.layoutContainer.setVisibility(View.GONE);
                    if (data instanceof RechargeCreateOrderBean) {
                        // The reply has arrived, so the timeout must not show its error any more.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        rechargeOrder = (RechargeCreateOrderBean) data;
                        RubikNotificationManager.getInstance().setPendingShow(true);
                        // webSdkInfo is reused by later event logs in onActivityResult and
                        // onUpiActivityResult.
                        webSdkInfo = "order no:" + rechargeOrder.getOrderid() + ",channel code:" + channelCode + ",pay channel:" + rechargeOrder.getChannel();
                        EventMG.getInstance().trackEvent("create_order", "deposit", "response", "amount:" + amount + ",channel:" + rechargeOrder.getChannel() + ",order no:" + rechargeOrder.getOrderid(), null);
                        rechargeOrder.setFirstCall(true);
                        // The payment model is filled field by field from the order. openPayment
                        // then uses it with the order's open type and channel.
                        PTMTradeInfoModel infoModel = new PTMTradeInfoModel();
                        infoModel.orderId = rechargeOrder.getOrderid();
                        //商家号
                        infoModel.mid = rechargeOrder.getMid();
                        //交易令牌
                        infoModel.txnToken = rechargeOrder.getTxnToken();
                        infoModel.apiUrl = rechargeOrder.getApiurl();
                        infoModel.param = rechargeOrder.getParam();
                        infoModel.callbackUrl = rechargeOrder.getCallbackurl();
                        infoModel.channel = rechargeOrder.getChannel();
                        infoModel.webUrl = rechargeOrder.getWebUrl();
                        infoModel.webFlag = rechargeOrder.getWebFlag();
                        infoModel.disabledUpiApp = rechargeOrder.getDisabledUpiApp();

                        RechargeCreateOrderBean.PayUData payUData = rechargeOrder.getPayUParam();
                        // When getPayUParam returns data, enablePayU is called on the model before
                        // it is handed on.
                        if (payUData != null) {
                            payUData.getKey();
                            payUData.getMerchantId();
                            payUData.getMerchantSecretKey();
                            payUData.getAmount();
                            payUData.isProduction();
                            payUData.getProductInfo();
                            payUData.getTransactionId();
                            payUData.getFirstName();
                            payUData.getSurl();
                            payUData.getFurl();
                            payUData.getSalt();
                            payUData.getEmail();
                            payUData.getPhone();
                            payUData.getHashCode();
                            infoModel.enablePayU();
                        }

                        infoModel.amount = rechargeOrder.getAmount();
                        // If the server sent no amount, the typed amount is used with commas and
                        // currency removed, for both the model and the stored order. For example,
                        // "₹1,500" with currency "₹" becomes "1500". If the typed amount is also
                        // empty, the model keeps the server's empty value.
                        if (TextUtils.isEmpty(rechargeOrder.getAmount())) {
                            if (!TextUtils.isEmpty(amount)) {
                                String inputAmount = amount.replace(",", "");
                                inputAmount = inputAmount.replace(currency, "");
                                infoModel.amount = inputAmount;
                                rechargeOrder.setAmount(inputAmount);
                            }
                        }
                        String payChannel = rechargeOrder.getChannel();
                        openPayment(rechargeOrder.getOpenType(), payChannel, infoModel);
                    }
                } else {
                    if (data instanceof RechargeCreateOrderBean) {
                        RechargeCreateOrderBean createOrderBean = (RechargeCreateOrderBean) data;
                        String orderNo = createOrderBean.getOrderid();
                        if (!TextUtils.isEmpty(orderNo)) {
                            // The device parameters built by RubikApp get an "orderNos" list
                            // holding just this order number. An empty order number sends nothing.
                            List<String> orderList = new ArrayList<>();
                            orderList.add(orderNo);
                            UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                            HashMap map = RubikApp.instance.buildDeviceParams();
                            map.put("orderNos", orderList);
                            presenter.updateOrderStatus(map, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object data) {

                                }

                                @Override
                                public void onDataResultFailure(Object data) {

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        if (result.getResultCode() == 304) {
            EventMG.getInstance().trackEvent("complete_upi", "deposit", "response", webSdkInfo, null);
            Intent intent = result.getData();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    rechargeOrder = (RechargeCreateOrderBean) bundle.getSerializable("orderBean");
                }
                // If there is no order bean, or no result intent at all, nothing is refreshed or
                // checked.
                if (rechargeOrder == null) {
                    return;
                }
                requestAccountInfo();
                checkOrderStatus(null, false);
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public final void showUpiAppDialog(final String channelCode, final String payChannel, final String upiId, final String showName) {
        final List<String> disabledUpiApps = rechargeOrder.getDisabledUpiApp();
        loadUpiApps(new UPIIntentUtils.OnUpiAppCallBack() {
            @Override
            public void onAppsLoaded(List<UPIPriorityAppBean> upiPriorityAppList) {
                for (int i = 0; i < upiPriorityAppList.size(); i++) {
                    UPIPriorityAppBean bean = upiPriorityAppList.get(i);
                    // Each app's flag is set explicitly, so flags from an earlier order do not
                    // linger. An app whose id is in the order's disabled list is disabled;
                    // otherwise, or when that list is null or empty, it is enabled.
                    if (disabledUpiApps != null && !disabledUpiApps.isEmpty()) {
                        if (disabledUpiApps.contains(bean.getAppId())) {
                            bean.setDisable(true);
                        } else {
                            bean.setDisable(false);
                        }
                    } else {
                        bean.setDisable(false);
                    }
                }

                // Sorting runs after the flags are set, and the dialog shows the list in this
                // sorted order.
                Collections.sort(upiPriorityAppList, new UPIPriorityAppBean.UPIIntentPriorityComparator());

                // The dialog is created once and then reused. isDialogShowing, createOrder's
                // failure path and onDestroy all work on this same instance.
                if (installAppDialog == null) {
                    installAppDialog = new InstallAppNDialog(DepositInNActivity.this);
                }
                installAppDialog.setAppInstallList(upiPriorityAppList);
                // Display names are joined with a trailing comma, so apps A and B are logged as
                // "A,B,".
                StringBuilder builder = new StringBuilder();
                for (UPIPriorityAppBean bean : upiPriorityAppList) {
                    builder.append(bean.getDisplayName()).append(",");
                }
                EventMG.getInstance().trackEvent("dialog_app_list", "deposit", "loadStart", builder.toString(), null);

                installAppDialog.setOnAppItemClickListener(new InstallAppNDialog.OnAppItemClickListener() {
                    @Override
                    public void onItemClick(UPIPriorityAppBean appBean) {
                        installAppDialog.cancel();
                        String upiIntent = rechargeOrder.getUpiIntent();
                        // orderId is saved here so that onResume can check this order once
                        // needsRefresh is set below.
                        orderId = rechargeOrder.getOrderid();

                        // A null app only closes the dialog, and no flag or loading state changes.
                        if (appBean != null) {
                            EventMG.getInstance().trackEvent("app_select", "deposit", "click", appBean.getAppId(), null);

                            String packageName = appBean.getAppId();
                            upiOpenInfo = "order no:" + orderId + ",upi app:" + packageName + ",time:" + System.currentTimeMillis();
                            EventMG.getInstance().trackEvent("upi_open_time", "deposit", "response", upiOpenInfo, null);
                            // The order is checked when the screen resumes after the UPI app.
                            if (UPIIntentUtils.openUpiApp(DepositInNActivity.this, packageName, null, upiIntent)) {
                                isResumeTask = true;
                            }

                            // Set even when openUpiApp returns false, so the next resume still
                            // checks the order. isResumeTask is set only when the app actually
                            // opened.
                            needsRefresh = true;
                            showLoading();
                        }
                    }
                });
                installAppDialog.showDialog();
            }
        });
    }

    /**
     * Passes each click on to ThinkingData's auto-tracking, with an empty string as the second
     * argument.
     */
    static class TrackingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        }
    }

    static class DepositTipsCallback implements CommonDataResultCallback {
        @Override
        public void onDataResultSuccess(Object data) {
            if (data instanceof DepositTipsBean) {
                throw new NullPointerException();
            }
        }

        @Override
        public void onDataResultFailure(Object data) {
            // A failure is logged with its text when the data is a String; otherwise only "fail:"
            // is logged.
            String error = "";
            if (data instanceof String) {
                error = (String) data;
            }
            EventMG.getInstance().trackEvent("deposit_tips", "deposit_tips", "response", "fail:" + error, null);
        }
    }

}

/*
 * Runs a deposit flow on top of AllBaseDepositActivity. It loads the user's mobile number, then
 * reacts to the chosen channel in one of two ways: it opens DepositEgyptMobileActivity with a JSON
 * order parameter, or it creates an order on the server and passes it to handlePaymentResult.
 * Inherited fields (amount, currency, selectedChannel, rechargeOrder, webSdkInfo, depositType)
 * carry state between the channel callback, order creation and the result handlers. A
 * CountDownTimer guards each create-order request. Results come back through onActivityResult and
 * onActivityResultLaunched, which log the return and call checkOrderStatus.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderParamBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.DepositEgptWalletActivity;
import com.brilaria.rubik.activity.transaction.DepositEgyptMobileActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

public class DepositEgyptNActivity extends AllBaseDepositActivity {
    /**
     * Set from the account info response in initData and sent as the mobile in startMobileDeposit;
     * it stays empty if that request fails or has not returned yet.
     */
    public String mobileNumber = "";
    /**
     * Holds the timeout for the current createOrder call; createOrder cancels any previous timer
     * before starting a new one, so only one is active at a time.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel obj) {
        // Goes through the shared activityResultLauncher, so the wallet screen's result arrives in
        // onActivityResultLaunched rather than onActivityResult.
        Intent intent = new Intent(this, DepositEgptWalletActivity.class);
        intent.putExtra("obj", obj);
        activityResultLauncher.launch(intent);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The base setup runs first so inherited state exists before the account request starts.
        super.initData(savedInstanceState);
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        EventMG.getInstance().trackEvent("account_info", "deposit", "request", null, null);
        presenter.getChargeAccountInfo(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // The callback can arrive after the user has left the screen; returning here keeps
                // it from writing into an activity that is going away.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (data instanceof ChargeAccountBean) {
                    ChargeAccountBean bean = ((ChargeAccountBean) data);
                    mobileNumber = bean.getUserMobile();
                    if (!TextUtils.isEmpty(bean.getUpiId())) {
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // Only Throwable failures are logged; any other failure payload is dropped without
                // a log or a message.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    EventMG.getInstance().trackEvent("account_info", "deposit", "response", "error:" + throwable.getMessage(), null);
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // checkOrderStatus and the logged webSdkInfo depend on an order made by createOrder, so
        // results are ignored until rechargeOrder is set or while the activity is being recycled.
        if (isActivityIsRecycling() || rechargeOrder == null) {
            return;
        }
        // For request code 257 the status check runs whatever the resultCode is and whether or not
        // data came back, always without an order id.
        if (requestCode == 257) {
            showLoading();
            if (data != null) {
                String nativeSdkForMerchantMessage = data.getStringExtra("nativeSdkForMerchantMessage");
                String response = data.getStringExtra("response");
            }
            EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
            checkOrderStatus(null, false);
        } else if (requestCode == 146 && resultCode == 147) {
            EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", webSdkInfo, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing after destruction and calling dismissLoading and
        // showDepositError on a dead activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clears the field on the shared singleton so it no longer points at a callback tied to
        // this activity.
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    public final void startMobileDeposit(String payChannel) {
        try {
            Intent intent = new Intent(this, DepositEgyptMobileActivity.class);
            RechargeCreateOrderParamBean bean = new RechargeCreateOrderParamBean();
            // Removes thousands separators and the currency text from the displayed amount. For
            // example, "1,250.00" followed by the currency becomes "1250.00".
            String depositAmount = amount.replace(",", "").replace(currency, "");
            bean.setAmountValue(depositAmount);
            // The raw value goes to amountValue and the formatted copy to showAmountValue, so the
            // next screen can both send and display the amount.
            String AmountValueFormat = FormatStringTools.decimalFormat(depositAmount).toString();
            bean.setShowAmountValue(AmountValueFormat);
            bean.setChannelCode(selectedChannel.getChannelCode());
            bean.setPayChannel(payChannel);
            bean.setMobile(mobileNumber);
            bean.setShowName(selectedChannel.getShowName());
            // The whole parameter travels as one JSON string under "jsonData", so the receiving
            // activity must parse it with the same bean shape.
            intent.putExtra("jsonData", GsonTools.toJson(bean));
            activityResultLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        // With result code 306 and returned data, the status check uses the returned orderId and
        // returns early. So trackWebBack runs only when no data came back, and every other result
        // code just dismisses the loading indicator.
        if (result.getResultCode() == 306) {
            EventMG.getInstance().trackEvent("web_sdk_back", "deposit", "response", null, null);
            Intent intent = result.getData();
            if (intent != null) {
                String orderId = intent.getStringExtra("orderId");
                checkOrderStatus(orderId, false);
                return;
            }
            checkOrderStatus(null, false);
            RTDSdkUtils.getInstance().trackWebBack();
        } else {
            dismissLoading();
        }
    }

    @Override
    public final void onChannelSelected(DepositChannelBean depositChannel) {
        // A null channel goes no further than a generic error message.
        if (depositChannel == null) {
            showDepositError("");
            return;
        }
       // isSupplementary "0" opens the mobile screen directly with the channel's own payChannel.
       // Otherwise, payChannelFlag "1" asks the server for the pay channel first, and any other
       // flag creates an order with an empty payChannel.
       if("0".equals(depositChannel.getIsSupplementary())){
            startMobileDeposit(depositChannel.getPayChannel());
        }
       else{
           if("1".equals(depositChannel.getPayChannelFlag())){
               UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
               // With no selectedChannel this branch does nothing: no loading, no request and no
               // error.
               if (selectedChannel != null) {
                   showLoading();
                   EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "request", null, null);
                   presenter.reqPayChannel(selectedChannel.getChannelCode(), new CommonDataResultCallback() {
                       @Override
                       public void onDataResultSuccess(Object data) {
                           if (isDestroyed() || isFinishing()) {
                               return;
                           }
                           EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "pay_channel:" + data, null);
                           if (data instanceof PayChannelBean) {
                               PayChannelBean depositChannel = ((PayChannelBean) data);
                               String payChannel = depositChannel.getPayChannel();
                               String openFlag = depositChannel.getOpenFlag();
                               // openFlag "1" hides the loading indicator and opens the mobile
                               // screen. Any other value creates an order, which keeps loading
                               // visible because createOrder shows it again.
                               if ("1".equals(openFlag)) {
                                   dismissLoading();
                                   startMobileDeposit(payChannel);
                               } else {
                                   createOrder(selectedChannel.getChannelCode(), payChannel);
                               }
                           }
                       }

                       @Override
                       public void onDataResultFailure(Object data) {
                           if (isDestroyed() || isFinishing()) {
                               return;
                           }
                           dismissLoading();
                           // A Throwable gets the generic error. A String message is appended to
                           // the localized failure text, so the user sees the server's reason.
                           if (data instanceof Throwable) {
                               Throwable throwable = (Throwable) data;
                               showDepositError("");
                               EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + throwable.getLocalizedMessage(), null);
                           } else if (data instanceof String) {
                               String msg = (String) data;
                               EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + msg, null);
                               showDepositError(getResources().getString(R.string.tv_error_deposit_failure) + msg);
                           }
                       }
                   });
               }
           }
           else{
               createOrder(selectedChannel.getChannelCode(),"");
           }
       }
    }

    public final void createOrder(String depositChannel, String payChannel) {
        // Same stripping as startMobileDeposit, except that trim also drops surrounding whitespace
        // first.
        String depositAmount = amount.toString().trim().replace(",", "").replace(currency, "");
        //千位分隔符
        EventMG.getInstance();
        depositAmount = depositAmount.replaceAll(",", "");
        showLoading();
        String channelCode = "";
        if (selectedChannel != null) {
            channelCode = selectedChannel.getChannelCode();
        }
        EventMG.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + depositAmount + ", channel:" + payChannel + ", channel code:" + channelCode, null);
        // Cancelling an earlier timer keeps an old timeout from firing during this new request.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stop waiting for the order after 10 seconds
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissLoading();
                showDepositError("");
            }
        }.start();
        CommonDataResultCallback callback = new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // Only a RechargeCreateOrderBean counts as success. The timer is cancelled before
                // anything else so that no timeout error appears on top of the payment flow.
                if (data instanceof RechargeCreateOrderBean) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Storing the order in the shared field is what later lets onActivityResult
                    // act on returned results instead of ignoring them.
                    rechargeOrder = ((RechargeCreateOrderBean) data);
                    String orderChannelCode = "";
                    if (selectedChannel != null) {
                        orderChannelCode = selectedChannel.getChannelCode();
                    }
                    // Produces text such as "order no:123,channel code:A,pay channel:B", which
                    // every later web_sdk_back log in onActivityResult reuses.
                    webSdkInfo = "order no:" + rechargeOrder.getOrderid() + ",channel code:" + orderChannelCode + ",pay channel:" + rechargeOrder.getChannel();
                    EventMG.getInstance().trackEvent("create_order", "deposit", "response", "amount:" + amount + ",channel:" + rechargeOrder.getChannel() + ",order no:" + rechargeOrder.getOrderid(), null);
                    rechargeOrder.setFirstCall(true);
                    // Copies the server order's fields into the trade model that
                    // handlePaymentResult receives together with the order's openType and channel.
                    PTMTradeInfoModel obj = new PTMTradeInfoModel();
                    obj.orderId = rechargeOrder.getOrderid();
                    obj.mid = rechargeOrder.getMid();
                    obj.txnToken = rechargeOrder.getTxnToken();
                    obj.apiUrl = rechargeOrder.getApiurl();
                    obj.param = rechargeOrder.getParam();
                    obj.callbackUrl = rechargeOrder.getCallbackurl();
                    obj.channel = rechargeOrder.getChannel();
                    obj.webUrl = rechargeOrder.getWebUrl();
                    obj.webFlag = rechargeOrder.getWebFlag();
                    obj.defaultMin = rechargeOrder.getDefaultMin();
                    obj.mobile = rechargeOrder.getMobile();
                    RechargeCreateOrderBean.PayUData payUParam = rechargeOrder.getPayUParam();
                    // A non-null payUParam block switches the trade model over through
                    // enablePayU(); without it, obj keeps its default mode.
                    if (payUParam != null) {
                        String key = payUParam.getKey();
                        String merchantId = payUParam.getMerchantId();
                        String merchantSecretKey = payUParam.getMerchantSecretKey();
                        String amount = payUParam.getAmount();
                        boolean production = payUParam.isProduction();
                        String productInfo = payUParam.getProductInfo();
                        String transactionId = payUParam.getTransactionId();
                        String firstName = payUParam.getFirstName();
                        String surl = payUParam.getSurl();
                        String furl = payUParam.getFurl();
                        String salt = payUParam.getSalt();
                        String email = payUParam.getEmail();
                        String phone = payUParam.getPhone();
                        String hashCode = payUParam.getHashCode();
                        obj.enablePayU();
                    }
                    // The server's amount is preferred. When it is empty, the locally entered
                    // amount (without separators or currency) is written to both obj and
                    // rechargeOrder, so they stay in agreement.
                    obj.amount = rechargeOrder.getAmount();
                    if (TextUtils.isEmpty(rechargeOrder.getAmount())) {
                        String replace = amount.replace(",", "");
                        replace = replace.replace(currency, "");
                        obj.amount = replace;
                        rechargeOrder.setAmount(replace);
                    }
                    // The pending-notification flag is set before control passes on, so it is
                    // already set once the payment flow starts.
                    RubikNotificationManager.getInstance().setPendingShow(true);
                    handlePaymentResult(rechargeOrder.getOpenType(), rechargeOrder.getChannel(), obj);
                }
            }
            @Override
            public void onDataResultFailure(Object data) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dismissLoading();
                // A RechargeCreateOrderBean on failure carries the channel's amount limits. A max
                // value takes precedence over min: with max "5000" the max-range text is filled
                // with the channel showName, the currency and "5000". Only when both are empty
                // does the generic tv_deposit_error text remain.
                if (data instanceof RechargeCreateOrderBean) {
                    RechargeCreateOrderBean rechargeOrder = ((RechargeCreateOrderBean) data);
                    String max = rechargeOrder.getMaxAmount();
                    String min = rechargeOrder.getMinAmount();
                    String showName = "";
                    if (selectedChannel != null) {
                        showName = selectedChannel.getShowName();
                    }
                    String content = getResources().getString(R.string.tv_deposit_error);
                    if (!TextUtils.isEmpty(max)) {
                        content = String.format(getResources().getString(R.string.tv_deposit_max_range_change_s), showName, currency, max);
                    } else if (!TextUtils.isEmpty(min)) {
                        content = String.format(getResources().getString(R.string.tv_deposit_min_range_change_s), showName, currency, min);
                    }
                    DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(DepositEgyptNActivity.this);
                    dialog.setContent(content);
                    // Both buttons log their own event name, cancel the dialog and then call
                    // onDepositLimitClosed, so either way out leads to the same follow-up.
                    dialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
                        @Override
                        public void onKnowClick() {
                            EventMG.getInstance().trackEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
                            dialog.cancel();
                            // Both buttons do the same thing: log the click, close the dialog and
                            // call onDepositLimitClosed.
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
                    // The popup is logged only when a channel is selected; the leading comma in
                    // the label is part of the logged text.
                    if (selectedChannel != null) {
                        EventMG.getInstance().trackEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + selectedChannel.getChannelCode() + ",content:" + content, null);
                    }
                } else {
                    // Any failure without limits, such as a Throwable or a String, falls back to
                    // the generic deposit error.
                    showDepositError("");
                }
            }
        };
        // The same callback is given to the presenter's constructor and to CreateEGPOrder; the
        // code path above decides how loading and the timer react to whichever reply arrives.
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter(callback);
        presenter.CreateEGPOrder(depositAmount, "", depositType, depositChannel, payChannel, callback);
    }

    /**
     * Left empty, so the base class's calls to resetState do nothing in this activity.
     */
    @Override
    public final void resetState() {
    }

    /**
     * Also empty, so the base class's calls to clearPendingState leave this activity's state
     * unchanged.
     */
    @Override
    public final void clearPendingState() {
    }
}

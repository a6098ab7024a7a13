/*
 * Receives the create-order response requested by the next button. On success it stores the order
 * in createOrderBean and copies its fields into a PTMTradeInfoModel. It then fires an order-status
 * request whose outcome DepositEgyptMobileActivity$6 only logs, and opens payment according to the
 * order's open type: a URL in a custom tab or in-app web page, or the wallet screen through
 * resultLauncher. On failure it hides the loading overlay and, depending on the payload type,
 * shows a generic error, a server message or an amount-limit dialog handled by
 * DepositEgyptMobileActivity$5.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;

import java.util.Objects;

class DepositEgyptMobileActivity$4 implements CommonDataResultCallback {
 public final  DepositEgyptMobileActivity activity;
 public DepositEgyptMobileActivity$4(DepositEgyptMobileActivity activity) {
 this.activity = activity;
 }

 @Override
 public final void onDataResultSuccess (Object data){
  // The overlay is hidden before any branching, so every success path, including the ones that
  // open nothing, leaves it hidden.
  this.activity.cancelLoading();
  EventMG.getInstance().trackEvent("create_order", "egpt_mobile","response", null, null);
  // A success payload of any other type is only logged by the line above, and nothing else
  // happens.
  if (data instanceof RechargeCreateOrderBean) {
   this.activity.createOrderBean = (RechargeCreateOrderBean) data;
   String amountValue = this.activity.createOrderParam.getAmountValue();
   EventMG.getInstance().trackEvent("create_order", "deposit", "response",
           "amount:" + amountValue +
                   ",channel:" + this.activity.createOrderBean.getChannel() +
                   ",order no:" + this.activity.createOrderBean.getOrderid(), null);
   this.activity.createOrderBean.setFirstCall(true);
   PTMTradeInfoModel tradeInfoModel = new PTMTradeInfoModel();
   tradeInfoModel.orderId = this.activity.createOrderBean.getOrderid();
   tradeInfoModel.mid = this.activity.createOrderBean.getMid();
   tradeInfoModel.txnToken = this.activity.createOrderBean.getTxnToken();
   tradeInfoModel.apiUrl = this.activity.createOrderBean.getApiurl();
   tradeInfoModel.param = this.activity.createOrderBean.getParam();
   tradeInfoModel.callbackUrl = this.activity.createOrderBean.getCallbackurl();
   tradeInfoModel.channel = this.activity.createOrderBean.getChannel();
   tradeInfoModel.webUrl = this.activity.createOrderBean.getWebUrl();
   tradeInfoModel.webFlag = this.activity.createOrderBean.getWebFlag();
   tradeInfoModel.defaultMin = this.activity.createOrderBean.getDefaultMin();
   tradeInfoModel.mobile = this.activity.createOrderBean.getMobile();
   tradeInfoModel.account = this.activity.createOrderBean.getBankNum();
   RechargeCreateOrderBean.PayUData pTMTradePayUParamModel = this.activity.createOrderBean.getPayUParam();
   if (pTMTradePayUParamModel != null) {
    pTMTradePayUParamModel.getKey();
    pTMTradePayUParamModel.getMerchantId();
    pTMTradePayUParamModel.getMerchantSecretKey();
    pTMTradePayUParamModel.getAmount();
    pTMTradePayUParamModel.isProduction();
    pTMTradePayUParamModel.getProductInfo();
    pTMTradePayUParamModel.getTransactionId();
    pTMTradePayUParamModel.getFirstName();
    pTMTradePayUParamModel.getSurl();
    pTMTradePayUParamModel.getFurl();
    pTMTradePayUParamModel.getSalt();
    pTMTradePayUParamModel.getEmail();
    pTMTradePayUParamModel.getPhone();
    pTMTradePayUParamModel.getHashCode();
    // Only the presence of a PayU block changes the model: enablePayU is switched on when
    // getPayUParam returns non-null.
    tradeInfoModel.enablePayU();
   }
   // The amount is copied from the created order, not from createOrderParam, so the payment
   // screens use the server's value.
   tradeInfoModel.amount = this.activity.createOrderBean.getAmount();
   String orderId = tradeInfoModel.orderId;
   EventMG.getInstance().recordEvent(this.activity, "deposit_back_success");
   EventMG.getInstance().trackEvent("order_time_status", "deposit","request","order id:"+orderId, null);
   DepositEgyptMobileActivity$6 orderTimeStatusCallback = new DepositEgyptMobileActivity$6();
   // presenter is shared with onClick and created at most once. Whichever callback is present at
   // creation goes to the constructor, while each request still passes its own callback
   // explicitly.
   if (this.activity.presenter == null) {
    (this.activity.presenter = new UIViewTopUpDataPresenter(orderTimeStatusCallback)).setExceptionInterface(this.activity);
   }
   this.activity.presenter.reqOrderTimeStatus(orderId, orderTimeStatusCallback);
   String openType = this.activity.createOrderBean.getOpenType();
   String channel = this.activity.createOrderBean.getChannel();
   // Only "OPEN_URL" and "OPEN_SELF_PAGE" open anything. For any other open type the order is
   // created and logged but no payment screen appears.
   if ("OPEN_URL".equals(openType)) {
    String logValue = new StringBuffer().append("order no:").append(this.activity.createOrderBean.getOrderid())
            .append(",channel code:").append(this.activity.createOrderParam.getChannelCode())
            .append(",pay channel:").append(this.activity.createOrderBean.getChannel()).toString();
    String urlValue = tradeInfoModel.apiUrl;
    String callBackUrl = tradeInfoModel.callbackUrl;
    String orderId1 = tradeInfoModel.orderId;
    String openUrlType = this.activity.createOrderBean.getOpenUrlType();
    String webChannelCode = "";
    if (this.activity.createOrderParam != null) {
     webChannelCode = this.activity.createOrderParam.getChannelCode();
    }
    // An empty apiUrl cannot be opened, so the user gets the generic deposit error toast and stays
    // on this screen.
    if (TextUtils.isEmpty(urlValue)) {
     this.activity.cancelLoading();
     ToastUtils.getInstance().showAlertObject(this.activity.getResources().getString(R.string.tv_deposit_error));
     EventMG.getInstance().trackEvent("deposit", "deposit","click","url empty", null);
    } else if ("OUT_SIDE".equals(openUrlType)) {
     if (Objects.isNull(this.activity.browserOpenUtils)) {
      this.activity.browserOpenUtils = new BrowserOpenUtils();
     }
     this.activity.browserOpenUtils.openCustomTab(this.activity,urlValue);
     EventMG.getInstance().trackEvent("pay_url", "pay_web","loadStart",logValue + ",url:" + urlValue, null);
    } else {
     // Any other open-URL type loads the page in the in-app WVComActivity, passing the order id,
     // callback URL and channel codes in the bundle.
     Bundle bundle = new Bundle();
     bundle.putString("web_load_type", "web_get");
     bundle.putString("url", urlValue);
     bundle.putString("title", "Deposit");
     bundle.putString("deposit_channel_type", "Dokypay");
     bundle.putString("deposit_order_id", orderId1);
     bundle.putString("myepay_call_back_url", callBackUrl);
     bundle.putString("deposit_web_channel_code", webChannelCode);
     bundle.putString("deposit_channel", channel);
     this.activity.startActivityForResult(WVComActivity.class, bundle, 148);
    }
   } else if ("OPEN_SELF_PAGE".equals(openType)) {
    String editText = this.activity.binding.editMobile.getEditText();
    // The wallet number uses the same "01"-prefixed form as the create-order request, e.g.
    // "123456789" becomes "01123456789". An empty field is passed on as it is.
    if (!TextUtils.isEmpty(editText)){
     tradeInfoModel.walletMobile = "01" + editText;
    }else {
     tradeInfoModel.walletMobile = editText;
    }
    Intent intent = new Intent(this.activity, DepositEgptWalletActivity.class);
    intent.putExtra("obj", tradeInfoModel);
    this.activity.resultLauncher.launch(intent);
   }
   // Set after every recognised success payload, whichever branch ran above, including when no
   // payment screen was opened.
   RubikNotificationManager.getInstance().setPendingShow(true);
  }
 }

 @Override
 public final void onDataResultFailure (Object data){
  this.activity.cancelLoading();
  String errorMsg = "";
  // A Throwable means the request itself failed, so only the generic deposit error is shown and
  // logged.
  if (data instanceof Throwable) {
   ToastUtils.getInstance().showAlertObject(this.activity.getResources().getString(R.string.tv_deposit_error));
   EventMG.getInstance().trackEvent("create_order", "egpt_mobile","response","error:" + this.activity.getResources().getString(R.string.tv_deposit_error), null);
  } else if (data instanceof String) {
   errorMsg = (String) data;
   // The first 14 characters, the length of "errorCode:9000", are dropped. A message starting with
   // that marker, such as "errorCode:9000Order expired", keeps only "Order expired". The 9001
   // branch works the same way.
   if (errorMsg.contains("errorCode:9000")){
    if (errorMsg.length() > 14) {
     errorMsg = errorMsg.substring(14);
    }
    EventMG.getInstance().trackEvent("back_check_order", "deposit","response","failed:"+errorMsg, null);
   }else if (errorMsg.contains("errorCode:9001")){
    if (errorMsg.length() > 14) {
     errorMsg = errorMsg.substring(14);
    }
    EventMG.getInstance().trackEvent("create_order", "deposit","response","failed:"+errorMsg, null);
   }
   // Strings without either marker are shown whole after the failure text.
   ToastUtils.getInstance().showAlertObject(this.activity.getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);
  }else if (data instanceof RechargeCreateOrderBean){
   RechargeCreateOrderBean bean = (RechargeCreateOrderBean) data;
   String maxAmount = bean.getMaxAmount();
   String minAmount = bean.getMinAmount();
   String currency = WidgetManage.getInstance().getCurrency();
   String showName = "";
   if (this.activity.createOrderParam != null) {
    showName = this.activity.createOrderParam.getShowName();
   }
   String content = this.activity.getResources().getString(R.string.tv_deposit_error);
   if (!TextUtils.isEmpty(maxAmount)){
    content = String.format(this.activity.getResources().getString(R.string.tv_deposit_max_range_change_s),showName,currency,maxAmount);
   }else if (!TextUtils.isEmpty(minAmount)){
    content = String.format(this.activity.getResources().getString(R.string.tv_deposit_min_range_change_s),showName,currency,minAmount);
   }
   String channelCode = this.activity.createOrderParam.getChannelCode();
   DepositAmountRangeDialog depositAmountRangeDialog = new DepositAmountRangeDialog(this.activity);
   depositAmountRangeDialog.setContent(content);
   depositAmountRangeDialog.setOkButtonContent(this.activity.getAppSource().getString(R.string.tv_back_to_change_amount));
   // The dialog's buttons are handled by DepositEgyptMobileActivity$5, which either just dismisses
   // it or finishes this activity.
   depositAmountRangeDialog.setOnDepositLimitCallBack(new DepositEgyptMobileActivity$5(this.activity, depositAmountRangeDialog));
   depositAmountRangeDialog.showDialog();
   EventMG.getInstance().trackEvent("deposit_amount_limit_popup","deposit_amount_limit_popup","loadComplete",",channel:" +channelCode+",content:" + content, null);
   EventMG.getInstance().trackEvent("create_order", "deposit","response","failed:"+content, null);
  }
 }
}

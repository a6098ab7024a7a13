/*
 * Creates a deposit order for the selected channel, sends the user to the matching payment page,
 * and re-checks the order when that page reports back. submitDeposit either asks the presenter for
 * a pay channel first (when the channel's flag is "1") or creates the order directly. A created
 * order is copied into a PTMTradeInfoModel and stored in rechargeOrder and currentOrder. The
 * order's open type then picks the destination: an external browser, a custom tab, the in-app web
 * view or a native page. onPaymentResult reacts to a returned ActivityResult and, for some codes,
 * refreshes rechargeOrder and calls checkOrderStatus. Every async callback does nothing once the
 * activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.fb.sdk.tools.GsonUtil;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;
import com.brilaria.rubik.activity.transaction.result.DepositOvoActivity;
import com.brilaria.rubik.activity.transaction.result.DepositQFActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositDana;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.io.Serializable;

/**
 * Builds on AllBaseDepositActivity and relies on its state: currentChannel, amount, depositType,
 * currency, currentOrder, resultLauncher, browserOpenUtils, returnedFromWebSdk and binding. It
 * also uses the base class's loading, tip and status-check helpers.
 */
public class DepositInniNActivity extends AllBaseDepositActivity  {
    /**
     * Holds the most recent order. It is replaced either by a successful create-order response or
     * by an order passed back in the "obj" extra of a returned result.
     */
    public RechargeCreateOrderBean rechargeOrder;
    /**
     * Created lazily for channel R_DANA and reset to null whenever it is dismissed, so a later
     * submit builds a fresh dialog. While it is visible, the direct-create branch skips its
     * loading spinner.
     */
    public WidgetDialogDepositDana depositDanaDialog;

    /**
     * A null result is ignored. Codes 257, 147 and 149 report the same back event and re-check the
     * order without reading any payload. Codes 151 and 291 may carry an order back in the "obj"
     * extra. Any other code only hides loading.
     */
    @Override
    public final void onPaymentResult(ActivityResult result) {
        if (result == null) {
            return;
        }
        int resultCode = result.getResultCode();

        if (resultCode == 257) {
            EventMG.getInstance().reportEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(false);
        } else if (resultCode == 147) {
            EventMG.getInstance().reportEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(false);
        } else if (resultCode == 149) {
            EventMG.getInstance().reportEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(false);
        } else {
            Intent data = result.getData();
            // For 151, the "obj" extra is checked only when a non-empty "tag" string is present.
            // If obj is then not a RechargeCreateOrderBean, loading is cancelled and no status
            // check is made.
            if (resultCode == 151) {
                EventMG.getInstance().reportEvent("web_sdk_back","deposit","response",null,null);
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Serializable obj = extras.getSerializable("obj");
                        String tag = extras.getString("tag");
                        // The tag's value is not used beyond this emptiness test; it only decides
                        // whether obj must be an order.
                        if (!TextUtils.isEmpty(tag)) {
                            if (obj instanceof RechargeCreateOrderBean) {
                                RechargeCreateOrderBean order = (RechargeCreateOrderBean) obj;
                                rechargeOrder = order;
                            } else {
                                cancelLoading();
                                return;
                            }
                            String orderId = rechargeOrder.getOrderid();
                            checkOrderStatus(false);
                            return;
                        }
                    }
                }
                // Reached when data, extras or tag is missing. The status check then runs against
                // whatever rechargeOrder already held.
                checkOrderStatus(false);
            } else if (resultCode == 291) {
                EventMG.getInstance().reportEvent("web_sdk_back","deposit","response",null,null);
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Serializable obj = extras.getSerializable("obj");
                        if (obj instanceof RechargeCreateOrderBean) {
                            RechargeCreateOrderBean order = (RechargeCreateOrderBean) obj;
                            rechargeOrder = order;
                            String id = rechargeOrder.getOrderid();
                            checkOrderStatus(false);
                        } else {
                            cancelLoading();
                        }
                        return;
                    }
                }
                cancelLoading();
            } else {
                // Covers every other code, including Activity.RESULT_CANCELED (0) and RESULT_OK
                // (-1), since neither is matched above.
                cancelLoading();
            }
        }
    }

    /**
     * Creates a deposit order for the selected channel.
     */
    @Override
    public final void submitDeposit() {
        // The click and create_order request events are reported before the null-channel check, so
        // they fire even when no channel is selected and nothing is submitted. In that case
        // payChannel stays empty.
        QFChannelBean mPayChannelBean = currentChannel;
        String payChannel = "";
        if (mPayChannelBean != null) {
            payChannel = mPayChannelBean.getPayChannel();
        }

        EventMG.getInstance().logEvent(this, "deposit_button_click");
        // Plain string concatenation: amount "100" with pay channel "P1" gives "100P1".
        String depositEventInfo = amount + payChannel;
        EventMG.getInstance().reportEvent("create_order","deposit","request",depositEventInfo,null);


        // This code is captured at submit time and reused at the end of the method for the R_DANA
        // dialog check.
        String channelCode = (currentChannel != null) ? currentChannel.getChannelCode() : "";
        if (currentChannel == null) {
            return;
        }
        // A flag of "1" adds a pre-step, reqPayChannelInni, before any order is created. Any other
        // value creates the order directly with a result callback.
        if ("1".equals(currentChannel.getPayChannelFlag())) {
            DepositChannelBean channelBean = currentChannel;
            // amount and the channel reference are captured in locals so the callbacks use the
            // values from submit time. depositType, by contrast, is read from the field when each
            // callback runs.
            String amountValue = amount;
            String channelCode1 = channelBean.getChannelCode();
            UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
            presenter.reqPayChannelInni(channelCode1, new CommonDataResultCallback() {
                @Override
                public void onDataResultFailure(Object data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // On pay-channel failure, R_OVO opens DepositOvoActivity with request code 290
                    // through startActivityForResult rather than resultLauncher. Other channels
                    // call CreateOrderInni with a null pay channel and no callback argument.
                    if (channelCode1.equals("R_OVO")) {
                        Intent intent = new Intent(DepositInniNActivity.this, DepositOvoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("amountValue", amountValue);
                        bundle.putString("mDepositType", depositType);
                        bundle.putString("channelCode", channelCode1);
                        String isSupplementary = channelBean.getIsSupplementary();
                        bundle.putString("isSupplementary", isSupplementary);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 290);
                    } else {
                        String mDepositType1 = depositType;
                        String isSupplement = channelBean.getIsSupplementary();
                        presenter.CreateOrderInni(amountValue, mDepositType1, null, null, channelCode1, isSupplement, null);
                    }
                }

                @Override
                public void onDataResultSuccess(Object data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // The response is logged before its type is checked. Data that is not a
                    // PayChannelBean is then dropped without further action.
                    EventMG.getInstance().reportEvent("req_pay_channel","deposit","response","pay_channel:" + data.toString(),null);

                    if (data instanceof PayChannelBean) {
                        PayChannelBean payChannelBean = (PayChannelBean) data;
                        String payChannel1 = payChannelBean.getPayChannel();
                        // An open flag of "1" sends the user to DepositOvoActivity through
                        // resultLauncher and adds the returned payChannel extra. Any other flag
                        // creates the order with that pay channel and, again, no callback
                        // argument.
                        if ("1".equals(payChannelBean.getOpenFlag())) {
                            Intent intent = new Intent(DepositInniNActivity.this, DepositOvoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("amountValue", amountValue);
                            bundle.putString("mDepositType", depositType);
                            bundle.putString("channelCode", channelCode1);
                            bundle.putString("payChannel", payChannel1);
                            String isSupplementary = channelBean.getIsSupplementary();
                            bundle.putString("isSupplementary", isSupplementary);
                            intent.putExtras(bundle);
                            resultLauncher.launch(intent);
                        } else {
                            String mDepositType1 = depositType;
                            String isSupplement = channelBean.getIsSupplementary();
                            presenter.CreateOrderInni(amountValue, mDepositType1, null, null, channelCode1, isSupplement, payChannel1);
                        }
                    }
                }
            });
        } else {
            String isSupplementary = currentChannel.getIsSupplementary();
            String amountValue = amount;
            // The spinner is skipped while the dialog is already visible.
            if (depositDanaDialog == null || !depositDanaDialog.isShowing()) {
                showLoading();
            }

            UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
            presenter.CreateOrderInni(amountValue, depositType, null, null, channelCode, isSupplementary, null, new CommonDataResultCallback() {

                @Override
                public void onDataResultFailure(Object data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // Any failure first clears loading and drops the dialog; only order and String
                    // payloads then produce a message.
                    cancelLoading();
                    if (depositDanaDialog != null) {
                        depositDanaDialog.dismiss();
                        depositDanaDialog = null;
                    }
                    // The default text is tv_deposit_error. A non-empty maxAmount takes precedence
                    // over minAmount. For example, maxAmount "5000" and minAmount "10" select the
                    // max-range text, formatted with currency, the channel's show name and "5000".
                    if (data instanceof RechargeCreateOrderBean) {
                        RechargeCreateOrderBean order = (RechargeCreateOrderBean)data;
                        String maxAmount = order.getMaxAmount();
                        String minAmount = order.getMinAmount();
                        String channelName = currentChannel != null ? currentChannel.getShowName() : "";
                        String tip = getResources().getString(R.string.tv_deposit_error);
                        if (!TextUtils.isEmpty(maxAmount)) {
                            tip = String.format(getResources().getString(R.string.tv_deposit_max_range_change), currency, channelName, maxAmount);
                        } else if (!TextUtils.isEmpty(minAmount)) {
                            tip = String.format(getResources().getString(R.string.tv_deposit_min_range_change), currency, channelName, minAmount);
                        }
                        showTipMessage(tip);
                    } else if (data instanceof String) {
                        String codeAndMessage = (String)data;
                        ToastUtils.showAlert(
                                getResources().getString(R.string.tv_error_deposit_failure) + codeAndMessage);
                        String dedInfo = "failed:" + codeAndMessage;
                        EventMG.getInstance().reportEvent("create_order","deposit","response",dedInfo,null);
                    }
                }

                @Override
                public void onDataResultSuccess(Object data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (!(data instanceof RechargeCreateOrderBean)) {
                        return;
                    }
                    RechargeCreateOrderBean rechargeCreateOrderBean = (RechargeCreateOrderBean) data;
                    rechargeOrder = rechargeCreateOrderBean;
                    if (rechargeOrder == null) {
                        cancelLoading();
                        if (depositDanaDialog != null) {
                            depositDanaDialog.dismiss();
                            depositDanaDialog = null;
                        }
                        EventMG.getInstance().reportEvent("create_order","deposit","response","order_obj_is_null",null);
                        return;
                    }
                    // Prefixing with "" turns a null order id into the text "null" instead of
                    // throwing.
                    String orderIds = "" + rechargeOrder.getOrderid();
                    EventMG.getInstance().reportEvent("create_order","deposit","response",orderIds,null);

                    rechargeOrder.setFirstCall(true);

                    RechargeCreateOrderBean order = rechargeOrder;
                    if (order != null) {
                        // currentOrder is the base-class field. Its fields are copied one by one
                        // into the model handed to the payment step and the event log.
                        currentOrder = order;
                        PTMTradeInfoModel ptmTradeInfoModel = new PTMTradeInfoModel();
                        ptmTradeInfoModel.orderId = currentOrder.getOrderid();
                        ptmTradeInfoModel.mid = currentOrder.getMid();
                        ptmTradeInfoModel.txnToken = currentOrder.getTxnToken();
                        ptmTradeInfoModel.apiUrl = currentOrder.getApiurl();
                        ptmTradeInfoModel.param = currentOrder.getParam();
                        ptmTradeInfoModel.callbackUrl = currentOrder.getCallbackurl();
                        String channel = currentOrder.getChannel();
                        ptmTradeInfoModel.channel = channel;
                        ptmTradeInfoModel.defaultMin = currentOrder.getDefaultMin();
                        ptmTradeInfoModel.merchantName = currentOrder.getMerchantName();
                        ptmTradeInfoModel.vaNumberType = currentOrder.getVaNumberType();
                        ptmTradeInfoModel.amount = currentOrder.getAmount();
                        // Fall back to the entered amount when the order carries none
                        if (TextUtils.isEmpty(currentOrder.getAmount())) {
                            // The chained assignment writes the cleaned amount into both the model
                            // and the order. For example, amount text "$1,250" with currency "$"
                            // becomes "1250".
                            String fallbackAmount = ptmTradeInfoModel.amount = amountValue.replace(",", "").replace(currency, "");
                            currentOrder.setAmount(fallbackAmount);
                        }
                        // The fallback channel feeds only the logs and the web view extras.
                        // ptmTradeInfoModel.channel was already set from the order and keeps its
                        // possibly empty value.
                        if (TextUtils.isEmpty(channel) && currentChannel != null) {
                            channel = currentChannel.getPayChannel();
                        }

                        RubikNotificationManager.getInstance().setPendingShow(true);

                        if (currentOrder != null) {
                            String payOpenType = currentOrder.getOpenType();
                            EventMG.getInstance().logEvent(DepositInniNActivity.this, "deposit_back_success");


                            // Serialization or logging errors are swallowed so that they cannot
                            // stop the routing below.
                            try{
                                String gsonStr = GsonUtil.toJson(ptmTradeInfoModel);
                                gsonStr = "channel:" + channel + "," +gsonStr;
                                EventMG.getInstance().reportEvent("call_ptm","deposit","request",gsonStr,null);
                            }catch (Exception e){

                            }


                            // The delayed runnable (after 1000 ms) and the order time status
                            // request run for every open type, including unknown ones that open no
                            // page.
                            new Handler().postDelayed(new AllBaseDepositActivity$4(DepositInniNActivity.this), 1000L);
                            String orderTimeInfo = "order id:" + ptmTradeInfoModel.orderId;
                            EventMG.getInstance().reportEvent("order_time_status", "deposit", "request", orderTimeInfo, null);
                            UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                            presenter.reqOrderTimeStatus(ptmTradeInfoModel.orderId, new AllBaseDepositActivity$5());


                            String orderId1 = ptmTradeInfoModel.orderId;
                            String url = ptmTradeInfoModel.apiUrl;

                            // Read from currentChannel when the callback runs, so it can differ
                            // from channelCode captured at submit time.
                            String selectedChannelCode = "";
                            QFChannelBean qfChannelBean = currentChannel;
                            if(qfChannelBean != null){
                                selectedChannelCode = qfChannelBean.getChannelCode();
                            }

                            // DANA links are opened as a deep link instead of a web page
                            boolean isDanaLink = false;
                            // Set only when the channel code is R_DANA and the order URL contains
                            // the fixed link prefix. Either empty value leaves it false.
                            if (!TextUtils.isEmpty(selectedChannelCode) && !TextUtils.isEmpty(url) && "R_DANA".equals(selectedChannelCode) && url.contains("https://m.dana.id/n/link")) {
                                isDanaLink = true;
                            }

                            // OPEN_URL picks among three routes by openUrlType: UPI_APP or the
                            // R_DANA link opens a browser, OUT_SIDE opens a custom tab, and
                            // anything else uses the in-app web view. OPEN_SELF_PAGE opens a
                            // native page. Any other open type navigates nowhere.
                            if ("OPEN_URL".equals(payOpenType)) {
                                String openUrlType = "";
                                if (currentOrder != null) {
                                    openUrlType = currentOrder.getOpenUrlType();
                                }
                                if ("UPI_APP".equals(openUrlType) || isDanaLink) {
                                    // Set in the base-class field before leaving the app for the
                                    // external page.
                                    returnedFromWebSdk = true;
                                    if (null == browserOpenUtils) {
                                        browserOpenUtils = new BrowserOpenUtils();
                                    }
                                    // The second argument tags the launch: "dana_deep_link" for
                                    // the R_DANA link, "upi_app" otherwise.
                                    browserOpenUtils.openBrowser(DepositInniNActivity.this, isDanaLink?"dana_deep_link":"upi_app", url);
                                    // Built in two steps. Order "A1", code "C", channel "P" and
                                    // url "u" give "order no:A1,channel code:C,pay
                                    // channel:P,url:u".
                                    String eventInfo = ",channel code:"+selectedChannelCode+",pay channel:";
                                    eventInfo = "order no:" + orderId1 + eventInfo + channel + ",url:" + url;
                                    EventMG.getInstance().reportEvent("pay_url","pay_web","loadStart",eventInfo,null);
                                } else if ("OUT_SIDE".equals(openUrlType)) {
                                    returnedFromWebSdk = true;
                                    if (null == browserOpenUtils) {
                                        browserOpenUtils = new BrowserOpenUtils();
                                    }
                                    browserOpenUtils.openCustomTab(DepositInniNActivity.this, url);
                                    String eventInfo = ",channel code:"+selectedChannelCode+",pay channel:";
                                    eventInfo = "order no:" + orderId1 + eventInfo + channel + ",url:" + url;
                                    EventMG.getInstance().reportEvent("pay_url","pay_web","loadStart",eventInfo,null);
                                } else {
                                    // An empty URL aborts with an alert and an event. The early
                                    // return also skips the dialog dismissal that follows the
                                    // launch.
                                    if (TextUtils.isEmpty(url)) {
                                        cancelLoadingWithView(binding.layoutContainer);
                                        ToastUtils.showAlert(
                                                getResources().getString(R.string.tv_deposit_error));
                                        EventMG.getInstance().reportEvent("deposit","deposit","click","url empty",null);
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("title", "Deposit");
                                    // The extras include the fixed type label "Dokypay", the order
                                    // id, the channel and the callback URL copied from the order.
                                    bundle.putString("deposit_channel_type", "Dokypay");
                                    bundle.putString("deposit_order_id", orderId1);
                                    bundle.putString("deposit_channel", channel);
                                    // This equals selectedChannelCode when a channel is selected
                                    // and is added only if non-empty.
                                    String channelCode12 = "";
                                    if (currentChannel != null) {
                                        channelCode12 = selectedChannelCode;
                                    }
                                    if (!TextUtils.isEmpty(channelCode12)) {
                                        bundle.putString("deposit_web_channel_code", channelCode12);
                                    }
                                    bundle.putString("myepay_call_back_url", ptmTradeInfoModel.callbackUrl);
                                    // The in-app web view is started with request code 148, not
                                    // through resultLauncher.
                                    startActivityForResult(WVComActivity.class, bundle, 148);
                                }
                                // The dialog is dropped after any of the three launches, so it
                                // does not stay over the payment page.
                                if (depositDanaDialog != null) {
                                    depositDanaDialog.dismiss();
                                    depositDanaDialog = null;
                                }

                            } else if ("OPEN_SELF_PAGE".equals(payOpenType)) {
                                // Unlike OPEN_URL, this branch clears loading and the dialog
                                // before the page is started.
                                cancelLoading();
                                if (depositDanaDialog != null) {
                                    depositDanaDialog.dismiss();
                                    depositDanaDialog = null;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("obj", ptmTradeInfoModel);
                                // getSelectedChannel supplies the channelCode extra and event,
                                // while currentChannel on the next lines chooses the destination
                                // page.
                                QFChannelBean qfChannelBean2 = getSelectedChannel();
                                if (qfChannelBean2 != null) {
                                    bundle.putString("channelCode", qfChannelBean2.getChannelCode());
                                    String eventString = "channel:" + qfChannelBean2.getChannelCode();
                                    EventMG.getInstance().reportEvent("open self page","deposit","request",eventString,null);
                                }
                                String channelCode2 = currentChannel.getChannelCode();
                                // R_QRCODE opens DepositInniNewPaymentActivity with plain
                                // startActivity, so no result comes back. Other channels open
                                // DepositQFActivity through resultLauncher with the serialized
                                // model in "obj".
                                if (!TextUtils.isEmpty(channelCode2) && "R_QRCODE".equals(channelCode2)) {
                                    startActivity(DepositInniNewPaymentActivity.class, bundle);
                                } else {
                                    Intent intent = new Intent(DepositInniNActivity.this, DepositQFActivity.class);
                                    intent.putExtras(bundle);
                                    resultLauncher.launch(intent);
                                }
                            }
                        }
                    }
                }
            });
        }

        // Show the DANA hint dialog only when the DANA app is installed
        if (!TextUtils.isEmpty(channelCode) && "R_DANA".equals(channelCode)) {
            // getPackageInfo throws NameNotFoundException when the package named here is not
            // installed. The catch then logs the error and leaves without a dialog. This check
            // runs right after the order request is issued, not after its response.
            try {
                this.getPackageManager().getPackageInfo("id.dana", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return;
            }

            // Loading is cancelled before the dialog appears. The dialog is created once and shown
            // only if it is not already visible.
            cancelLoading();
            if (depositDanaDialog == null) {
                depositDanaDialog = new WidgetDialogDepositDana(DepositInniNActivity.this);
            }
            if (!depositDanaDialog.isShowing()) {
                depositDanaDialog.showDialog();
            }
        }
    }

}

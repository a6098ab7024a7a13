/*
 * Runs one deposit attempt from picking a channel to checking the order's status, sharing
 * checkOrder, personalData and the inherited rechargeOrder across asynchronous callbacks.
 * onChannelSelected fetches personal data and builds checkOrder. createOrder sends it and, on
 * success, fills a PTMTradeInfoModel for handlePaymentResult, and startPaymentActivity opens one
 * of three payment screens. Results come back through the activity result launcher or through
 * request codes, and are routed to handleWebSdkBack, handleIntentResult or straight to
 * checkOrderStatus. A finished personal data screen can resume the flow through a returned
 * checkObj or through event 7000002; both call createOrder again with the saved amount and
 * channel.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositPixNActivity;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilAMEActivity;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilBoletoActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Deposit screen for one channel family. It refreshes personal data, fills the check order with
 * name and CPF, creates the order, then opens the payment screen that matches the channel code.
 * Every return path from those screens ends in checkOrderStatus.
 */
public class DepositBrazilNActivity extends AllBaseDepositActivity {

    /**
     * Order request built across steps. It is created lazily on the first personal data reply and
     * then kept, so a retry reuses and overwrites the same object. It is replaced wholesale when a
     * check order comes back from the personal data screen or an event.
     */
    public RechargeCheckOrderBean checkOrder;
    /**
     * Latest personal data, copied to and read back from RubikApp.instance.personalData so other
     * screens see the same record.
     */
    public PersonalDataBean personalData;

    @Override
    public final void onChannelSelected(DepositChannelBean channelBean) {
        String channelCode = channelBean.getChannelCode();
        String isSupplementary = channelBean.getIsSupplementary();
        // Device parameters sent with the personal data sync.
        HashMap params = RubikApp.instance.buildDeviceParams();

        UIViewPersonalDataPresenter presenter = new UIViewPersonalDataPresenter();
        // This loader is dismissed on sync failure, on the redirect to personal data, or in
        // createOrder's failure path; createOrder's success path does not dismiss it here.
        showLoading();
        presenter.syncPersonalData(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                // Callbacks can arrive after the screen closes; returning early keeps them from
                // touching a finishing or destroyed activity.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                
                // Only a PersonalDataBean reply fills name and CPF; any other success payload
                // still creates the order, with just amount and channel set.
                if (o instanceof PersonalDataBean) {
                    EventMG.getInstance().record(
                            "check_input_info",
                            "deposit",
                            "response",
                            "channelCode:"+channelCode,null);

                    personalData = (PersonalDataBean) o;
                    RubikApp.instance.personalData = personalData;
                    // Uses the activity-level amount, the same value written to checkOrder and
                    // passed to createOrder.
                    String amount = DepositBrazilNActivity.this.amount;
                    if (checkOrder == null) {
                        checkOrder = new RechargeCheckOrderBean();
                    }
                    checkOrder.setAmount(amount);
                    checkOrder.setChannelCode(channelCode);
                    personalData = RubikApp.instance.personalData;
                    if (personalData != null) {
                        String cpfName = personalData.getUserName();
                        String cpfNo = personalData.getUserCpf();
                        // When needCpf is true, both name and CPF must be non-empty before an
                        // order is created. When it is false, whatever values exist, empty or not,
                        // are copied as they are.
                        if (personalData.needCpf()) {
                            if (TextUtils.isEmpty(cpfName) || TextUtils.isEmpty(cpfNo)) {
                                // name or CPF missing: ask the user to complete personal data first
                                dismissLoading();
                                Bundle bundle = new Bundle();
                                bundle.putString("from_activity", "deposit");
                                // checkOrder travels under the key "checkObj", the same key
                                // handleIntentResult reads, so the order can resume with its
                                // amount and channel once the data is filled in.
                                bundle.putSerializable("checkObj", checkOrder);
                                CountryDefaultUtils.getInstance().startPersonalData(DepositBrazilNActivity.this, bundle);
                                return;
                            } else {
                                checkOrder.setUserName(cpfName);
                                checkOrder.setCpfNo(cpfNo);
                            }
                        } else {
                            checkOrder.setUserName(cpfName);
                            checkOrder.setCpfNo(cpfNo);
                        }
                        createOrder(channelCode, amount);
                    } else {
                        // With no personal data in RubikApp, the order goes out without name or
                        // CPF.
                        createOrder(channelCode, amount);
                    }
                } else {
                    EventMG.getInstance().record(
                            "check_input_info",
                            "deposit",
                            "response",
                            "channelCode:" + channelCode + ", response data is null", null);
                    // This branch also rewrites amount and channel, because checkOrder may hold
                    // values left from an earlier attempt.
                    if (checkOrder == null) {
                        checkOrder = new RechargeCheckOrderBean();
                    }
                    checkOrder.setAmount(amount);
                    checkOrder.setChannelCode(channelCode);
                    createOrder(channelCode, amount);
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                if (isDestroyed() || isFinishing()) return;
                dismissLoading();
                // A null failure only hides the loader; no error is shown and nothing is logged.
                if (o == null) return;
                // A Throwable shows the error dialog with no detail text, while a BaseTypeBean
                // appends its server message to the failure string; any other type only hides the
                // loader.
                if (o instanceof Throwable) {
                    showDepositError("");
                    EventMG.getInstance().record(
                            "check_input_info",
                            "deposit",
                            "response",
                            "failed:" + ((Throwable) o).getLocalizedMessage(), null);

                } else if (o instanceof BaseTypeBean) {
                    String message = ((BaseTypeBean) o).getMessage();
                    EventMG.getInstance().record(
                            "check_input_info",
                            "deposit",
                            "response",
                            "failed:"+message, null);
                    showDepositError(getResources().getString(R.string.tv_error_deposit_failure) + message);
                }
            }
        });
    }

    /**
     * Sends checkOrder to the server and handles the reply. Callers must set checkOrder first,
     * since it is sent along with the amount and channel arguments. On success the reply becomes
     * rechargeOrder and is turned into a trade model; on failure an error dialog or an alert is
     * shown.
     */
    public final void createOrder(String channelCode, String amount) {
        EventMG.getInstance().record(
                "create_order",
                "deposit",
                "request",
                "amount:"+amount+", channel:"+channelCode, null);
        // Captured so the anonymous callback refers to this activity instance explicitly.
        final DepositBrazilNActivity activity = this;
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        // Read once here, so reassigning the checkOrder field later does not change which object
        // this request sends.
        RechargeCheckOrderBean rechargeOrder = checkOrder;
        CommonDataResultCallback callback = new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                if (activity.isDestroyed() || activity.isFinishing()) return;
                if (o instanceof RechargeCreateOrderBean) {
                    // The reply replaces the shared rechargeOrder, the same field that
                    // handleWebSdkBack and handleIntentResult overwrite with beans returned from
                    // other screens.
                    activity.rechargeOrder = (RechargeCreateOrderBean) o;
                    EventMG.getInstance().record(
                            "create_order",
                            "deposit",
                            "response",
                            activity.rechargeOrder.getOrderid() + "", null);

                    activity.rechargeOrder.setFirstCall(true);
                    // Copies the server order's fields into the model for the payment step;
                    // channelCode comes from the request argument rather than the reply.
                    PTMTradeInfoModel model = new PTMTradeInfoModel();
                    model.orderId = activity.rechargeOrder.getOrderid();
                    model.mid = activity.rechargeOrder.getMid();
                    model.txnToken = activity.rechargeOrder.getTxnToken();
                    model.apiUrl = activity.rechargeOrder.getApiurl();
                    model.param = activity.rechargeOrder.getParam();
                    model.callbackUrl = activity.rechargeOrder.getCallbackurl();
                    model.channel = activity.rechargeOrder.getChannel();
                    model.defaultMin = activity.rechargeOrder.getDefaultMin();
                    model.barcode = activity.rechargeOrder.getBarcode();
                    activity.rechargeOrder.getDownloadUrl();
                    model.qrCode = activity.rechargeOrder.getQrCode();
                    model.channelCode = channelCode;
                    model.amount = activity.rechargeOrder.getAmount();

                    // When the server leaves the amount empty, the requested amount is used with
                    // commas and the currency symbol removed. For example, "R$1,250.00" with
                    // symbol "R$" becomes "1250.00". currency must be non-null here, since
                    // String.replace throws on a null target.
                    if (TextUtils.isEmpty(activity.rechargeOrder.getAmount())){
                        if (!TextUtils.isEmpty(amount)){
                            String cleanAmount = amount.replace(",", "").replace(activity.currency, "");
                            model.amount = cleanAmount;
                            activity.rechargeOrder.setAmount(cleanAmount);
                        }
                    }
                    // Flags a pending state on the notification manager before the payment step
                    // starts.
                    RubikNotificationManager.getInstance().setPendingShow(true);
                    // Hands off to the inherited handlePaymentResult with the reply's openType and
                    // channel.
                    activity.handlePaymentResult(activity.rechargeOrder.getOpenType(), activity.rechargeOrder.getChannel(), model);
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                if (activity.isDestroyed() || activity.isFinishing()) return;
                activity.dismissLoading();
                // Failure payloads come in three shapes, Throwable, String and BaseTypeBean, each
                // handled differently; any other type only closes the loader.
                if (o instanceof Throwable) {
                    activity.showDepositError("");
                } else if (o instanceof String) {
                    String errorMsg = (String) o;
                    if (errorMsg.contains("errorCode:9000")) {
                        // strip the "errorCode:900x" prefix
                        if (errorMsg.length() > 14) {
                            errorMsg = errorMsg.substring(14);
                        }
                        EventMG.getInstance().record(
                                "back_check_order",
                                "deposit",
                                "response",
                                "failed:"+errorMsg, null);
                    } else if (errorMsg.contains("errorCode:9001")) {
                        // substring(14) drops the first fourteen characters, the length of
                        // "errorCode:9001", so "errorCode:9001Amount too low" becomes "Amount too
                        // low". The cut is at this fixed position wherever the code appears in the
                        // string.
                        if (errorMsg.length() > 14) {
                            errorMsg = errorMsg.substring(14);
                        }
                        EventMG.getInstance().record(
                                "create_order",
                                "deposit",
                                "response",
                                "failed:"+errorMsg, null);
                    }
                    // Every String failure reaches this dialog, with or without a known code; for
                    // other strings the full text is appended.
                    activity.showDepositError(activity.getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);
                } else if (o instanceof BaseTypeBean) {
                    BaseTypeBean baseTypeBean = (BaseTypeBean) o;

                    if (baseTypeBean != null) {
                        int errorCode = baseTypeBean.getCodeType();
                        // These two codes get a tappable alert instead of the error dialog. Every
                        // BaseTypeBean failure, these codes included, is then logged under
                        // create_order.
                        if (errorCode == 10701 || errorCode == 10702) {
                            EventMG.getInstance().record(
                                    "show_cpf_error_toast",
                                    "deposit",
                                    "response",
                                    "error_code:"+errorCode, null);

                            String title = activity.getResources().getString(R.string.txt_failed_to_deposit);
                            String invalidTips = activity.getResources().getString(R.string.txt_invalid_input_number);
                            String goTo = activity.getResources().getString(R.string.txt_go_to_change);
                            // Two spaces separate the tip from the link text.
                            String errorTips = invalidTips + "  " + goTo;

                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(errorTips);
                            int end = errorTips.length();
                            // The link span covers exactly the tail. With a tip of 7 characters
                            // and a link of 2, errorTips has length 11, so start is 9 and end is
                            // 11.
                            int start = end - goTo.length();
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    EventMG.getInstance().record(
                                            "open_cpf",
                                            "deposit",
                                            "click",null, null);
                                    // Opens the personal data screen without a checkObj, unlike
                                    // the redirect in onChannelSelected, so no order is passed
                                    // through the bundle.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from_activity", "deposit");
                                    CountryDefaultUtils.getInstance().startPersonalData(activity, bundle);
                                }
                            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            // Colors the same start-to-end range as the clickable link.
                            spannableStringBuilder.setSpan(
                                    new ForegroundColorSpan(
                                            ContextCompat.getColor(activity, R.color.color_4393DE)
                                    ),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            );
                            ToastUtils.getInstance().showAlertWithBuilder(title, spannableStringBuilder);
                        }
                        EventMG.getInstance().record(
                                "create_order",
                                "deposit",
                                "response",
                                "failed:"+errorCode, null);
                    }
                }
            }
        };
        // depositType is an inherited field; the request uses the bean captured above, not a fresh
        // read of checkOrder.
        presenter.CreateOrderBrazil(amount, depositType, channelCode, rechargeOrder, callback);
    }

    /**
     * Resumes after a screen returns. A RechargeCheckOrderBean under "checkObj" restarts order
     * creation with its saved amount and channel. Otherwise a RechargeCreateOrderBean under
     * "createObj" replaces rechargeOrder and goes straight to the status check. checkObj wins when
     * both are present, and a null intent or neither bean does nothing and leaves any loader
     * untouched.
     */
    public final void handleIntentResult(Intent intent) {
        if (intent != null) {
            Serializable obj = intent.getSerializableExtra("checkObj");
            Serializable createObj = intent.getSerializableExtra("createObj");
            if (obj instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) obj;
                // The loader is shown here because createOrder does not show one itself.
                showLoadingWithView(binding.layoutContainer);
                String amount = checkOrder.getAmount();
                String channelCode = checkOrder.getChannelCode();
                createOrder(channelCode, amount);
            } else if (createObj instanceof RechargeCreateOrderBean) {
                rechargeOrder = (RechargeCreateOrderBean) createObj;
                checkOrderStatus(null, false);
            }
        }
    }

    /**
     * The loader is shown before parsing. With a non-empty tag, the returned object must be an
     * order bean; otherwise the loader is hidden and nothing else runs. With no tag or no extras,
     * the current rechargeOrder is used.
     */
    public final void handleWebSdkBack(Intent data) {
        showLoadingWithView(binding.layoutContainer);
        EventMG.getInstance().record(
                "web_sdk_back",
                "deposit",
                "response",null, null);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("obj");
                String tag = bundle.getString("tag");
                if (!TextUtils.isEmpty(tag)) {
                    if(!(serializable instanceof RechargeCreateOrderBean)){
                        dismissLoading();
                        return;
                    }
                    rechargeOrder = (RechargeCreateOrderBean) serializable;
                }
            }
        }
        checkOrderStatus(null, false);
    }

    /**
     * Both this override and resetState do nothing, so checkOrder, personalData and rechargeOrder
     * survive between attempts until they are replaced.
     */
    @Override
    public final void clearPendingState() {

    }

    @Override
    public final void resetState() {

    }

    /**
     * Routes results from screens started with startActivityForResult. Each request code pairs
     * with a success result code one higher: 146 with 147, 148 with 149, 150 with 151, 152 with
     * 153, 288 with 289. Any other result code for those requests is ignored. Request 257 always
     * triggers a status check, whatever its result code or data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipping when binding is gone or the activity is recycling keeps the status check from
        // running on a torn-down screen.
        if (binding == null || isActivityIsRecycling()){
            return;
        }

        if (requestCode == 257) {
            showLoading();
            if (data != null) {
                data.getStringExtra("nativeSdkForMerchantMessage");
                data.getStringExtra("response");
            }
            EventMG.getInstance().record(
                    "web_sdk_back",
                    "deposit",
                    "response",null, null);

            checkOrderStatus(null, false);
        } else if (requestCode == 146){
            if (resultCode == 147){
                showLoadingWithView(binding.layoutContainer);
                EventMG.getInstance().record(
                        "web_sdk_back",
                        "deposit",
                        "response",null, null);
                checkOrderStatus(null, false);
            }
        } else if (requestCode == 148){
            if (resultCode == 149){
                showLoadingWithView(binding.layoutContainer);
                EventMG.getInstance().record(
                        "web_sdk_back",
                        "deposit",
                        "response",null, null);
                checkOrderStatus(null, false);
            }
        } else if (requestCode == 150) {
            if (resultCode == 151) {
                // handleWebSdkBack shows its own loader, so none is shown here.
                handleWebSdkBack(data);
            }
        } else if (requestCode == 152) {
            if (resultCode == 153){
                handleIntentResult(data);
            }
        } else if (requestCode == 288) {
            // 288 is the fallback request code startPaymentActivity uses for all three payment
            // screens.
            if (resultCode == 289){
                showLoadingWithView(binding.layoutContainer);
                EventMG.getInstance().record(
                        "web_sdk_back",
                        "deposit",
                        "response",null, null);
                checkOrderStatus(null, false);
            }
        }
    }

    /**
     * Same routing for results delivered to this callback, which carries no request code, so only
     * the result code is matched. 151 and 153 go to the same handlers as above and 289 checks
     * status; any other code does nothing.
     */
    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        if (result == null) return;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == 151){
            handleWebSdkBack(data);
        } else if (resultCode == 153) {
            handleIntentResult(data);
        } else if (resultCode == 289) {
            showLoadingWithView(binding.layoutContainer);
            EventMG.getInstance().record(
                    "web_sdk_back",
                    "deposit",
                    "response",null, null);
            checkOrderStatus(null, false);
        }
    }


    @Override
    public final void onDestroy() {
        // Clears the shared cached check order and the SDK view callback so they do not outlive
        // this screen, then closes any loader still showing.
        super.onDestroy();
        TmpCache.getInstance().rechargeCheckOrder = null;
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
        dismissLoading();
    }


    @Override
    public final void updateView(EventControllerMessage event) {
        // The base class handles the event first. Event 7000002 then reloads personalData from
        // RubikApp and resumes the order only if the event carries a RechargeCheckOrderBean. Other
        // event codes get only the base handling.
        super.updateView(event);
        int eventCode = event.getEventCode();
        if (eventCode == 7000002) {
            personalData = RubikApp.instance.personalData;
            Object o = event.getData();
            if (o instanceof RechargeCheckOrderBean) {
                RechargeCheckOrderBean rechargeCheckOrderBean = (RechargeCheckOrderBean) o;
                checkOrder = rechargeCheckOrderBean;
                String amount = checkOrder.getAmount();
                String channelCode = checkOrder.getChannelCode();
                showLoading();
                createOrder(channelCode, amount);
            }
        }
    }


    /**
     * Opens the payment screen chosen by the selected channel's code, passing the trade model
     * under "obj" and the code under "channelCode". Matching ignores case, so "AME" and "Boleto"
     * both match. Any other code, including an empty or null one, opens the Pix screen. Without a
     * selected channel the method returns and nothing opens.
     */
    @Override
    public final void startPaymentActivity(PTMTradeInfoModel tradeInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", tradeInfoModel);

        QFChannelBean selectedChannel = getSelectedChannel();
        if (selectedChannel == null) return;
        String channelCode = selectedChannel.getChannelCode();
        final String lowerChannel = !TextUtils.isEmpty(channelCode) ? channelCode.toLowerCase() : "";
        bundle.putString("channelCode", channelCode);

        if ("ame".toLowerCase().equals(lowerChannel)) {
            Intent intent = new Intent(this, DepositBrazilAMEActivity.class);
            intent.putExtras(bundle);
            // The registered launcher is used when present. The fallback uses request code 288,
            // whose result 289 onActivityResult turns into a status check;
            // onActivityResultLaunched handles 289 the same way.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                startActivityForResult(DepositBrazilAMEActivity.class, bundle, 288);
            }
        } else if ("boleto".toLowerCase().equals(lowerChannel)) {
            Intent intent = new Intent(this, DepositBrazilBoletoActivity.class);
            intent.putExtras(bundle);
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                startActivityForResult(DepositBrazilBoletoActivity.class, bundle, 288);
            }
        } else {
            // Default branch for every code other than ame and boleto.
            Intent intent = new Intent(this, DepositPixNActivity.class);
            intent.putExtras(bundle);
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                startActivityForResult(DepositPixNActivity.class, bundle, 288);
            }
        }
    }
}

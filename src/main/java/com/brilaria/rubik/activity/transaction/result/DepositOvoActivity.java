/*
 * Collects a mobile number for a deposit, creates the order, and then hands the payment off by one
 * of several routes before returning a result to the caller. initData reads the amount and channel
 * extras, registers for EventBus, and builds the presenters and the DepositTrade. It then calls
 * initView, which inflates the phone form and asks for a stored mobile to prefill. A tap on the
 * pay button is caught in coverDispatchTouchEvent, validated, and sent as CreateOrderInniOVO; the
 * answer arrives in onDataResultSuccess or onDataResultFailure. The screen closes mostly through
 * onHandleOnBackPressed, and backSource, createOrderBean and submitting are the state these paths
 * share.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDeposit;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_user.UserMobileBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositOvoBinding;
import com.brilaria.rubik.databinding.ViewDepositLayoutPhoneBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewOvoDepositPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DialogButtonListener;
import com.brilaria.rubik.util.CustomDialog.OvoDepositDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to DepositTrade as both arguments and handles the order request's result in its
 * own onDataResultSuccess and onDataResultFailure. The mobile prefill, order-time and notify
 * requests use inline anonymous callbacks instead.
 */
public class DepositOvoActivity extends BaseDepositActivity
        implements  CommonDataResultCallback, IDeposit
{

    public static final int DEFAULT_VALUE = 0;

    /**
     * These five are filled from intent extras in initData and stay null when the intent has no
     * extras. They are forwarded unchanged to CreateOrderInniOVO, and channelCode is also logged
     * and passed to the web screen.
     */
    public String depositType;
    public String amountValue;
    public String payChannel;
    public String channelCode;
    public String isSupplementary;
    public DepositTrade depositTrade;
    /**
     * Order returned by the create-order request and null until then. onHandleOnBackPressed,
     * onOpenUrl, updateView and showOvoDepositDialog each check it for null before reading it.
     */
    public RechargeCreateOrderBean createOrderBean;
    public ActivityDepositOvoBinding binding;
    public ViewDepositLayoutPhoneBinding phoneBinding;
    public UIViewTopUpDataPresenter topUpDataPresenter;
    public UIViewOvoDepositPresenter ovoDepositPresenter;
    public BrowserOpenUtils browserOpenUtils;
    /**
     * Tag attached to the back and destroy log events. It starts as "phone_back"; onClick sets
     * "app_back" or "complete_back", and updateView sets "socket_call_back". The values
     * "socket_call_back" and "time_limit_back" are logged as loadComplete rather than click.
     */
    public String backSource = "phone_back";
    /**
     * Makes the typed-number log in afterTextChanged fire once per stretch of input; it is reset
     * only when the field becomes empty.
     */
    public boolean mobileHintShown = false;
    /**
     * Set when a valid pay tap sends the order request and cleared in both order callbacks, so
     * repeat taps while a request is in flight are logged but not resent.
     */
    public boolean submitting = false;

    public int pendingState = 1;

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_ovo;
    }


    /**
     * The presenters and depositTrade must exist before initView runs, because initView
     * immediately calls topUpDataPresenter.reqInUserMobile. Any exception, including one thrown
     * inside initView, is caught and logged as a loadComplete error, which can leave the screen
     * only partly set up.
     */
    @Override
    public final void initData( Bundle savedInstanceState)
    {
        try {
            // The loadStart event here and the loadComplete event below bracket the setup; the
            // completed event also records the channel code and pay channel.
            EventMG.getInstance().logEvent("ovo_deposit", "ovo_deposit", "loadStart", null, null);
            // Paired with the unregister call in onDestroy; updateView only receives
            // EventControllerMessage events while this registration holds.
            EventBus.getDefault().register(this);
            binding = (ActivityDepositOvoBinding) baseBinding;
            ovoDepositPresenter = new UIViewOvoDepositPresenter(this);
            ovoDepositPresenter.setExceptionInterface(this);
            topUpDataPresenter = new UIViewTopUpDataPresenter(this);
            topUpDataPresenter.setExceptionInterface(this);
            Bundle bundle = getIntent().getExtras();
            if(null != bundle)
            {
                amountValue = bundle.getString("amountValue");
                depositType = bundle.getString("mDepositType");
                channelCode = bundle.getString("channelCode");
                isSupplementary = bundle.getString("isSupplementary");
                payChannel = bundle.getString("payChannel");
            }

            depositTrade = new DepositTrade(this, this);

            initView();
            EventMG.getInstance().logEvent("ovo_deposit", "ovo_deposit", "loadComplete", "channel code:" + channelCode + ","+"pay channel:" + payChannel, null);
        } catch (Exception e) {
            EventMG.getInstance().logEvent("ovo_deposit", "ovo_deposit", "loadComplete", "error:" + e, null);
        }

    }

    /**
     * Sets up the back bar, inflates the phone form from the ViewStub and wires its listeners,
     * builds the hint text, and requests the user's stored mobile to prefill the input.
     */
    public final void initView()
    {
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.backBar.viewBack, binding.backBar.viewBackText);

        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBar.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        initViewTouch(binding.backBar.viewRightText);
        ViewStub pStub = binding.viewStub.getViewStub();
        // requireNonNull throws when the proxy holds no stub, for example after an earlier
        // inflate; the exception then reaches initData's catch.
        Objects.requireNonNull(pStub);
        phoneBinding = DataBindingUtil.findBinding(pStub.inflate());
         if (null != phoneBinding) {

            // The amount line is the currency unit string, a space, then amountValue passed
            // through FormatStringTools.decimalFormat.
            String valueText = getResources().getString(R.string.tv_withdrawal_indonesia_unit) + " " + FormatStringTools.decimalFormat(amountValue).toString();
            phoneBinding.tvAmount.setText(valueText);
            // The area code label is fixed text, while the number the user types is validated
            // separately and must start with "08".
            phoneBinding.areaCodeText.setText("62");

            // The pay button gets this activity's click listener and touch feedback, but the
            // submit logic itself runs in coverDispatchTouchEvent.
            if (null != binding) {
                binding.button.setOnClickListener(this);
                initViewTouch(binding.button);
            }

            phoneBinding.actionLayout.setOnClickListener(this);
            initViewTouch(phoneBinding.actionLayout);

            String openText = getResources().getString(R.string.tv_please_open_your);
            String phoneText = getResources().getString(R.string.tv_phone_number);
            String ovoIdText = getResources().getString(R.string.tv_as_your_ovo_id);

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(openText);
            spannable.append(" ");
            spannable.append(phoneText);
            spannable.append(" ");
            spannable.append(ovoIdText);

            // The span's click does nothing and its underline is turned off, so the phone words
            // only change colour. With LinkMovementMethod and a transparent highlight colour
            // below, tapping the span shows no highlight.
            ClickableSpan clickableSpannablePhone = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // The text is openText, a space, phoneText, a space, ovoIdText, so phoneText runs from
            // openText.length() + 1 up to openText.length() + 1 + phoneText.length(). The colour
            // span below ends at exactly that point. This clickable span ends one character
            // earlier. For example, with openText of 10 characters and phoneText of 5, phoneText
            // is 11..16, the clickable range is 11..15 and the colour range is 11..16.
            spannable.setSpan(clickableSpannablePhone, openText.length() + 1, openText.length() + phoneText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorBlack)), openText.length() + 1, openText.length() + phoneText.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            phoneBinding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
            phoneBinding.tvHint.setHighlightColor(Color.TRANSPARENT);
            phoneBinding.tvHint.setText(spannable);

            // Only afterTextChanged acts; it runs on every edit, including the setText calls from
            // the prefill callback and the clear button.
            phoneBinding.mobileInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The custom input's own clear icon is kept hidden, and the separate rltClear
                    // view serves as the clear button.
                    phoneBinding.mobileInput.setClearIconVisible(false);
                    if (s.length() == 0) {
                        mobileHintShown = false;
                        phoneBinding.rltClear.setVisibility(View.GONE);
                    } else {
                        // A length above 3 and below 5 means exactly 4 characters. For example,
                        // typing "0812" logs "input number:0812" once, and longer input skips the
                        // log until the field is emptied.
                        if(s.length() > 3 && s.length() < 5 && !mobileHintShown){
                            mobileHintShown = true;
                            String input = "input number:" + s.toString();
                            EventMG.getInstance().logEvent("ovo_mobile", "ovo_deposit", "response",input, null);
                        }
                        // Any non-empty edit removes the red error frame that
                        // coverDispatchTouchEvent applies.
                        resetInputBackground();
                        phoneBinding.rltClear.setVisibility(View.VISIBLE);
                    }
                }
            });

            phoneBinding.rltClear.setOnClickListener(this);
            initViewTouch(phoneBinding.rltClear);

            phoneBinding.mobileInput.setClearIconVisible(false);
            // Two separate DepositOvoListener instances receive the focus-change callbacks of the
            // input.
            phoneBinding.mobileInput.setEditFocusChangeListener(new DepositOvoListener(this));
            phoneBinding.mobileInput.setOnEditFocusChange(new DepositOvoListener(this));

            HashMap hashMap = RubikApp.instance.getCommonParams();

            // A non-empty returned mobile is written into the input with the cursor at its end.
            // Otherwise the clear button is made invisible and a plain hint replaces the floating
            // one.
            topUpDataPresenter.reqInUserMobile(hashMap, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data_) {
                    try {
                        String mobile = "";
                        // When data is not a UserMobileBean, mobile stays "" and the empty branch
                        // runs.
                        if(data_ instanceof UserMobileBean){
                            mobile = ((UserMobileBean) data_).getUserMobile();
                        }
                        EventMG.getInstance().logEvent("ovo_mobile", "ovo_deposit", "response","call back number:" + mobile , null);
                        if (!TextUtils.isEmpty(mobile)) {
                            phoneBinding.inputLayout.setHintEnabled(true);
                            phoneBinding.mobileInput.setText(mobile);
                            resetInputBackground();
                            phoneBinding.lltError.setVisibility(View.GONE);
                            phoneBinding.rltClear.setVisibility(View.VISIBLE);
                            phoneBinding.mobileInput.setSelection(mobile.length());
                        } else {
                            phoneBinding.rltClear.setVisibility(View.INVISIBLE);
                            phoneBinding.inputLayout.setHintEnabled(false);
                            phoneBinding.mobileInput.setHint(getResources().getString(R.string.phone_mobile_numeber_big));
                        }
                    }catch (Exception e){

                    }
                }

                @Override
                public void onDataResultFailure(Object data_) {
                    String err = "";
                    if (data_ instanceof Throwable) {
                        err = ((Throwable) data_).getLocalizedMessage();
                    } else if (data_ instanceof String) {
                        err = (String) data_;
                    }
                }
            });

        }
    }

    /**
     * The pay button is submitted here on ACTION_DOWN rather than in onClick. Each pointer's
     * coordinates are tested against the button's on-screen rectangle, built from
     * getLocationOnScreen plus its measured size. The event is always passed on to super
     * afterwards, so normal dispatch still takes place.
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for(int i = 0; i < event.getPointerCount(); i++)
            {
                float x = event.getX(i);
                float y = event.getY(i);
                if(null != binding)
                {
                    if(null != binding.button) {
                        int[] location = new int[2];
                        binding.button.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = left + binding.button.getMeasuredWidth();
                        int bottom = top + binding.button.getMeasuredHeight();
                        // Edges count as inside. For example, a button at left 40 and top 900
                        // measuring 600 by 120 accepts x from 40 to 640 and y from 900 to 1020.
                        if ((y >= top && y <= bottom) && (x >= left && x <= right)) {

                            AppHelper.logEvent("pay_now", "ovo_deposit", "click", null, null);
                            if (submitting) {
                                continue;
                            }
                            if (null != phoneBinding) {
                                String number = phoneBinding.mobileInput.getEditText();
                                // In the error state the area code and number backgrounds are
                                // removed and inputFrame gets the red outline;
                                // resetInputBackground undoes exactly these three changes.
                                if (TextUtils.isEmpty(number)) {
                                    if (null != phoneBinding) {
                                        phoneBinding.areaCodeText.setBackground(null);
                                        phoneBinding.numberLayout.setBackground(null);
                                        phoneBinding.inputFrame.setBackgroundResource(R.drawable.light_red_input_bd);
                                    }

                                    phoneBinding.inputLayout.setError("");
                                    String please_input_your_mobile = getAppSource().getString(R.string.please_input_your_mobile);
                                    EventMG.getInstance().logEvent("pay_now", "ovo_deposit", "click", "error:" + please_input_your_mobile + "," + "mobile:" + number, null);
                                    showInputError(please_input_your_mobile);
                                } else {
                                    // An accepted number starts with "08" and has at most 15
                                    // characters. "081234567890" passes, while "6281234567890" or
                                    // a 16-character "08" number shows tv_error_mobile_info.
                                    if (number.startsWith("08") && number.length() <= 15) {
                                        EventMG.getInstance().logEvent("pay_now", "ovo_deposit", "click", "mobile:" + number, null);
                                        resetInputBackground();
                                        phoneBinding.lltError.setVisibility(View.GONE);
                                        // The loading overlay and submitting both stay on until
                                        // one of the order callbacks clears them.
                                        showLoading();
                                        submitting = true;
                                        if (null == topUpDataPresenter) {
                                            topUpDataPresenter = new UIViewTopUpDataPresenter(this);
                                        }
                                        AppHelper.logEvent("create_order", "ovo_deposit", "request",null,null);
                                        topUpDataPresenter.CreateOrderInniOVO(amountValue, depositType, number, null, channelCode, isSupplementary, payChannel);
                                    } else {
                                        if (null != phoneBinding) {
                                            phoneBinding.areaCodeText.setBackground(null);
                                            phoneBinding.numberLayout.setBackground(null);
                                            phoneBinding.inputFrame.setBackgroundResource(R.drawable.light_red_input_bd);
                                        }

                                        phoneBinding.inputLayout.setError("");
                                        String error_mobile_info = getAppSource().getString(R.string.tv_error_mobile_info);
                                        EventMG.getInstance().logEvent("pay_now", "ovo_deposit", "click", "error" + error_mobile_info + "," + "mobile:" + number, null);
                                        showInputError(error_mobile_info);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.coverDispatchTouchEvent(event);
    }

    /**
     * The loading overlay is attached to binding.relativeLayout, and cancelLoading removes it from
     * the same view.
     */
    @Override
    public final void showLoading() {
        showLoadingWithView(binding.relativeLayout);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.relativeLayout);
    }

    /**
     * The back bar controls set backSource before closing, so the log records which control closed
     * the screen; the pay button has no case here.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.view_back:
            case R.id.view_back_text:
                backSource = "app_back";
                onHandleOnBackPressed();
                break;
            case R.id.view_right_text:
                backSource = "complete_back";
                onHandleOnBackPressed();
                break;
            // Clearing the text runs afterTextChanged with length 0, which hides rltClear and
            // resets mobileHintShown. When the input is not focused, the floating hint is also
            // switched off and a plain hint shown, matching the empty prefill state.
            case R.id.rlt_clear:
                if (null != phoneBinding) {
                    if(phoneBinding.mobileInput.isFocused()) {
                        phoneBinding.mobileInput.setText("");
                    } else {
                        phoneBinding.mobileInput.setText("");
                        phoneBinding.inputLayout.setHintEnabled(false);
                        phoneBinding.mobileInput.setHint(getResources().getString(R.string.phone_mobile_numeber_big));
                    }
                }
                break;
        }
        // The click is reported to the analytics auto-track helper after it has been handled.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Restores the normal look: a grey left-rounded area code, a white right-rounded number field,
     * and no frame on inputFrame. This reverses the error styling; it does nothing before the
     * phone form is inflated.
     */
    public final void resetInputBackground(){
        if(null == phoneBinding) return;
        phoneBinding.areaCodeText.setBackgroundResource(R.drawable.btn_left_radius_gray_bg);
        phoneBinding.inputFrame.setBackground(null);
        phoneBinding.numberLayout.setBackgroundResource(R.drawable.btn_right_radius_white_bg);
    }

    /**
     * The message is shown only once both bindings exist, so an error raised before the form is
     * inflated is dropped.
     */
    public final void showInputError(String error){
        if(null != binding) {
            if (null != phoneBinding) {
                phoneBinding.lltError.setVisibility(View.VISIBLE);
                phoneBinding.tvErrorMsg.setText(error);
            }
        }
    }

    /**
     * An order whose open type is "OPEN_URL" finishes at once, with no log and no result set. In
     * every other case backSource is logged with the current number, then the screen closes with
     * result code 291 and createOrderBean under "obj" when an order exists. onPayResult,
     * onActivityResult and updateView also close the screen through this method.
     */
    @Override
    public final void onHandleOnBackPressed()
    {
        if(null != createOrderBean && "OPEN_URL".equals(createOrderBean.getOpenType())) {
            finish();
            return;
        }
        String number = phoneBinding != null && phoneBinding.mobileInput != null ? phoneBinding.mobileInput.getEditText(): "";

        // Both automatic tags are logged as loadComplete and user-driven tags as click; onDestroy
        // makes the same split.
        if("socket_call_back".equals(backSource) || "time_limit_back".equals(backSource)){
            EventMG.getInstance().logEvent("back", "ovo_deposit", "loadComplete",  backSource + ", number:" + number, null);
        } else {
            EventMG.getInstance().logEvent("back", "ovo_deposit", "click",  backSource + ", number:" + number, null);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Without an order the intent carries no extras, but the result code is still 291.
        if (null != createOrderBean)
        {
            bundle.putSerializable("obj",createOrderBean);
            intent.putExtras(bundle);
        }
        setResult(291, intent);
        this.finish();
    }

    /**
     * CommonDataResultCallback
     * @param data
     */
    @Override
    public final void onDataResultSuccess(Object data)
    {
        // Only a RechargeCreateOrderBean is acted on. It is stored and copied into a
        // PTMTradeInfoModel, and the order-time status is requested. The branch on openType then
        // picks the route: any type other than "OPEN_SELF_PAGE" goes straight to DepositTrade, and
        // pay model "01" shows the countdown dialog. A missing ovoParam falls back to DepositTrade
        // with "OPEN_URL"; otherwise the ovoUrl is notified by GET or POST.
        if(data instanceof RechargeCreateOrderBean){
            submitting = false;
            phoneBinding.lltError.setVisibility(View.GONE);
            createOrderBean = (RechargeCreateOrderBean) data;
            if (null == createOrderBean) {
                cancelLoading();
                EventMG.getInstance().logEvent("create_order", "ovo_deposit", "response","order_obj_is_null", null);
                return;
            }

            RubikNotificationManager.getInstance().setPendingShow(true);
            EventMG.getInstance().logEvent("create_order", "ovo_deposit", "response", "orderId:" + createOrderBean.getOrderid() + ", channel:" + createOrderBean.getChannel(), null);

            // The flag travels with the stored bean, which is later put into the result intent and
            // into the web screen's bundle.
            createOrderBean.setFirstCall(true);
            // Every startPayment call below receives this same model, built from the order's
            // fields.
            PTMTradeInfoModel sentTradeInfoModel = new PTMTradeInfoModel();
            sentTradeInfoModel.orderId = createOrderBean.getOrderid();
            sentTradeInfoModel.mid = createOrderBean.getMid();
            sentTradeInfoModel.txnToken = createOrderBean.getTxnToken();
            sentTradeInfoModel.apiUrl = createOrderBean.getApiurl();
            sentTradeInfoModel.param = createOrderBean.getParam();
            sentTradeInfoModel.callbackUrl = createOrderBean.getCallbackurl();
            sentTradeInfoModel.channel = createOrderBean.getChannel();
            sentTradeInfoModel.defaultMin = createOrderBean.getDefaultMin();
            sentTradeInfoModel.merchantName = createOrderBean.getMerchantName();
            sentTradeInfoModel.amount = createOrderBean.getAmount();
            EventMG.getInstance().trackEvent(this,"deposit_back_success");

            if (topUpDataPresenter == null) {
                topUpDataPresenter = new UIViewTopUpDataPresenter(this);
            }
            EventMG.getInstance().logEvent("order_time_status","ovo_deposit", "request","order id:" + sentTradeInfoModel.orderId, null);
            // The status request only produces log events; neither callback changes the screen.
            topUpDataPresenter.reqOrderTimeStatus(sentTradeInfoModel.orderId, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    AppHelper.logEvent("order_time_status", "ovo_deposit", "response",null,null);
                }

                @Override
                public void onDataResultFailure(Object data) {
                    String error_msg = "";
                    if(data instanceof Throwable ){
                        error_msg = ((Throwable) data).getLocalizedMessage();
                    }else if(data instanceof String){
                        error_msg = (String) data;
                    }
                    EventMG.getInstance().logEvent("order_time_status","ovo_deposit", "response","error:" + error_msg, null);
                }
            });
            String openType = createOrderBean.getOpenType();
            String pay_model = createOrderBean.getPayModel();
            // Any open type other than "OPEN_SELF_PAGE", for example "OPEN_URL", is handed to
            // DepositTrade as it is, together with the order's channel.
            if(!openType.equals("OPEN_SELF_PAGE")) {
                depositTrade.startPayment(openType, createOrderBean.getChannel(), sentTradeInfoModel, false);
            }else {
                EventMG.getInstance().logEvent("ovo_model", "ovo_deposit", "response", "pay model:" + pay_model, null);
                // Pay model "01" needs no notify request, so the countdown dialog opens directly.
                if ("01".equals(pay_model)) {

                    showOvoDepositDialog();

                } else {
                    // ovoParam supplies method, waitFlag and ovoUrl, plus a nested param map for
                    // requests that are not GET. Without it the order is opened as "OPEN_URL"
                    // through DepositTrade.
                    Map map = createOrderBean.getOvoParam();
                    if (null == map) {
                        AppHelper.logEvent("ovo_open_url", "ovo_deposit", "request",null,null);
                        depositTrade.startPayment("OPEN_URL", createOrderBean.getChannel(), sentTradeInfoModel, false);
                    }else {
                        String method = (String) map.get("method");
                        String waitFlag = (String) map.get("waitFlag");
                        String ovoUrl = (String) map.get("ovoUrl");
                        // An empty or missing waitFlag counts as "1". With "1" the screen waits
                        // for the notify response before showing the dialog or finishing. With any
                        // other value, for example "0", the dialog opens right after the request
                        // call and both callbacks do nothing.
                        if (TextUtils.isEmpty(waitFlag)) {
                            waitFlag = "1";
                        }
                        // Copied into a final local variable so the anonymous callbacks can read
                        // it.
                        final String waitFlagValue = waitFlag;
                        // Only an exact "GET" uses reqNotifyOvo; any other method, including null,
                        // takes the POST path through reqOvoClick.
                        if ("GET".equals(method)) {

                            EventMG.getInstance().logEvent("notify_ovo_get", "ovo_deposit", "request", "wait flag:" + waitFlag+ ",ovoUrl:" + ovoUrl, null);
                            ovoDepositPresenter.reqNotifyOvo(ovoUrl, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object data) {
                                    // A successful GET notify opens the dialog only when waiting;
                                    // with any other flag the dialog was already shown after the
                                    // request call.
                                    if ("1".equals(waitFlagValue)) {
                                        EventMG.getInstance().logEvent("notify_ovo_get",  "ovo_deposit", "response", "wait flag:" + waitFlagValue, null);
                                        showOvoDepositDialog();
                                    }
                                }

                                @Override
                                public void onDataResultFailure(Object data) {
                                    // When waiting, a failed notify ends the screen with result
                                    // 291 and no order extras, without going through
                                    // onHandleOnBackPressed.
                                    if ("1".equals(waitFlagValue)) {
                                        String response = "wait flag:" + waitFlagValue + ",request error get method";
                                        // The log text uses the exception message first, then a
                                        // String payload as it is, and otherwise the fixed
                                        // "request error get method" text.
                                        if (data instanceof Exception) {
                                            response = "wait flag:" + waitFlagValue + ", error:" + ((Exception) data).getLocalizedMessage();
                                        } else if (data instanceof String) {
                                            response = data.toString();
                                        }
                                        AppHelper.logEvent("notify_ovo_get", "ovo_deposit", "response",response,null);
                                        cancelLoading();
                                        setResult(291);
                                        finish();
                                    }
                                }
                            });
                            // When not waiting, the loading overlay is removed and the dialog is
                            // shown as soon as reqNotifyOvo returns.
                            if(!"1".equals(waitFlag)) {
                                AppHelper.logEvent("notify_ovo_get", "ovo_deposit", "response",waitFlag,null);
                                cancelLoading();
                                showOvoDepositDialog();
                            }
                        } else {
                            // A missing nested param is replaced with an empty map, so reqOvoClick
                            // always receives a map.
                            Map param = (Map) map.get("param");
                            if (null == param) {
                                param = new HashMap();
                            }
                            EventMG.getInstance().logEvent("notify_ovo_post", "ovo_deposit", "request", "wait flag:" + waitFlag+ ",ovoUrl:" + ovoUrl, null);
                            ovoDepositPresenter.reqOvoClick(ovoUrl, param, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object data) {
                                    // Only the exact String "success" opens the dialog; any other
                                    // String finishes the activity without setting a result.
                                    if ("1".equals(waitFlagValue)) {
                                        cancelLoading();
                                        if(data instanceof String) {
                                            if (data.equals("success")) {
                                                AppHelper.logEvent("notify_ovo_post", "ovo_deposit", "response", "success", null);
                                                showOvoDepositDialog();
                                            } else {
                                                AppHelper.logEvent("notify_ovo_post", "ovo_deposit", "response", "fail:" + data, null);
                                            finish();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onDataResultFailure(Object data) {
                                    if ("1".equals(waitFlagValue)) {
                                        String response = "wait flag:" + waitFlagValue + ",request error get method";
                                        if (data instanceof Exception) {
                                            response = "wait flag:" + waitFlagValue + ", error:" + ((Exception) data).getLocalizedMessage();
                                        } else if (data instanceof String) {
                                            response = data.toString();
                                        }
                                        AppHelper.logEvent("notify_ovo_post", "ovo_deposit", "response",response,null);
                                            cancelLoading();
                                            setResult(291);
                                            finish();
                                        }
                                }
                            });
                            if(!"1".equals(waitFlag)) {
                                AppHelper.logEvent("notify_ovo_post", "ovo_deposit", "response",waitFlag,null);
                                cancelLoading();
                                showOvoDepositDialog();
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object data)
    {
        // The order request failed, so submitting is cleared and the pay button works again. A
        // Throwable shows tv_deposit_error, a String is trimmed and appended to
        // tv_error_deposit_failure, and any other type only removes the loading overlay.
        submitting = false;
        cancelLoading();
        if(data instanceof Throwable ){
            showInputError(getResources().getString(R.string.tv_deposit_error));
        }else if(data instanceof String) {
            String text = (String) data;
            // substring(14) drops as many characters as "errorCode:9000" has (10 plus 4), so
            // "errorCode:9000 order expired" becomes " order expired". It removes the code only
            // when the text begins with it. Code 9000 is logged as back_check_order, 9001 as
            // create_order, and other codes are not logged.
            if(text.contains("errorCode:" + "9000")){
                if(text.length() > 14) {
                    text = text.substring(14);
                }
                EventMG.getInstance().logEvent("back_check_order", "ovo_deposit", "response", "failed:" + text, null);
            }else if(text.contains("errorCode:" + "9001")){
                if(text.length() > 14) {
                    text = text.substring(14);
                }
                EventMG.getInstance().logEvent("create_order", "ovo_deposit", "response", "failed:" + text, null);
            }
            // The trimmed text is appended directly after the failure string, so "errorCode:9001
            // limit" shows that string followed by " limit".
            showInputError(getResources().getString(R.string.tv_error_deposit_failure) + text);
        }
    }

    /**
     * These payment callbacks have empty bodies; of the IDeposit methods in this class, only
     * onPayResult and onOpenUrl do anything.
     */
    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel data) {

    }

    @Override
    public final void onPayPageOpened() {

    }

    @Override
    public final void onPaySuccess() {
    }

    @Override
    public final void onPayFailure() {
    }

    @Override
    public final void onPayCancel() {
    }

    @Override
    public final void onNetworkUnavailable() {
    }

    @Override
    public final void onPayError(String message) {
    }

    @Override
    public final void onPayPending() {
    }

    @Override
    public final void onPayResult(String message) {
        // A callback arriving while the activity is being recycled is ignored; otherwise the
        // screen closes and returns the order result.
        if (isActivityIsRecycling()) {
            return;
        }
        onHandleOnBackPressed();
    }

    @Override
    public final void onOpenUrl(String js_url, String call_bake_url, String deposite_order, String webChannel)
    {
        // The open URL type "OUT_SIDE" opens an external browser; every other value, including the
        // empty string used when there is no order, opens the in-app WVComActivity.
        String openUrlType = createOrderBean != null ? createOrderBean.getOpenUrlType() :"";
        if("OUT_SIDE".equals(openUrlType)){
            // Created on first use and reused afterwards; this screen stays open while the browser
            // shows the URL.
            if(null == browserOpenUtils) browserOpenUtils = new BrowserOpenUtils();
            browserOpenUtils.openBrowser(this, "pay_url", js_url);
            EventMG.getInstance().logEvent("pay_url", "pay_web", "loadStart","order no:" + deposite_order + "," + "channel code:" + channelCode + "," + "pay channel:" + webChannel + ",url:" + js_url, null);
        } else {
            Bundle bundle = new Bundle();
            // The bundle for WVComActivity carries the URL, the callback URL, the order id, the
            // channel, and the order itself under "web_obj".
            bundle.putString("url", js_url);
            bundle.putString("title", "Deposit");
            bundle.putSerializable("web_obj", createOrderBean);
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("myepay_call_back_url", call_bake_url);
            bundle.putString("deposit_order_id", deposite_order);
            bundle.putString("deposit_channel", webChannel);

            // The web channel code is added only when channelCode is non-empty.
            if (!TextUtils.isEmpty(channelCode)) {
                bundle.putString("deposit_web_channel_code", "" + channelCode);
            }
            // onActivityResult matches request code 290 to close this screen when the web page
            // returns.
            startActivityForResult(WVComActivity.class, bundle, 290);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
       super.onActivityResult(requestCode, resultCode, data);
       // Any return from request 290, whatever its result code, goes through
       // onHandleOnBackPressed; nothing happens while the activity is being recycled.
       if(null != binding && !isActivityIsRecycling() ) {
           if (requestCode == 290) {
               AppHelper.logEvent("web_sdk_back", "ovo_deposit", "response",null,null);
               onHandleOnBackPressed();
           }
       }
    }

    /**
     * EventBus
     * @param eventMsgCome
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage eventMsgCome)
    {
        // Runs on the main thread through EventBus, and only event code 300006 is handled. Its
        // data must be a JSON string with "status" and "data" keys; a missing key throws
        // JSONException, which is caught and printed. Status "0" with order JSON whose orderNo
        // matches createOrderBean's order id closes the screen with backSource "socket_call_back".
        int eventCode = eventMsgCome.getEventCode();
        if(eventCode == 300006) {
            try {
                String data = eventMsgCome.getData().toString() ;
                JSONObject jsonObject = new JSONObject(data);
                String msgObj = jsonObject.getString("data");
                String msgStatus = jsonObject.getString("status");
                if (!TextUtils.isEmpty(msgStatus)) {
                    if ("0".equals(msgStatus)) {
                        if (!TextUtils.isEmpty(msgObj)) {
                            DepositOrderBean depositOrderBean = GsonTools.fromJson(DepositOrderBean.class, msgObj);
                            // No order created on this page yet, so the message cannot belong to it
                            if (createOrderBean != null && depositOrderBean.getOrderNo().equals(createOrderBean.getOrderid())) {
                                backSource = "socket_call_back";
                                onHandleOnBackPressed();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the number as loadComplete for the automatic exits and as click otherwise. It then
     * unregisters the EventBus subscriber added in initData and clears the viewCallBack reference
     * held by PayTmViewCallBackUtils.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(null != phoneBinding) {
            String number = phoneBinding.mobileInput.getEditText();
            if(! "socket_call_back".equals(backSource) && !"time_limit_back".equals(backSource)) {
                EventMG.getInstance().logEvent("destroy", "ovo_deposit", "click", "mobile:" + number, null);
            }else{
                EventMG.getInstance().logEvent("destroy", "ovo_deposit", "loadComplete", "mobile:" + number, null);
            }
        }
        EventBus.getDefault().unregister(this);
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }


    /**
     * The countdown lasts defaultMin minutes in milliseconds when the order sets a non-zero value;
     * for example, 3 gives 3 * 60 * 1000 = 180000. Otherwise it lasts 120000 ms (two minutes).
     * Button clicks go to a DialogButtonListener built with 8, the countdown to
     * DepositOvoListener, and dismissal to DepositOvoDismissListener, each given this activity.
     * Exceptions are printed, in which case the dialog may not appear.
     */
    public final void showOvoDepositDialog(){
        try {
            EventMG.getInstance().logEvent("ovo_show_dialog", "ovo_deposit", "loadStart", null, null);
            OvoDepositDialog ovoDepositDialog = new OvoDepositDialog(this);
            ovoDepositDialog.initContentTv();
            ovoDepositDialog.initDesTv();
            if(null != createOrderBean && createOrderBean.getDefaultMin() != 0) {
                ovoDepositDialog.downTime(createOrderBean.getDefaultMin() * 60 * 1000);
            }else {
                ovoDepositDialog.downTime(120 * 1000);
            }
            ovoDepositDialog.setOvoDepositClickListener(new DialogButtonListener(this, ovoDepositDialog,8));
            ovoDepositDialog.setTimeListener(new DepositOvoListener(this));
            ovoDepositDialog.setOnDismissListener(new DepositOvoDismissListener(this));
            ovoDepositDialog.show();
            EventMG.getInstance().logEvent("ovo_show_dialog", "ovo_deposit", "loadComplete", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Collects an account holder name and a mobile number for a deposit, creates a recharge order and
 * passes it to the payment SDK. initData casts the binding and creates the presenter.
 * initDepositParams then reads the amount, deposit type and channel from the intent extras and
 * requests account info to pre-fill both fields, and bindListeners wires the inputs. phonePrefix
 * is shared by the mobile field's watcher, its cursor listener and submit validation, which keep
 * the prefix in front of the typed digits. A successful order result is turned into a
 * PTMTradeInfoModel and started through DepositTrade. Leaving the page, by the back controls or
 * after request 150 returns result 151, finishes with result 151 and the order bean.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDeposit;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.databinding.ActivityDepositInniLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.NoteContentEditText;

/**
 * 印尼自动填充账号信息页面
 */
public class DepositAccountInfoActivity extends BaseDepositActivity implements CommonDataResultCallback, IDeposit {

    /**
     * Cast from baseBinding in initData; if that cast yields null, initData returns early and none
     * of the later setup runs.
     */
    public ActivityDepositInniLayoutBinding binding;

    /**
     * Built with this activity as its callback, so results delivered through that callback reach
     * onDataResultSuccess and onDataResultFailure below.
     */
    public UIViewTopUpDataPresenter presenter;
    /**
     * Default text only; initDepositParams replaces it with a string resource plus two spaces
     * before any listener reads it.
     */
    public String phonePrefix = "+62 ";
    /**
     * amount stays the raw extra string; it is reused unformatted for the order request and as the
     * fallback order amount.
     */
    public String amount, currency, depositType;
    public QFChannelBean channelBean;
    public DepositTrade depositTrade;
    /**
     * Set when an order result arrives and returned to the caller on back; it stays null if no
     * order was created.
     */
    public RechargeCreateOrderBean orderBean;
    /**
     * Sent as the source of the back event; cleared when the page closes after the payment flow
     * returns, so that event records an empty source.
     */
    public String backSource = "phone_back";

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_inni_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception during setup is only logged as an event, which leaves the page partly
        // initialised.
        try {
            binding = (ActivityDepositInniLayoutBinding) baseBinding;
            if (binding == null) {
                return;
            }
            binding.backBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));//充值
            presenter = new UIViewTopUpDataPresenter(this);
            initDepositParams();
            bindListeners();
        } catch (Exception e) {
            EventMG.getInstance().logEvent("OVO", "OVO",
                    "loadComplete", "error:" + e, null);
        }
    }

    /**
     * 处理界面其他跳转过来的数据
     */
    private void initDepositParams() {
        try {
            phonePrefix = getAppSource().getString(R.string.tv_sub_indonsia_phone) + "  ";
            // The filter allows 20 characters after the prefix, matching the 20-digit limit
            // checked on submit.
            int editTextLength = 20 + phonePrefix.length();
            binding.etMobile.setFilters(new InputFilter[] { new InputFilter.LengthFilter(editTextLength) });
            // 获取货币符号
            currency = WidgetManage.getInstance().getCurrency();
            // Passes this activity both as the context and as the IDeposit listener for SDK
            // callbacks.
            depositTrade = new DepositTrade(this, this);
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    amount = bundle.getString("amount", "");
                    depositType = bundle.getString("depositType");
                    channelBean = (QFChannelBean) bundle.getSerializable("currentChannelBean");
                    if (!TextUtils.isEmpty(amount)) {
                        // A formatting failure leaves tvAmount unchanged but does not abort the
                        // rest of the parameter setup.
                        try {
                            // 格式化金额
                            String amountTxt = FormatStringTools.decimalFormat(amount).toString();
                            String depositAmountStr = getAppSource().getString(R.string.tv_indonesia_currency)
                                    + " " + amountTxt;
                            binding.tvAmount.setText(depositAmountStr);
                        } catch (Exception e) {
                        }
                    }
                    // Submit starts disabled only when extras exist; updateSubmitButton re-enables
                    // it once both fields have content.
                    binding.tvSubmit.setEnabled(false);
                }
            }
            EventMG.getInstance().logEvent("OVO", "OVO",
                    "loadComplete", null, null);
        } catch (Exception e) {

            EventMG.getInstance().logEvent("OVO", "OVO",
                    "response", "UI Error", null);
        }
        // Runs outside the try block, so the account lookup is still requested even if the UI
        // setup above threw.
        if(presenter != null){
            EventMG.getInstance().logEvent("account_info", "OVO",
                    "request", null, null);
            // Uses a separate anonymous callback, so the account-info result never reaches the
            // activity's own order handlers.
            presenter.getChargeAccountInfo(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    if (data instanceof ChargeAccountBean) {
                        ChargeAccountBean bean = (ChargeAccountBean) data;
                        if (bean != null) {
                            String name =bean.getUserName();
                            String mobile =bean.getUserMobile();
                            EventMG.getInstance().logEvent("account_info", "OVO",
                                    "response", "name:"+name+", mobile:"+mobile, null);
                            if(!TextUtils.isEmpty(name)){
                                binding.etName.setText(name);
                                Editable edit = binding.etName.getText();
                                final int mSelectionIndex = edit.length();
                                // The selection is posted so it runs after setText has been
                                // processed; the bounds check guards against the text changing
                                // before then.
                                Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try{
                                        if (mSelectionIndex > 0 && mSelectionIndex <= binding.etName.getText().toString().length()) {
                                            binding.etName.setSelection(mSelectionIndex);
                                        }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }
                            if(!TextUtils.isEmpty(mobile)){
                                // Setting prefix plus mobile fires the mobile watcher, which
                                // refreshes the submit button's enabled state.
                                String num = phonePrefix + mobile;
                                binding.etMobile.setText(num);
                            }
                        }
                    }
                }

                @Override
                public void onDataResultFailure(Object data) {
                    // Only Throwable failures are logged; any other failure payload is ignored
                    // silently.
                    if (data instanceof Throwable) {
                        Throwable ex = (Throwable) data;
                        EventMG.getInstance().logEvent("account_info", "OVO",
                                "response", "error:" + ex.getMessage(), null);
                    }
                }
            });
        }
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        binding.backBarBinding.viewBack.setOnClickListener(this);
        binding.backBarBinding.viewBackText.setOnClickListener(this);
        initViewTouchLink(binding.backBarBinding.viewBackText, binding.backBarBinding.viewBack);
        binding.tvSubmit.setOnClickListener(this);
        initViewTouch(binding.tvSubmit);

        // Any change to the name re-evaluates whether submit is enabled.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        binding.etMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Inserting the prefix on focus means the user types only the digits after it.
                if (hasFocus) {
                    String textFromET=binding.etMobile.getText().toString();
                    if (TextUtils.isEmpty(textFromET)) {
                        binding.etMobile.setText(phonePrefix);
                    }
                }
            }
        });
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                if (s != null) {
                    String text = s.toString();
                    // 号码前缀不允许被删除
                    if (TextUtils.isEmpty(text) || text.length() < phonePrefix.length()) {
                        binding.etMobile.setText(phonePrefix);
                        // The selection is placed one character inside the prefix; the selection
                        // listener below then moves it to the prefix's end.
                        int mSelectionIndex = phonePrefix.length() - 1;
                        if (mSelectionIndex > 0 && mSelectionIndex < phonePrefix.length()) {
                            try {
                                binding.etMobile.setSelection(mSelectionIndex);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        });
        binding.etMobile.setSelectionListener(new NoteContentEditText.SelectionListener() {
            @Override
            public void selectionChanged(int selStart, int selEnd) {
                // 光标不允许停在号码前缀内
                if (selStart < phonePrefix.length()) {
                    String text = binding.etMobile.getText().toString();
                    if (text != null && text.length() > 0) {
                        if (text.length() > phonePrefix.length()) {
                            binding.etMobile.setSelection(phonePrefix.length());
                        } else {
                            binding.etMobile.setSelection(text.length());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both back controls close the page through the same path as the system back handler,
        // returning the order bean.
        if (id == R.id.view_back || id == R.id.view_back_text) {
            cancelLoading();
            onHandleOnBackPressed();
        } else if (id == R.id.tv_submit) {
            // 校验失败时不提交订单，但仍然记录点击
            submit:
            {
                try {
                    binding.tvError.setVisibility(View.GONE);
                    String name = binding.etName.getText().toString().trim();
                    if (!FormatStringTools.isLetterDigit(name)) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getAppSource().getString(R.string.tv_error_name_format));
                        break submit;
                    }
                    String mobile = binding.etMobile.getText().toString().trim();
                    // Compared after trim(), so a field holding only the prefix, whose trailing
                    // spaces are trimmed, fails here. Example: a prefix of "+62  " becomes "+62",
                    // length 3 < 5.
                    if (mobile.length() < phonePrefix.length()) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getAppSource().getString(R.string.tv_invalid_mobile));
                        break submit;
                    }
                    // The part after the prefix is taken by position, which assumes the field
                    // still begins with the prefix as the listeners enforce.
                    String end = mobile.substring(phonePrefix.length()).trim();
                    if (TextUtils.isEmpty(end) || end.length() > 20) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getAppSource().getString(R.string.tv_invalid_mobile));
                        break submit;
                    }
                    if (!FormatStringTools.isNumeric(end)) {
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getAppSource().getString(R.string.tv_invalid_mobile_digits));
                        break submit;
                    }
                } catch (Exception e) {
                    // Any exception during validation also skips submission, with no message
                    // shown.
                    break submit;
                }
                EventMG.getInstance().logEvent("submit", "OVO",
                        "click", null, null);
                binding.tvFailureTip.setVisibility(View.GONE);
                String mobileTemp = binding.etMobile.getText().toString();
                if (TextUtils.isEmpty(mobileTemp)) {
                    EventMG.getInstance().logEvent("submit", "OVO",
                            "click", "mobile is null", null);
                } else {
                    // Here the prefix is removed by text replacement rather than position, and the
                    // result is checked again for digits before the order request.
                    String mobile = mobileTemp.replace(phonePrefix, "").trim();
                    String name = binding.etName.getText().toString().trim();
                    String channelCode = "", supplementary = "";
                    // With no channel bean from the intent, the click is logged but no loading is
                    // shown and no order is requested.
                    if (channelBean != null) {
                        channelCode = channelBean.getChannelCode();
                        supplementary = channelBean.getIsSupplementary();
                        showLoadingWithView(binding.layoutContainer);
                        if (!FormatStringTools.isNumeric(mobile)) {
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.tvError.setText(getAppSource().getString(R.string.tv_invalid_mobile_digits));
                            EventMG.getInstance().logEvent("submit", "OVO",
                                    "click", "mobile is invalid:"+mobile, null);
                        } else {
                            binding.tvError.setVisibility(View.GONE);
                            EventMG.getInstance().logEvent("create_order", "OVO",
                                    "request", "amount:" + amount + ", mobile:" + mobile+", name:"+name+", channel code:"+channelCode+", supplementary:"+supplementary, null);
                            // Passes the raw amount extra, not the formatted text shown in
                            // tvAmount.
                            presenter.CreateOrderInni(amount, depositType, mobile, name, channelCode, supplementary, null);
                        }
                    }
                }
            }
        }
        // Runs for every click, including back clicks and rejected submits.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDataResultSuccess(Object data) {
        // Only order-creation results are handled here; any other success payload is ignored and
        // loading stays visible.
        if (data instanceof RechargeCreateOrderBean) {
            orderBean = (RechargeCreateOrderBean) data;
            if (orderBean == null) {
                cancelLoading();
                EventMG.getInstance().logEvent("create_order", "OVO",
                        "response", "order_obj_is_null", null);
            } else {
                EventMG.getInstance().logEvent("create_order", "OVO",
                        "response", orderBean.getOrderid() + "", null);
                // Marks the order as freshly created before it is handed to the SDK.
                orderBean.setFirstCall(true);
                //PayTM Deposit
                PTMTradeInfoModel ptmTradeInfoModel = new PTMTradeInfoModel();
                ptmTradeInfoModel.orderId = orderBean.getOrderid();
                ptmTradeInfoModel.mid = orderBean.getMid();
                ptmTradeInfoModel.txnToken = orderBean.getTxnToken();
                ptmTradeInfoModel.apiUrl = orderBean.getApiurl();
                ptmTradeInfoModel.param = orderBean.getParam();
                ptmTradeInfoModel.callbackUrl = orderBean.getCallbackurl();
                ptmTradeInfoModel.channel = orderBean.getChannel();
                ptmTradeInfoModel.amount = orderBean.getAmount();
                // When the server sends no amount, it is rebuilt from the intent amount by
                // removing commas and the currency text. Example: "10,000" with no currency match
                // becomes "10000"; the order bean is updated too, so the caller sees the same
                // value.
                if (TextUtils.isEmpty(orderBean.getAmount())) {
                    String amountTemp = amount.replace(",", "");
                    if (!TextUtils.isEmpty(currency)) {
                        amountTemp = amountTemp.replace(currency, "");
                    }
                    ptmTradeInfoModel.amount = amountTemp;
                    orderBean.setAmount(amountTemp);
                }
                // Flags a pending notification before leaving for the payment flow.
                RubikNotificationManager.getInstance().setPendingShow(true);
                String openType = orderBean.getOpenType();
                String channel = orderBean.getChannel();
                //埋点 debug 回到当前页面，统计是否返回充值页面
                EventMG.getInstance().logPageEvent(this, "deposit_back_success");
                EventMG.getInstance().logEvent("call_ovo_page", "OVO",
                        "request", null, null);
                // The open type and channel from the order decide how the SDK opens payment; the
                // final false is passed through unchanged.
                depositTrade.startPayment(openType, channel, ptmTradeInfoModel, false);
            }
        }
    }

    @Override
    public void onDataResultFailure(Object data) {
        cancelLoading();
        // The network-lost text is shown unless the failure payload is a String, in which case
        // that string is shown.
        String ex = getAppSource().getString(R.string.tv_net_lost);
        if (data instanceof String) {
            ex = (String) data;
            int pos = ex.indexOf("errorCode:9001");
            // The token "errorCode:9001" is exactly 14 characters, so when a message starts with
            // it the substring keeps only the text after it. Example: "errorCode:9001 Limit"
            // becomes " Limit". Only these messages are logged.
            if (pos != -1) {
                if (ex.length() > 14) {
                    ex = ex.substring(14);
                }
                //记录错误原因
                EventMG.getInstance().logEvent("create_order", "OVO",
                        "response", "failed:" + ex, null);
            }
        }
        // Guards against failures arriving after initData returned early without a binding.
        if (binding != null && binding.tvFailureTip != null) {
            binding.tvFailureTip.setVisibility(View.VISIBLE);
            binding.tvFailureTip.setText(ex);
        }
    }

    @Override
    public void onHandleOnBackPressed() {
        //埋点
        EventMG.getInstance().logEvent("back", "OVO",
                "click", backSource, null);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", orderBean);
        bundle.putString("tag", "tag");
        intent.putExtras(bundle);
        // The order bean, or null if none was created, is sent back under "obj" with result code
        // 151 to whatever started this page.
        setResult(151, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving while the activity is being recycled are dropped before touching views.
        if (isActivityIsRecycling()) return;
        cancelLoading();
        // Only this request and result pair closes the page; any other result simply hides loading
        // and leaves the form open.
        if (requestCode == 150 &&
                resultCode == 151) {
            EventMG.getInstance().logEvent("web_sdk_back", "OVO",
                    "response", null, null);
            backSource = "";
            onHandleOnBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the SDK singleton's view callback so it no longer holds a callback once this page
        // is gone.
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        // On a press, the soft keyboard is hidden when isShouldHideInput says the touch is outside
        // the focused input; the event then goes through the base class's dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (isShouldHideInput(focusView, ev)) {
                 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);// 获取软键盘服务
                if (imm != null) {
                     imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);// 隐藏软键盘
                }
            }
            return super.coverDispatchTouchEvent(ev);
        }
        // Other touch actions go straight to the window, falling back to this activity's
        // onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The IDeposit outcome callbacks below are left empty, so SDK payment results change nothing
     * on this page.
     */
    @Override
    public void onPayFailure() {

    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayError(String message) {

    }

    @Override
    public void onOpenSelfPage(PTMTradeInfoModel response) {

    }

    /**
     * Enables submit only when the trimmed name is non-empty and the mobile text still has
     * characters after removing spaces and the literal "+62". Example: "+62  812" leaves "812",
     * which enables it, while the bare prefix leaves nothing and disables it.
     */
    private void updateSubmitButton() {
        try {
            String nameTemp = binding.etName.getText().toString().trim();
            String mobileTemp = binding.etMobile.getText().toString().trim();
            if (!TextUtils.isEmpty(mobileTemp)) {
                // Removes the literal "+62", not phonePrefix, so a prefix resource with other text
                // would still count as content.
                mobileTemp = mobileTemp.replace(" ", "").replace("+62", "");
            }
            if (!TextUtils.isEmpty(nameTemp) && !TextUtils.isEmpty(mobileTemp)) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPayPageOpened() {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayPending() {

    }

    @Override
    public void onPayResult(String currentSelTabType) {

    }

    @Override
    public void onOpenUrl(String orderId, String txnAmount, String field1, String field2) {
        Bundle bundle = new Bundle();
    }

    @Override
    public void onNetworkUnavailable() {

    }

    /**
     * Skipped while finishing so the loading view on layoutContainer is not touched during
     * teardown.
     */
    @Override
    public void cancelLoading() {
        if (!isFinishing()) {
            cancelLoadingWithView(binding.layoutContainer);
        }
    }
}

/*
 * Takes an email address, asks the server for an email code through the emailOTP endpoint, and on
 * success starts RecoveryPasswordCodeActivity with that email and a server address chosen from the
 * country in the reply. initData pre-fills the email from the Intent, wires the send and back
 * controls, builds a hint whose second part opens a web page for changing the login email, and
 * registers with EventBus. Results come back through the CommonDataResultCallback methods. An
 * EventBus message with code 2011 closes the screen, and onDestroy unregisters the subscription.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.utils.CommonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserEmailCodeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.common.common_presenter.RecoveryPasswordPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityRecoveryPasswordBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:输入邮箱界面
 */
public class RecoveryPasswordActivity extends BaseTradeActivity implements CommonDataResultCallback {


    /**
     * Cast from the base class's baseBinding in initData, and used by every handler below.
     */
    public ActivityRecoveryPasswordBinding binding;
    public RecoveryPasswordPresenter presenter;

    @Override
    public int layoutResID() {
        return R.layout.activity_recovery_password;
    }

    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventMG.getInstance().trackEvent("recovery_password_email", "recovery_password", "loadStart", null, null);
        Intent intent = getIntent();
        // Stays empty when there is no Intent. A missing extra gives null, which TextUtils.isEmpty
        // below also skips.
        String loginEmail = "";
        if (intent != null) {
            loginEmail = intent.getStringExtra("emailValue");
        }
        // Registered here and unregistered in onDestroy, so updateView receives posts for the
        // activity's whole life after initData.
        EventBus.getDefault().register(this);
        binding = (ActivityRecoveryPasswordBinding) baseBinding;
        presenter = new RecoveryPasswordPresenter(this);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_pwd_recovery));
        binding.tvSend.setOnClickListener(this);
        initViewTouch(binding.tvSend);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        if (!TextUtils.isEmpty(loginEmail)) {
            binding.inputEmailView.setEmailText(loginEmail);
        }
        binding.inputEmailView.setHintText(getResources().getString(R.string.tv_email_hint));
        binding.inputEmailView.setRecyclerView(binding.recycleEmail);
        String start = getResources().getString(R.string.tv_change_login_email_sub1);
        String end = getResources().getString(R.string.tv_change_login_email_sub2);
        // The clickable range starts after the joining space and covers exactly the second string.
        // With a start of 10 chars and an end of 5, the text is 16 chars and the span is [11, 16).
        SpannableStringBuilder builder = new SpannableStringBuilder(start + " " + end);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL carries the user's language and country, as empty strings when no user
                // info is stored, and a theme name: "white" for theme 2 and "default" otherwise.
                Intent goWebIntent = new Intent(RecoveryPasswordActivity.this, WVComActivity.class);
                Bundle bundle = new Bundle();
                //app 语言 地区
                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                String userCountry = "";
                String userLng = "";
                if (userInfoBean != null) {
                    userCountry = userInfoBean.getCountry();
                    userLng = userInfoBean.getLanguage();
                }
                //主题
                String theme = "default";
                if (ThemeManager.getTheme() == 2) {
                    theme = "white";
                }
                bundle.putString("url", RubikApp.tradeWebUrl + "changeLoginEmail/index.html#/?isApp=1&lng=" + userLng + "&cty=" + userCountry + "&theme=" + theme);
                bundle.putBoolean("hideTitle", true);
                goWebIntent.putExtras(bundle);
                startActivity(goWebIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is set, without calling super, so the link keeps the colour
                // from the ForegroundColorSpan below instead of the default link colour.
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickableSpan, start.length() + 1, start.length() + end.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC));
        if (ThemeManager.getTheme() == 2) {
            colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_faq_title_light));
        } else {
            colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC));
        }
        // Uses the same range as the clickable span, so colour and link cover the same characters.
        builder.setSpan(colorSpan, start.length() + 1, start.length() + end.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvChangeEmail.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvChangeEmail.setText(builder);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.view_back_text:
                // While the loading overlay is shown, back only dismisses it, and a later press
                // finishes the activity.
                if (loadShadowIsShow()) {
                    cancelLoadingWithView(binding.relativeContain);
                } else {
                    finish();
                }
                break;
            case R.id.tv_send:
                //防重复
                if (CommonUtil.isDuplicateCall()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Nothing is sent when validate returns false.
                if (binding.inputEmailView.validate()) {
                    showLoadingWithView(binding.relativeContain);
                    //邮箱
                    HashMap<String, String> map = new HashMap<>();
                    map.put("email", binding.inputEmailView.getEditTextStr());
                    // The request always goes to the configured default service URL. The regional
                    // address is only learned from the reply.
                    presenter.requestEmailCode(CommonConfig.getInstance().getHttpServiceUrl() + "ou/user/emailOTP", map);
                    //埋点
                    EventMG.getInstance().trackEvent("send_otp", "recovery_password", "click", "email:" + binding.inputEmailView.getEditTextStr(), null);

                }
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            binding.viewBackBar.viewBack.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A country from a UserEmailCodeBean is upper-cased, e.g. "us" becomes "US", before
     * CountryDefaultUtils maps it to the regional address passed as "httpUrl". A null or empty
     * country passes through unchanged, and any other payload gives an empty string.
     */
    @Override
    public void onDataResultSuccess(Object data) {
        cancelLoadingWithView(binding.relativeContain);
        String country = "";
        if (data instanceof UserEmailCodeBean) {
            UserEmailCodeBean userCountryBean = (UserEmailCodeBean) data;
            country = userCountryBean.getCountry();
            if (!TextUtils.isEmpty(country)) {
                //需要转为大写
                country=country.toUpperCase();
            }
        }
        //跳转输入验证码的界面
        Intent intent = new Intent(this, RecoveryPasswordCodeActivity.class);
        //邮箱验证码接口地址
        intent.putExtra("httpUrl", CountryDefaultUtils.getInstance().getRegionalAppUrl(country));
        //邮箱
        intent.putExtra("emailValue", binding.inputEmailView.getEditTextStr());
        startAppActivity(intent);
        EventMG.getInstance().trackEvent("send_otp", "recovery_password", "response", null, null);

    }

    /**
     * The message starts as the generic code error. A BaseTypeBean replaces it with a network
     * message when isThrowException is set, or else with the server's message. A Throwable
     * replaces it with its localized message.
     */
    @Override
    public void onDataResultFailure(Object data) {
        cancelLoadingWithView(binding.relativeContain);
        String emailErrorMessage = getResources().getString(R.string.tv_email_code_error);
        if (data instanceof BaseTypeBean) {
            BaseTypeBean tradeHistoryRecordBean = (BaseTypeBean) data;
            if (tradeHistoryRecordBean.isThrowException()) {
                emailErrorMessage = getResources().getString(R.string.tv_internet_error);
            } else {
                emailErrorMessage = tradeHistoryRecordBean.getMessage();
            }
        } else if (data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            emailErrorMessage = throwable.getLocalizedMessage();
        }
        // The error is shown on the email input view itself and also tracked with an "error:"
        // prefix.
        binding.inputEmailView.setErrorText(emailErrorMessage);
        EventMG.getInstance().trackEvent("send_otp", "recovery_password", "response", "error:" + emailErrorMessage, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到关闭请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage messageEvent) {
        // Runs on the main thread. Code 2011 finishes this activity and every other code is
        // ignored, so any poster of 2011 on the default bus closes this screen.
        switch (messageEvent.getEventCode()) {
            case 2011:
                finish();
                break;
            default:
                break;
        }
    }
}

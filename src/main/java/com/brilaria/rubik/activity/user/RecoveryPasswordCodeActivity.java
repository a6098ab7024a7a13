/*
 * Runs the second step of email password recovery. The user types a six-digit code sent to the
 * email from the launching intent, and the activity either verifies it or asks for a new one
 * through RecoveryPasswordPresenter. initData must run before any click, because it fills email,
 * baseUrl, binding and presenter. Each request covers relativeContain with a loading view, which
 * the result callbacks remove. A good verify opens RecoveryInputPasswordActivity; a failure writes
 * a message into tvErrorDes. The back key, viewBack and viewBackText all share one path that first
 * dismisses an active loading view.
 */
package com.brilaria.rubik.activity.user;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.utils.CommonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserEmailCodeBean;
import com.brilaria.common.common_presenter.RecoveryPasswordPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityRecoveryPasswordCodeBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

public class RecoveryPasswordCodeActivity extends BaseTradeActivity implements CommonDataResultCallback {

    /**
     * Read from the "emailValue" extra and left null if the intent lacks it. It goes into both
     * request maps and is forwarded to the next screen.
     */
    public String email;
    /**
     * Read from the "httpUrl" extra. Endpoint paths are appended with no separator, so any slash
     * between host and path must already be in this value.
     */
    public String baseUrl;

    public RecoveryPasswordPresenter presenter;

    public ActivityRecoveryPasswordCodeBinding binding;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // A tap caught as a duplicate sends nothing, but it is still tracked before returning,
            // like every other exit from onClick.
            if (CommonUtil.isDuplicateCall()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Only the length is checked here. A five-digit entry shows the invalid-OTP text with
            // no request, and the server judges the digits themselves.
            if (binding.codeEditText.length() != 6) {
                binding.tvErrorDes.setVisibility(View.VISIBLE);
                binding.tvErrorDes.setText(getResources().getString(R.string.tv_otp_invalid));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // The loading view stays up until onDataResultSuccess or onDataResultFailure cancels
            // it.
            showLoadingWithView(binding.relativeContain);
            String code = binding.codeEditText.getText().toString();
            HashMap<String, Object> map = new HashMap<>();
            map.put("email", email);
            map.put("code", code);
            // A failure whose code type is 1000 is reported in onDataResultFailure as a confirm
            // response and marks the field as an error.
            presenter.verifyEmailCode(baseUrl + "ou/user/emailOTPVerify", map);
            EventMG.getInstance().logEvent("confirm", "recovery_password", "click", null, null);
        } else if (view.getId() == R.id.tv_send_otp) {
            if (CommonUtil.isDuplicateCall()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            showLoadingWithView(binding.relativeContain);
            HashMap<String, Object> map = new HashMap<>();
            map.put("email", email);
            // The success branch that shows the send-success toast handles a UserEmailCodeBean
            // result.
            presenter.requestEmailCode(baseUrl + "ou/user/emailOTP", map);
            EventMG eventMG = EventMG.getInstance();
            EventMG.logEvent("send_otp_again", "recovery_password", "click",
                    RubikHelpers.appendAndGet(new StringBuilder("email:"), email, eventMG), null);
        } else if (view.getId() == R.id.view_back_text || view.getId() == R.id.view_back) {
            // While a request is loading, back only hides the loading view. A second back then
            // finishes the activity.
            if (loadShadowIsShow()) {
                cancelLoadingWithView(binding.relativeContain);
            } else {
                finish();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        // Runs once per gesture, on ACTION_DOWN. The keyboard is hidden only when
        // isShouldHideInput accepts the focused view and the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_recovery_password_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            email = intent.getStringExtra("emailValue");
            baseUrl = intent.getStringExtra("httpUrl");
        }
        AppHelper.logEvent("recovery_password_code", "recovery_password", "loadStart", null, null);
        // Casts the base class's baseBinding, so layoutResID must return the layout this binding
        // type belongs to.
        binding = (ActivityRecoveryPasswordCodeBinding) baseBinding;
        binding.tvEmailValue.setText(email);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_pwd_recovery));
        presenter = new RecoveryPasswordPresenter(this);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvSendOtp.setOnClickListener(this);
        initViewTouch(binding.tvSendOtp, binding.tvConfirm);
        // The code field's clear-warn callback hides the error line that a failed check or failed
        // request made visible.
        binding.codeEditText.setOnClearWarnInfoListener(() -> binding.tvErrorDes.setVisibility(View.GONE));
        // Theme value 2 draws the code digits black; any other theme draws them white.
        if (ThemeManager.getTheme() == 2) {
            binding.codeEditText.setTextPaintColor(Color.BLACK);
        } else {
            binding.codeEditText.setTextPaintColor(Color.WHITE);
        }
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }

    @Override
    public void onDataResultSuccess(Object result) {
        cancelLoadingWithView(binding.relativeContain);
        // A verify result arrives as an Integer. Only 1000 leads on; any other integer just hides
        // the loading view.
        if (result instanceof Integer) {
            if ((int) result == 1000) {
                AppHelper.logEvent("confirm", "recovery_password", "response", null, null);
                try {
                    // getCallingActivity is non-null only when this screen was started for a
                    // result. If the caller is another package, the method returns without opening
                    // the next screen. A thrown exception is swallowed, so navigation goes ahead.
                    ComponentName componentName = getCallingActivity();
                    if (componentName != null) {
                        if (!componentName.getPackageName().equals(getPackageName())) {
                            return;
                        }
                    }
                } catch (Exception ignored) {
                }
                Intent intent = new Intent(this, RecoveryInputPasswordActivity.class);
                intent.putExtra("emailValue", email);
                // The code is read from the field again and passed on with the email and base URL.
                // The next screen needs all three.
                intent.putExtra("emailCode", binding.codeEditText.getText().toString());
                intent.putExtra("httpUrl", baseUrl);
                startAppActivity(intent);
            }
        } else if (result instanceof UserEmailCodeBean) {
            ToastUtils.getInstance().showSuccess(getAppSource().getString(R.string.tv_send_success));
            EventMG.getInstance().logEvent("send_otp_again", "recovery_password", "response", null, null);
        }
    }

    @Override
    public void onDataResultFailure(Object result) {
        cancelLoadingWithView(binding.relativeContain);
        if (result instanceof BaseTypeBean) {
            binding.tvErrorDes.setVisibility(View.VISIBLE);
            BaseTypeBean baseTypeBean = (BaseTypeBean) result;
            String msg;
            // When the request threw, a generic internet-error string replaces the server message.
            if (baseTypeBean.isThrowException()) {
                msg = getResources().getString(R.string.tv_internet_error);
            } else {
                msg = baseTypeBean.getMessage();
            }
            // Code type 1000 also flags the field as an error. Code type 1001 sets the text only.
            // Other types leave tvErrorDes visible with its old text.
            if (baseTypeBean.getCodeType() == 1000) {
                binding.tvErrorDes.setText(msg);
                binding.codeEditText.setIsError(true);
                EventMG.logEvent("confirm", "recovery_password", "response",
                        AppHelper.join("error:", msg, EventMG.getInstance()), null);
            } else if (baseTypeBean.getCodeType() == 1001) {
                binding.tvErrorDes.setText(msg);
                EventMG.logEvent("send_otp_again", "recovery_password", "response",
                        AppHelper.join("error:", msg, EventMG.getInstance()), null);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the back key through the viewBack click handler so the loading-view check
            // applies, and consumes the event.
            binding.viewBackBar.viewBack.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

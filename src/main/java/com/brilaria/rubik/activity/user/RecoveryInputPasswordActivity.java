/*
 * Collects a new password twice, checks it, and sends it with the email and reset code from the
 * launching Intent to the updatePassword endpoint under the server address also taken from that
 * Intent. initData reads the extras and wires the listeners. onClick validates the two fields in a
 * fixed order and hands a map to RecoveryPasswordPresenter, which reports back through
 * onDataResultSuccess or onDataResultFailure. On success the form is hidden and a success panel is
 * shown, and from then on the back controls lead to the login or register screen instead of
 * closing. The binding, the three extras and the presenter are fields shared by all these methods.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_presenter.RecoveryPasswordPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityRecoveryInputPasswordBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: RecoveryInputPasswordActivity
 * @Description: 重新设置密码
 */
public class RecoveryInputPasswordActivity extends BaseTradeActivity implements CommonDataResultCallback {

    /**
     * Set in initData by casting the base class's baseBinding, and every handler below
     * dereferences it.
     */
    public ActivityRecoveryInputPasswordBinding binding;
    /**
     * email, emailCode and baseUrl are copied from the Intent extras "emailValue", "emailCode" and
     * "httpUrl". Each stays null when its extra is absent and is sent as-is in the request.
     */
    public String email;
    public String emailCode;
    /**
     * Joined directly to "ou/user/updatePassword" with no separator added, so it must already end
     * with one for the URL to be well formed.
     */
    public String baseUrl;
    public RecoveryPasswordPresenter presenter;

    @Override
    public int layoutResID() {
        return R.layout.activity_recovery_input_password;
    }

    /**
     * On a finger-down, hides the soft keyboard of the focused view when the base class's
     * isShouldHideInput approves, then continues normal dispatch.
     */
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


        // If there is no Intent, the three fields keep null.
        Intent intent = getIntent();
        if (intent != null) {
            //邮箱
            email = intent.getStringExtra("emailValue");
            //验证码
            emailCode = intent.getStringExtra("emailCode");
            //服务器地址
            baseUrl = intent.getStringExtra("httpUrl");
        }
        EventMG.getInstance().trackEvent("recovery_password", "recovery_password", "loadStart", null, null);
        // The cast matches the binding generated for the layout returned by layoutResID, so
        // changing one without the other breaks it.
        binding = (ActivityRecoveryInputPasswordBinding) baseBinding;
        // Passing this makes the presenter report results through this activity's
        // CommonDataResultCallback methods.
        presenter = new RecoveryPasswordPresenter(this);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_pwd_recovery));
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.tvChangePassword.setOnClickListener(this);
        binding.tvBackLogin.setOnClickListener(this);
        initViewTouch(binding.tvChangePassword, binding.tvBackLogin);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        // On finger-up, clears the shared error text and resets this field's red border to the
        // normal background for the current theme. Returning false lets the EditText still handle
        // the touch and take focus.
        binding.editPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.tvErrorDes.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                }
                return false;
            }
        });
        // Same reset for the confirmation field, so touching either field clears a message raised
        // by the other.
        binding.editRepeatPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.tvErrorDes.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                }
                return false;
            }
        });
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.view_back_text:
            case R.id.tv_back_login:
                //修改成功界面已显示
                if (binding.linearSuccess.getVisibility() == View.VISIBLE) {
                  //跳转登陆界面
                    EventMG.getInstance().trackEvent("toLogin", "recovery_password", "click", "changePwdSuccess", null);
                    // After a successful change, all three back controls go to login rather than
                    // to the previous screen.
                    intentToLoginOrRegister(null);

                } else {
                    // While the loading overlay is shown, the first back press only dismisses it,
                    // and only a later press finishes the activity.
                    if (loadShadowIsShow()) {
                        cancelLoadingWithView(binding.relativeContain);
                    } else {
                        finish();
                    }
                }
                break;
            // Validation stops at the first failure, in this order: empty, shorter than 6,
            // contains a space, longer than 16, then confirmation empty or different. Because
            // length is checked before spaces, "a b" reports too short, while "abc 123" (7 chars)
            // reports the space error and a 17-char entry reports too long.
            case R.id.tv_change_password:
                String pwd = binding.editPassword.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_invalid));
                    binding.tvErrorDes.setVisibility(View.VISIBLE);
                    // A failure in the first field outlines it in red and resets the confirmation
                    // field to its normal theme background, so only the offending field is marked.
                    binding.editPassword.setBackgroundResource(R.drawable.red_input_bd);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                    // Each early return reports the click itself, since it skips the tracking call
                    // at the end of onClick.
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (pwd.length() < 6) {
                    binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_to_short));
                    binding.tvErrorDes.setVisibility(View.VISIBLE);
                    binding.editPassword.setBackgroundResource(R.drawable.red_input_bd);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (pwd.contains(" ")) {
                    binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_contains_space));
                    binding.tvErrorDes.setVisibility(View.VISIBLE);
                    binding.editPassword.setBackgroundResource(R.drawable.red_input_bd);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                else if(pwd.length() > 16){
                    binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_to_long));
                    binding.tvErrorDes.setVisibility(View.VISIBLE);
                    binding.editPassword.setBackgroundResource(R.drawable.red_input_bd);
                    if (ThemeManager.getTheme() == 2) {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }else {
                    // Checked only after the first field passes. Its errors show the message but
                    // reset both fields to normal backgrounds, with no red border.
                    String pwdConfirm = binding.editRepeatPassword.getText().toString();
                    if (TextUtils.isEmpty(pwdConfirm)) {
                        binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_invalid));
                        binding.tvErrorDes.setVisibility(View.VISIBLE);
                        binding.editPassword.setBackgroundResource(ThemeManager.getTheme() == 2 ? R.drawable.edt_normal_bg_light : R.drawable.bg_edittext);
                        if (ThemeManager.getTheme() == 2) {
                            binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                        } else {
                            binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    } else if (!pwdConfirm.equals(pwd)) {
                        binding.tvErrorDes.setText(getResources().getString(R.string.tv_pwd_match_des));
                        binding.tvErrorDes.setVisibility(View.VISIBLE);
                        binding.editPassword.setBackgroundResource(ThemeManager.getTheme() == 2 ? R.drawable.edt_normal_bg_light : R.drawable.bg_edittext);
                        if (ThemeManager.getTheme() == 2) {
                          binding.editRepeatPassword.setBackgroundResource(R.drawable.edt_normal_bg_light);
                        } else {
                            binding.editRepeatPassword.setBackgroundResource(R.drawable.bg_edittext);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    else   {
                        // This overlay is removed in both result callbacks.
                        showLoadingWithView(binding.relativeContain);
                        HashMap<String, String> map = new HashMap<>();
                        //email
                        map.put("email", email);
                        //重置密码code
                        map.put("code", emailCode);
                        //重置密码
                        map.put("passWord", pwd);
                        // The email and code come unchanged from the Intent. The outcome arrives
                        // through onDataResultSuccess or onDataResultFailure.
                        presenter.submitNewPassword(baseUrl + "ou/user/updatePassword", map);
                        //埋点
                        EventMG.getInstance().trackEvent("change_password", "recovery_password", "click", null, null);
                    }

                }
                break;
        }
        // Reached after break in every case, including ids not listed, so each click that does not
        // return early is reported exactly once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * The back key is routed through the back view's click handler so it follows the same overlay,
     * success and finish rules. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.viewBackBar.viewBack.callOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDataResultSuccess(Object data) {
        cancelLoadingWithView(binding.relativeContain);
        EventBus.getDefault().post(new EventControllerMessage<>(2009, email));
        binding.linearContent.setVisibility(View.GONE);
        binding.linearSuccess.setVisibility(View.VISIBLE);
        EventMG.getInstance().trackEvent("change_password", "recovery_password", "response", null, null);

    }

    /**
     * For a BaseTypeBean, a generic network message is used when isThrowException is set,
     * otherwise the server's message. Any other payload leaves the initial empty text, yet the
     * error view is still made visible and the response is tracked with an "error:" prefix.
     */
    @Override
    public void onDataResultFailure(Object data) {
        cancelLoadingWithView(binding.relativeContain);
        String pwdFailureMsg = "";
        if (data instanceof BaseTypeBean) {
            BaseTypeBean tradeHistoryRecordBean = (BaseTypeBean) data;
            if (tradeHistoryRecordBean.isThrowException()) {
                pwdFailureMsg = getResources().getString(R.string.tv_internet_error);
            } else {
                pwdFailureMsg = tradeHistoryRecordBean.getMessage();
            }
        }
        binding.tvErrorDes.setVisibility(View.VISIBLE);
        binding.tvErrorDes.setText(pwdFailureMsg);
        EventMG.getInstance().trackEvent("change_password", "recovery_password", "response", "error:" + pwdFailureMsg, null);
    }
}

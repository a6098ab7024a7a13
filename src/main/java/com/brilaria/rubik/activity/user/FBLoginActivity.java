/*
 * Facebook login screen built on LoginBaseActivity: it shows the account's profile picture and
 * name from the app's stored GAID bean, a tappable register link, and two tap targets that start
 * the same Facebook login through facebookController. Most steps log an analytics event through
 * EventMG. initData calls initViews before the base class's initData. The two error callbacks log
 * the shown name with the payload, and the other callbacks overridden here are empty.
 */
package com.brilaria.rubik.activity.user;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.databinding.ViewFacebookLoginBinding;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

public class FBLoginActivity extends LoginBaseActivity {
    public ViewFacebookLoginBinding binding;

    @Override
    public final int layoutResID() {
        return R.layout.view_facebook_login;
    }

    public final void initViews() {
        binding = (ViewFacebookLoginBinding) baseBinding;
        // Set in initViews, which runs before super.initData, so the base class sees it from the
        // start.
        loginMode = 1;
        // A failure while setting up the title bar is reported to Crashlytics and does not stop
        // the rest of the setup.
        try {
            binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_log_in));
            binding.backBar.viewTitleText.setAllCaps(true);
            binding.backBar.layoutBack.setOnClickListener(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        binding.layoutAttach.setOnClickListener(this);
        binding.viewFbsubmit.setOnClickListener(this);
        binding.tvToLogIn.setOnClickListener(this);
        initViewTouch(binding.tvToLogIn, binding.layoutAttach, binding.viewFbsubmit);
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);

        final String noAccount = getResources().getString(R.string.tv_have_no_account);
        final String register = getResources().getString(R.string.tv_to_register);
        // Text is noAccount, a space, then register; the spans cover register only. For example,
        // an 11-character noAccount and a 7-character register give a span from 12 to 19.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(noAccount);
        spannable.append(" ");
        spannable.append(register);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//switch to register page
                // Ignores repeated fast taps so the register screen opens only once.
                if (ButtonClickTools.isFastDoubleClick()) {
                    return;
                }
                EventMG.getInstance().logEvent("log_in", "login", "click", "login_switch_regis, facebook", null);
                startActivity(RegisterActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // Making it clickable.
        binding.tvToRegister.setMovementMethod(LinkMovementMethod.getInstance());
        // SPAN_EXCLUSIVE_INCLUSIVE also extends the click and colour spans to any text appended
        // after register.
        spannable.setSpan(clickableSpan, noAccount.length() + 1, noAccount.length() + register.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.color_008DCC)), noAccount.length() + 1, noAccount.length() + register.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvToRegister.setText(spannable);
        // Builds the Facebook Graph picture URL from the account number; with no bean or an empty
        // number, no image is loaded and imgAttach keeps what the layout set.
        UserGAIDBean userGAIDBean = RubikApp.instance.getGaidBean();
        String avaterUrl = null;
        if (userGAIDBean != null) {
            String userId = userGAIDBean.getAccountNumber();
            if (!TextUtils.isEmpty(userId)) {
                avaterUrl = "https://graph.facebook.com/" + userId + "/picture?type=large";
            }
        }
        if (!TextUtils.isEmpty(avaterUrl)) {
            GlideMG.getInstance().loadCircleImageAsync(this, avaterUrl, R.mipmap.icon_login_default, binding.imgAttach);
        }
        // Shows the stored name and logs it in the loadComplete event; the return makes sure only
        // one loadComplete event is logged, with or without the name.
        userGAIDBean = RubikApp.instance.getGaidBean();
        if (userGAIDBean != null) {
            String email = userGAIDBean.getUserName();
            if (!TextUtils.isEmpty(email)) {
                binding.tvName.setText(email);
                EventMG.getInstance().logEvent("login", "login", "loadComplete", "fb email:" + email, null);
                return;
            }
        }
        EventMG.getInstance().logEvent("login", "login", "loadComplete", null, null);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.layout_back) {
            // Sets backEventName before handing the back action to onHandleOnBackPressed.
            backEventName = "app_back";
            onHandleOnBackPressed();
        } else if (vId == R.id.view_fbsubmit || vId == R.id.layout_attach) {
            // Both ids are checked so that a fast tap on either target is ignored after a recent
            // tap on the other.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_fbsubmit)
                    || ButtonClickTools.isFastDoubleClick(R.id.layout_attach)) {
                return;
            }
            EventMG.getInstance().logEvent("login_with_fb", "login", "click", "fb_login", null);
            // The loading overlay is shown before the request, and the login runs only when
            // facebookController is not null.
            setLoadingVisible(true);
            if (facebookController != null) {
                EventMG.getInstance().logEvent("facebook_login", "login", "click", null, null);
                EventMG.getInstance().logEvent("facebook_login", "login", "request", null, null);
                facebookController.login(this);
            }
        } else if (vId == R.id.tv_to_log_in) {
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_to_log_in)) {
                return;
            }
            EventMG.getInstance().logEvent("to_another_account", "login", "click", "fb_login", null);
            startActivity(LoginActivity.class);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent("loginTab", "login", "click", "facebook", null);
        EventMG.getInstance().logEvent("login", "login", "loadStart", "facebook", null);
        // initViews runs first so that binding and loginMode are already set when the base class's
        // initData runs.
        initViews();
        super.initData(savedInstanceState);
    }

    @Override
    public final void resetLoginForm() {

    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            showLoadingWithView(binding.layoutContainer);
        } else {
            cancelLoadingWithView(binding.layoutContainer);
        }
    }

    @Override
    public final void onEventPayload(Object payload) {

    }

    @Override
    public final void showFacebookLoading() {

    }

    @Override
    public final void showAccountNotFound() {

    }

    @Override
    public final void showNetworkError(String payLoad) {
        // Reads the name back from tvName, which is empty when no stored name was shown; it is
        // logged as "name:payload".
        String email = binding.tvName.getText().toString();
        EventMG.getInstance().logEvent("fb_login", "login", "response",
                email + ":" + payLoad, null);
    }

    @Override
    public final void showErrorMessage(String payLoad) {
        String email = binding.tvName.getText().toString();
        EventMG.getInstance().logEvent("fb_login", "login", "response",
                email + ":" + payLoad, null);
    }

    @Override
    public final void showCaptchaVerification() {

    }

    @Override
    public final void onVerifyResult(boolean succeed) {

    }

    @Override
    public final void onFacebookFailedUi() {

    }
}

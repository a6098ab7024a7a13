/*
 * Runs a two-page sign-up and sign-in screen: page 0 registers with email and password, page 1
 * logs in, and a Facebook login can be started from the register page. onClick validates the
 * input, submitAccount packs it with device, ad and analytics identifiers, and UserPresenter sends
 * it; answers come back through onDataResultSuccess or onDataResultFailure. When the server
 * reports a Facebook account as unverified, a browser custom tab fetches an OAuth token. That
 * token returns through onNewIntent and is posted with the saved parameters, while onResume treats
 * a return without that callback as a cancel. On success the user info is saved, and the screen
 * then restarts the app, relaunches home in a new language, returns a result to its caller, or
 * opens home.
 */
package com.brilaria.rubik.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import com.fb.sdk.login.FBController;
import com.fb.sdk.login.IFBInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.utils.CommonUtil;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.RSAUtils;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.UserViewPage;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityUserLoginRegisterBinding;
import com.brilaria.rubik.firebase.GPEventManager;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the presenter's result callback, so every button routes to
 * onClick and every server answer to the onDataResult methods below.
 */
public class LoginRegisterActivity extends BaseTradeActivity implements CommonDataResultCallback {

    /**
     * Typed view of baseBinding, assigned in initViews; if it is null there, initViews returns
     * before wiring any page or input.
     */
    public ActivityUserLoginRegisterBinding binding = null;
    /**
     * The order of this list fixes the tab numbering used throughout: index 0 is registerView and
     * index 1 is loginView.
     */
    public ArrayList<View> pageViews;

    public View loginView, registerView;
    public AppCompatEditText loginEmailInput, loginPwdInput;
    public AppCompatEditText registerEmailInput, registerPwdInput;
    public TextView loginResetText;
    public android.widget.Button loginSubmitButton, registerSubmitButton;
    public TextView loginErrorText, registerErrorText;
    public ImageView loginEyeIcon, registerEyeIcon;
    public LinearLayout loadingLayout, bodyLayout, registerFbLayout;

    public ImageView registerCheckImg, closeImg;

    public int checkClickCount = 0;
    /**
     * 0 while the register page is shown and 1 for login; swipes and tab taps both update it, and
     * it decides which error text, analytics names and post-success steps apply.
     */
    public int currentTab = 0;
    /**
     * Read from the launching intent's extras; when it equals "depositAction", a successful
     * sign-in returns RESULT_OK to the caller instead of opening home.
     */
    public String entryAction;// depositAction
    /**
     * Both email registration and the Facebook button require it; the check box toggles it, and
     * tab taps also set it through setTermsChecked.
     */
    public boolean termsAccepted = false;

    /**
     * Label sent with the back analytics event; becomes "app_back" when the in-page close view
     * starts the back handling.
     */
    public String backSource = "phone_back";
    public UserPresenter userPresenter;

    // record first input
    public boolean firstEmailInput = true;
    /**
     * Together with firstEmailInput, makes each first-input analytics event fire at most once per
     * activity instance.
     */
    public boolean firstPwdInput = true;
    public com.airbnb.lottie.LottieAnimationView lottieLoading;

    // F B login
    public FBController fbController;
    /**
     * Parameters sent by the Facebook login, kept so the OAuth access token from the custom tab
     * can be added and the request resent; a non-empty map also tells onResume that a Facebook
     * flow is pending.
     */
    public HashMap fbLoginData;
    /**
     * True from opening the custom tab until onNewIntent or onResume clears it; if onResume still
     * finds it true, the user left the tab without a callback.
     */
    public boolean fbAwaitingResult;
    /**
     * Last non-empty instance id placed into a request; it is saved to preferences only after a
     * successful response.
     */
    public String appInstanceId;
    /**
     * Country taken from the unverified Facebook response; it selects the regional base URL for
     * the token update request.
     */
    public String fbCountry;

    /**
     * Preferred custom-tab browsers, matched against installed custom-tab services in the order
     * the package manager returns them; the first match wins.
     */
    public static final String[] CHROME_PACKAGES = new String[]{
            "com.android.chrome",
            "com.chrome.beta",
            "com.chrome.dev"
    };

    @Override
    public final int layoutResID() {
        return R.layout.activity_user_login_register;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // If any step in this block throws, the rest of setup is skipped and only an analytics
        // event records the message; the instance id fetch and tracking calls after the block
        // still run.
        try {
            // Lets updateView receive email fill-in events while this screen exists.
            EventBus.getDefault().register(this);
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the window to full width and sizes its height to the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Both pages must be inflated before initViews, which hands them to the pager adapter
            // and looks up their input fields.
            loginView = LayoutInflater.from(this).inflate(R.layout.view_login, null);
            registerView = LayoutInflater.from(this).inflate(R.layout.view_register, null);
            loadingLayout = findViewById(R.id.view_laoding);
            bodyLayout = findViewById(R.id.view_layout_body);
            closeImg = findViewById(R.id.close_img);
            closeImg.setOnClickListener(this);
            initViewTouch(closeImg);
            lottieLoading = findViewById(R.id.lottieanimationview);
            initViews();

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                entryAction = bundle.getString("depositAction");
            }

            // Built with this activity, whose CommonDataResultCallback methods handle the answers;
            // exceptions are routed back here too.
            userPresenter = new UserPresenter(this);
            userPresenter.setBaseExceptionInterface(this);// register exception

            // Initialize FB SDK
            fbController = new FBController();
            // On success, the SDK callbacks submit a login and keep its parameters in fbLoginData;
            // on error or cancel, they show a message on the current page and hide the loading
            // view.
            fbController.init(new IFBInterface() {
                @Override
                public void onLoginStart() {
                    // currentTab 0 is the register page, so the event name records which page
                    // started the Facebook login.
                    if (currentTab == 0) {
                        EventMG.getInstance().statisticGaEvent("register_open_fb", "login", "request", null, null);
                    } else {
                        EventMG.getInstance().statisticGaEvent("login_open_fb", "login", "request", null, null);
                    }
                }

                @Override
                public void onLoginSuccess(String accountType, String nickName, String email, String openId, String headIconUrl) {
                    EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "FB_login_success");
                    if (registerErrorText != null) {
                        registerErrorText.setVisibility(View.GONE);
                    }
                    if (loginErrorText != null) {
                        loginErrorText.setVisibility(View.GONE);
                    }
                    if (currentTab == 0) {
                        EventMG.getInstance().statisticGaEvent("facebook_register_sdk", "login", "response", openId, null);
                    } else {
                        EventMG.getInstance().statisticGaEvent("facebook_login_sdk", "login", "response", openId, null);
                    }
                    // Facebook sign-ins are always sent as a login (request type 1), with the open
                    // id as account number and the account type as password, whichever page
                    // started them; the returned map is kept in case the server asks for web
                    // verification.
                    fbLoginData = submitAccount(openId, accountType, "facebook", email, 1, nickName, headIconUrl);
                }

                @Override
                public void onLoginError(String errorMessage) {
                    EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "FB_login_fail");
                    try {
                        // Clears an expired SDK session before any retry; the device id labels the
                        // failure event because no account id is known yet.
                        FBController.logOutIfExpired();
                        String accountNumber = StringInfoTools.getDeviceId();
                        if (currentTab == 0) {
                            if (registerErrorText != null) {
                                registerErrorText.setVisibility(View.VISIBLE);
                                registerErrorText.setText(getResources().getString(R.string.tv_fb_error));
                            }
                            EventMG.getInstance().statisticGaEvent("facebook_register_sdk", "login", "response", "failed:" + accountNumber, null);
                        } else {
                            if (loginErrorText != null) {
                                loginErrorText.setVisibility(View.VISIBLE);
                                loginErrorText.setText(getResources().getString(R.string.tv_fb_error));
                            }
                            EventMG.getInstance().statisticGaEvent("facebook_login_sdk", "login", "response", "failed:" + accountNumber, null);
                        }
                    } catch (Exception e) {
                        ExceptionUtil.recordException2(e);
                    }
                    // Placed outside the try, so the form comes back even if updating the message
                    // throws.
                    showLoading2(false);
                }

                @Override
                public void onCancel() {
                    onFbCancelled("");
                }
            });
        } catch (Exception e) {
            EventMG.getInstance().statisticGaEvent("login", "login", "loadComplete", "ui init error:" + e.getLocalizedMessage(), null);
        }

        // The fetch starts even when view setup failed; submitAccount later reads the fetched id
        // from GPEventManager.
        GPEventManager.getInstance().fetchInstanceId(RubikApp.instance.getApplicationContext(), null);

        EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "register_open");
        EventMG.getInstance().statisticGaEvent("login", "login", "loadComplete", null, null);
    }

    public final void initViews() {
        binding = (ActivityUserLoginRegisterBinding) baseBinding;
        if (binding == null) return;
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab in step with swipes as well as tab taps; tab styling and terms
                // state change only on taps.
                currentTab = position;
                binding.viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pageViews = new ArrayList<>();
        pageViews.add(registerView);
        pageViews.add(loginView);
        UserViewPage adapter = new UserViewPage();
        adapter.views = pageViews;
        binding.viewPager.setAdapter(adapter);

        binding.viewRegistration.setOnClickListener(this);
        binding.viewLogin.setOnClickListener(this);
        binding.viewClosetPage.setOnClickListener(this);
        initViewTouch(binding.viewRegistration, binding.viewLogin, binding.viewClosetPage);

        // LOGIN
        loginEmailInput = loginView.findViewById(R.id.view_login_email_input);
        loginPwdInput = loginView.findViewById(R.id.view_login_pwd_input);
        loginResetText = loginView.findViewById(R.id.view_login_reset);
        loginSubmitButton = loginView.findViewById(R.id.view_login_submit);
        loginEyeIcon = loginView.findViewById(R.id.iv_login_password_ice);
        loginErrorText = loginView.findViewById(R.id.view_login_error_msg);
        loginSubmitButton.setOnClickListener(this);
        loginEyeIcon.setOnClickListener(this);
        loginResetText.setOnClickListener(this);
        initViewTouch(loginSubmitButton, loginResetText);

        // Plain text input type for the email field on Xiaomi devices with Android 10
        try {
            // Both values must match exactly, so only that OS release on that brand switches the
            // email field to plain text; any failure leaves the default input type.
            if ("10".equals(android.os.Build.VERSION.RELEASE) && "Xiaomi".equals(android.os.Build.BRAND)) {
                loginEmailInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } catch (Exception e) {

        }

        loginEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the first-input event on the first edit only; later edits only read the
                // flag.
                if (firstEmailInput) {
                    EventMG.getInstance().statisticGaEvent("emailLoginInput", "login", "click", "first", null);
                    firstEmailInput = false;
                }
            }
        });

        loginPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (firstPwdInput) {
                    EventMG.getInstance().statisticGaEvent("pwdLoginInput", "login", "click", "first", null);
                    firstPwdInput = false;
                }
            }
        });

        // REGISTER
        registerEmailInput = registerView.findViewById(R.id.view_email_input);
        registerPwdInput = registerView.findViewById(R.id.view_pwd_input);
        TextView registerResetText = registerView.findViewById(R.id.view_reset);
        registerSubmitButton = registerView.findViewById(R.id.view_submit);
        registerFbLayout = registerView.findViewById(R.id.view_fbsubmit);
        registerCheckImg = registerView.findViewById(R.id.view_check_img);
        registerErrorText = registerView.findViewById(R.id.view_error_msg);
        registerEyeIcon = registerView.findViewById(R.id.iv_register_password_ice);

        registerCheckImg.setOnClickListener(this);
        registerSubmitButton.setOnClickListener(this);
        registerFbLayout.setOnClickListener(this);
        initViewTouch(registerSubmitButton, registerFbLayout);

        registerEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the email clears the red error border from the password field, and the
                // password watcher below does the reverse for the email field.
                registerPwdInput.setBackgroundResource(R.drawable.bg_edittext);
            }
        });

        registerPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            finish();
        } else if (id == R.id.view_submit) {
            // Ignores a repeated tap inside ButtonClickTools' double-click window, so one tap
            // sequence does not submit two registrations.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                return;
            }
            Editable registerEmailEditable = registerEmailInput.getText();
            // A null Editable gives null, which the empty check below handles like an empty field.
            String userName = (registerEmailEditable != null ? registerEmailEditable.toString().trim() : null);
            Editable registerPwdEditable = registerPwdInput.getText();
            String accountNumber = (registerPwdEditable != null ? registerPwdEditable.toString().trim() : null);

            // Checks run in this order and stop at the first failure: empty email, invalid email
            // or longer than 40 characters, empty password, longer than 16, shorter than 6, terms
            // not accepted. Each failure shows a message, marks the offending field red, resets
            // the other field and logs the message.
            if (userName == null || "".equals(userName)) {
                String errorMsg = getResources().getString(R.string.tv_email_input);
                registerPwdInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setVisibility(View.VISIBLE);
                registerErrorText.setText(errorMsg);
                registerEmailInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }
            if (!FormatStringTools.isEmail(userName) || userName.length() > 40) {
                String errorMsg = getResources().getString(R.string.tv_email_invalid);
                registerPwdInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setVisibility(View.VISIBLE);
                registerErrorText.setText(errorMsg);
                registerEmailInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }
            if (accountNumber == null || "".equals(accountNumber)) {
                String errorMsg = getResources().getString(R.string.tv_pwd_invalid);
                registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setVisibility(View.VISIBLE);
                registerErrorText.setText(errorMsg);
                registerPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }
            // Example: a 17-character password stops here, while one of 16 goes on to the minimum
            // check.
            if (accountNumber.length() > 16) {
                String errorMsg = getResources().getString(R.string.tv_pwd_to_long);
                registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setVisibility(View.VISIBLE);
                registerErrorText.setText(errorMsg);
                registerPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }
            // Length is counted after trimming, so "  abc12  " counts as 5 and fails this
            // 6-character minimum.
            if (accountNumber.length() < 6) {
                String errorMsg = getResources().getString(R.string.tv_pwd_to_short);
                registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setText(errorMsg);
                registerErrorText.setVisibility(View.VISIBLE);
                registerPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }

            // The check box switches to its error image and stays that way until the next toggle
            // replaces it.
            if (!termsAccepted) {
                String errorMsg = getResources().getString(R.string.tv_accept_terms_conditions);
                registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                registerPwdInput.setBackgroundResource(R.drawable.bg_edittext);
                registerErrorText.setText(errorMsg);
                registerErrorText.setVisibility(View.VISIBLE);
                registerCheckImg.setImageResource(R.mipmap.icon_check_error);
                EventMG.getInstance().statisticGaEvent("open_account", "login", "click", errorMsg, null);
                return;
            }
            // Hides the form behind the loading animation; onDataResultFailure brings it back.
            showLoading2(true);
            EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "register_button_click");
            EventMG.getInstance().statisticGaEvent("open_account", "login", "click", null, null);
            EventMG.getInstance().statisticGaEvent("open_account", "login", "request", userName, null);
            // Request type 0 makes submitAccount call the registration endpoint; the password is
            // passed as the token argument.
            submitAccount(userName, accountNumber, "email", null, 0, null, null);

        } else if (id == R.id.view_fbsubmit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_fbsubmit)) {
                return;
            }
            // Clears any red borders left by email validation, since this path does not use those
            // fields.
            registerEmailInput.setBackgroundResource(R.drawable.bg_edittext);
            registerPwdInput.setBackgroundResource(R.drawable.bg_edittext);
            if (!termsAccepted) {
                String errorMsg = getResources().getString(R.string.tv_accept_terms_conditions);
                registerErrorText.setText(errorMsg);
                registerErrorText.setVisibility(View.VISIBLE);
                registerCheckImg.setImageResource(R.mipmap.icon_check_error);
                return;
            }

            // Loading shows before the SDK login starts; the SDK error and cancel callbacks in
            // initData hide it again.
            showLoading2(true);
            if (fbController != null) {
                EventMG.getInstance().statisticGaEvent("facebook_register", "login", "click", null, null);
                EventMG.getInstance().statisticGaEvent("facebook_register", "login", "request", null, null);
                fbController.login(this);
            }
        } else if (id == R.id.view_login_submit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_login_submit)) {
                return;
            }

            String userName = loginEmailInput.getText().toString().trim();
            String accountNumber = loginPwdInput.getText().toString().trim();

            // Same order of checks as registration, minus the terms step, with errors shown on the
            // login page.
            if (userName == null || "".equals(userName)) {
                String errorMsg = getResources().getString(R.string.tv_email_input);
                loginPwdInput.setBackgroundResource(R.drawable.bg_edittext);
                loginErrorText.setVisibility(View.VISIBLE);
                loginErrorText.setText(errorMsg);
                loginEmailInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("log_in", "login", "click", errorMsg, null);
                return;
            }
            if (!FormatStringTools.isEmail(userName) || userName.length() > 40) {
                String errorMsg = getResources().getString(R.string.tv_email_invalid);
                loginPwdInput.setBackgroundResource(R.drawable.bg_edittext);
                loginErrorText.setVisibility(View.VISIBLE);
                loginErrorText.setText(errorMsg);
                loginEmailInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("log_in", "login", "click", errorMsg, null);
                return;
            }
            if (accountNumber == null || "".equals(accountNumber)) {
                String errorMsg = getResources().getString(R.string.tv_pwd_invalid);
                loginEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                loginErrorText.setVisibility(View.VISIBLE);
                loginErrorText.setText(errorMsg);
                loginPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("log_in", "login", "click", errorMsg, null);
                return;
            }
            if (accountNumber.length() > 16) {
                String errorMsg = getResources().getString(R.string.tv_pwd_to_long);
                loginEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                loginErrorText.setVisibility(View.VISIBLE);
                loginErrorText.setText(errorMsg);
                loginPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("log_in", "login", "click", errorMsg, null);
                return;
            }
            if (accountNumber.length() < 6) {
                String errorMsg = getResources().getString(R.string.tv_pwd_to_short);
                loginEmailInput.setBackgroundResource(R.drawable.bg_edittext);
                loginErrorText.setText(errorMsg);
                loginErrorText.setVisibility(View.VISIBLE);
                loginPwdInput.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().statisticGaEvent("log_in", "login", "click", errorMsg, null);
                return;
            }

            showLoading2(true);
            EventMG.getInstance().statisticGaEvent("log_in", "login", "click", null, null);
            // Request type 1 makes submitAccount call the login endpoint.
            submitAccount(userName, accountNumber, "email", null, 1, null, null);
        } else if (id == R.id.view_registration) {
            EventMG.getInstance().statisticGaEvent("regisTab", "login", "click", "", null);
            binding.viewPager.setCurrentItem(0);
            currentTab = 0;
            switchTabStyle(0);
            // Passing the tab index as the checked value clears terms acceptance on the register
            // tab (0) and sets it on the login tab (1).
            setTermsChecked(currentTab);
        } else if (id == R.id.view_login) {
            EventMG.getInstance().statisticGaEvent("loginTab", "login", "click", "", null);
            currentTab = 1;
            binding.viewPager.setCurrentItem(1);
            switchTabStyle(1);
            setTermsChecked(currentTab);
        } else if (id == R.id.view_check_img) {
            // Each tap toggles the current acceptance; checkClickCount only counts the taps.
            checkClickCount++;
            if (termsAccepted) {
                setTermsChecked(0);
            } else {
                setTermsChecked(1);
            }
        } else if (id == R.id.view_reset) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_reset)) {
                return;
            }
            EventMG.getInstance().statisticGaEvent("reset", "login", "click", null, null);
        } else if (id == R.id.view_closet_page) {
            // Marks the back action as coming from the in-page close view before the shared back
            // handler logs it and finishes.
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.iv_login_password_ice) {
            if (CommonUtil.isDuplicateCall()) {
                return;
            }

            // A selected eye means the password is shown, so this tap hides it; otherwise the tap
            // reveals it.
            if (loginEyeIcon.isSelected()) {
                loginPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                loginPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Changing the input type can move the cursor, so it is placed at the end of the
            // trimmed text; the selected state flips afterwards to match.
            loginPwdInput.setSelection(loginPwdInput.getText().toString().trim().length());
            loginEyeIcon.setSelected(!loginEyeIcon.isSelected());
        } else if (id == R.id.iv_register_password_ice) {
            if (CommonUtil.isDuplicateCall()) {
                return;
            }

            if (registerEyeIcon.isSelected()) {
                registerPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                registerPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            registerPwdInput.setSelection(registerPwdInput.getText().toString().trim().length());
            registerEyeIcon.setSelected(!registerEyeIcon.isSelected());
        } else if (id == R.id.view_login_reset) {
            if (CommonUtil.isDuplicateCall()) {
                return;
            }

            Intent intent = new Intent(this, RecoveryPasswordActivity.class);
            String email = loginEmailInput.getText().toString().trim();
            // Prefills the recovery screen with whatever is typed in the login email, even when it
            // is empty.
            intent.putExtra("emailValue", email);
            startAppActivity(intent);
            EventMG.getInstance().statisticGaEvent("reset", "login", "click", null, null);
        }
    }

    /**
     * 0 means not accepted and any other value means accepted; the flag and the check box image
     * always change together.
     */
    public final void setTermsChecked(int checked) {
        if (checked == 0) {
            termsAccepted = false;
            registerCheckImg.setImageResource(R.mipmap.icon_check_defu);
        } else {
            termsAccepted = true;
            registerCheckImg.setImageResource(R.mipmap.icon_check);
        }
    }

    public final void switchTabStyle(int index) {
        // The bold and default system faces are kept as fallbacks if loading the app typefaces
        // throws; the one loaded with 2 marks the selected title and the one with 1 the other.
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Typeface defaultTypeface = Typeface.DEFAULT;
        try {
            typeface = AppTypeFace.getTypeface(this, 2);
            defaultTypeface = AppTypeFace.getTypeface(this, 1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Index 0 highlights the register title and underline; any other index highlights login.
        if (index == 0) {
            binding.viewLoginText.setTextColor(getResources().getColor(R.color.colorText1));
            binding.viewLineLogin.setVisibility(View.INVISIBLE);
            binding.viewRegistrationText.setTextColor(getResources().getColor(R.color.colorTextWhite));
            binding.viewLineRegistration.setVisibility(View.VISIBLE);
            binding.viewRegistrationText.setTypeface(typeface);
            binding.viewLoginText.setTypeface(defaultTypeface);
        } else {
            binding.viewRegistrationText.setTextColor(getResources().getColor(R.color.colorText1));
            binding.viewLineRegistration.setVisibility(View.INVISIBLE);
            binding.viewLoginText.setTextColor(getResources().getColor(R.color.colorTextWhite));
            binding.viewLineLogin.setVisibility(View.VISIBLE);
            binding.viewRegistrationText.setTypeface(defaultTypeface);
            binding.viewLoginText.setTypeface(typeface);
        }
    }

    @Override
    public final void onDataResultSuccess(Object object) {
        // Answers that are not a UserInfoBean are ignored, and the loading view stays as it is.
        if (object instanceof UserInfoBean) {
            UserInfoBean responseBean = (UserInfoBean) object;
            String loginSource = responseBean.getSource();
            String fbLoginType = responseBean.getFbLoginType();
            String accountNumber = responseBean.getAccountNumber();
            // For Facebook, an isVerifyed value of "0" sends the user to web verification and
            // returns early; any other value counts as a completed sign-in.
            if ("facebook".equals(loginSource)) {
                String isVerifyed = responseBean.getIsVerifyed();
                if (currentTab == 0) {
                    EventMG.getInstance().statisticGaEvent("facebook_register", "login", "response", null, null);
                } else {
                    EventMG.getInstance().statisticGaEvent("facebook_login", "login", "response", null, null);
                }
                if ("0".equals(isVerifyed)) {
                    if (currentTab == 0) {
                        EventMG.getInstance().statisticGaEvent("facebook_register_web", "login", "request", accountNumber, null);
                    } else {
                        EventMG.getInstance().statisticGaEvent("facebook_login_web", "login", "request", accountNumber, null);
                    }
                    fbCountry = responseBean.getCountry();
                    // The dialog URL asks Facebook for an access token returned to a redirect
                    // page; the page language follows the saved user language, which falls back to
                    // en when no user is saved or the language is not matched.
                    String appId = getResources().getString(com.fb.sdk.R.string.facebook_app_id_old);
                    String redirectUri;
                    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                    if (userInfoBean != null) {
                        if (CountryConstant.INDONESIA.getLanguage().equals(userInfoBean.getLanguage())) {
                            redirectUri = "https://www.broker-web.example/facebook.html?lng=id";
                        } else if (CountryConstant.BRAZIL.getLanguage().equals(userInfoBean.getLanguage())) {
                            redirectUri = "https://www.broker-web.example/facebook.html?lng=pt";
                        } else {
                            redirectUri = "https://www.broker-web.example/facebook.html?lng=en";
                        }
                    } else {
                        redirectUri = "https://www.broker-web.example/facebook.html?lng=en";
                    }
                    String fbAuthUrl = "https://www.facebook.com/v12.0/dialog/oauth?client_id=" + appId +
                            "&redirect_uri=" + redirectUri +
                            "&response_type=token";
                    Bundle bundle = new Bundle();
                    bundle.putString("url", fbAuthUrl);
                    if (currentTab == 0) {
                        EventMG.getInstance().statisticGaEvent("facebook_register_open_web", "login", "request", fbAuthUrl, null);
                    } else {
                        EventMG.getInstance().statisticGaEvent("facebook_login_open_web", "login", "request", fbAuthUrl, null);
                    }
                    if (fbController != null) {
                        // Set before the tab opens, so onResume can tell a return without a
                        // callback from a normal resume.
                        fbAwaitingResult = true;
                        String chromePackage = null;
                        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                        Context applicationContext = RubikApp.instance.getApplicationContext();//chooser browser
                        // Looks up installed services for the custom tabs action and takes the
                        // first one whose package is in CHROME_PACKAGES; if none matches,
                        // chromePackage stays null and is passed to openCustomTab as is.
                        List<ResolveInfo> resolveInfo = applicationContext.getPackageManager().queryIntentServices(serviceIntent, 0);
                        if (resolveInfo != null) {
                            HashSet<String> chromeBrowserSet = new HashSet<>(Arrays.asList(CHROME_PACKAGES));
                            for (ResolveInfo info : resolveInfo) {
                                ServiceInfo serviceInfo = info.serviceInfo;
                                if (serviceInfo != null && chromeBrowserSet.contains(serviceInfo.packageName)) {
                                    chromePackage = serviceInfo.packageName;
                                    break;
                                }
                            }
                        }
                        fbController.openCustomTab(this, chromePackage, fbAuthUrl);
                        EventMG.getInstance().statisticGaEvent("facebook_verify", "login", "request", fbAuthUrl + "，brow:" + chromePackage, null);
                    } else {
                        // Without a controller the verification cannot run, so the screen closes.
                        finish();
                    }
                    return;
                } else {
                    // fbLoginType "1" is tracked as a registration; anything else, including
                    // empty, is tracked as a login.
                    if (!TextUtils.isEmpty(fbLoginType) && "1".equals(fbLoginType)) {
                        trackLoginResult(0, accountNumber);
                    } else {
                        trackLoginResult(1, accountNumber);
                    }
                }
            } else {// email
                // For email, the page the user submitted from decides whether the result is
                // tracked as a registration or a login.
                trackLoginResult(currentTab, accountNumber);

                if (currentTab == 0) {
                    EventMG.getInstance().statisticGaEvent("email_register", "login", "response", null, null);
                } else {
                    EventMG.getInstance().statisticGaEvent("email_login", "login", "response", null, null);
                }
            }
            // The instance id is saved only once a sign-in has succeeded.
            if (!TextUtils.isEmpty(appInstanceId)) {
                SharePTools.putValue(appInstanceId, "AppGPInstanceId");
            }
            SharePTools.putValue("3.8.4", "AppSaveEventVersion");

            // Read before saveUserInfo below, so these are the country and language of the account
            // in use before this sign-in.
            UserInfoBean userBean = UserInfoManager.getInstance().getCurrentUserInfo();

            String oldCountry = userBean.getCountry();
            String oldLanguage = userBean.getLanguage();
            //login success
            String newCountry = responseBean.getCountry();
            String newLanguage = responseBean.getLanguage();
            // An empty response country defaults to India's value for currency and formatting; if
            // the old country differs from that default, the check below restarts the app.
            newCountry = TextUtils.isEmpty(newCountry) ? CountryConstant.INDIA.getCountry() :newCountry;
            String newCurrency = getResources().getString(CountryDefaultUtils.getInstance().getCountryCurrencyRes(newCountry));
            boolean isNeedTranslateFormat = CountryConstant.valueOfCountry(newCountry).isNeedTranslateFormat();
            responseBean.setSimulation(false);
            UserInfoManager.getInstance().saveUserInfo(responseBean);
            WidgetManage.getInstance().setCurrency(newCurrency, newCountry,isNeedTranslateFormat);
            SharePTools.putValue(1, "switch_account_type");

            // A country change outranks a language change: a new country restarts the app, a new
            // language with the same country only relaunches home, and if neither differs the
            // normal flow below runs. With no language in the response, both checks are skipped.
            if (!TextUtils.isEmpty(newCountry) && !TextUtils.isEmpty(newLanguage)) {
                if (!newCountry.equals(oldCountry)) {// restart app
                    EventMG.getInstance().statisticGaEvent("restartApp", "login", "loadStart", "oldC:" + oldCountry + ";newC:" + newCountry, null);
                    restartApp();
                    return;
                } else if (!newLanguage.equals(oldLanguage)) {// not restart app to change language
                    // socket change account
                    try {
                        if (SocketManage.getInstance().isConnected()) {
                            // Tells a connected socket about the account switch. The signed part
                            // joins the token and account number, each falling back to the device
                            // id when empty, and is encrypted with the key from RSAUtils.
                            JSONObject jsonObject = new JSONObject();
                            UserInfoBean bean = UserInfoManager.getInstance().getUserInfo();
                            String socketAccount = StringInfoTools.getDeviceId();
                            String token = bean.getToken();
                            if (TextUtils.isEmpty(token)) {
                                token = socketAccount;
                            }
                            if (!TextUtils.isEmpty(bean.getAccountNumber())) {
                                socketAccount = bean.getAccountNumber();
                            }
                            String strS = "token=" + token + "&accountNumber=" + socketAccount;
                            String clientId = "";
                            String isActual = "";

                            String privateKey = RSAUtils.getPrivateKey();
                            strS = RSAUtils.encrypt(strS, privateKey);

                            UserInfoBean userInfoBean = UserInfoManager.getInstance().getCurrentUserInfo();
                            if (userInfoBean != null) {
                                clientId = String.valueOf(userInfoBean.getUserId());
                            }
                            isActual = RubikApp.getAccountType() + "";

                            jsonObject.put("accountNumber", socketAccount);
                            jsonObject.put("userId", bean.getUserId() + "");
                            jsonObject.put("businessType", "USER_CHANGE");
                            jsonObject.put("mark", System.currentTimeMillis());

                            JSONObject dataJson = new JSONObject();
                            dataJson.put("userId", bean.getUserId() + "");
                            dataJson.put("accountNumber", socketAccount);
                            dataJson.put("sign", strS);
                            dataJson.put("clientId", clientId);
                            dataJson.put("isActual", isActual);

                            jsonObject.put("data", dataJson);
                            SocketManage.getInstance().send(jsonObject);
                        }
                    } catch (Exception e) {
                        SocketManage.getInstance();
                        e.getMessage();
                    }

                    // Applies the new language to both this activity and the application context
                    // before home is started in a new task.
                    SystemUtils.changeLanguageApiLowO(this, responseBean.getLanguage());
                    SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), responseBean.getLanguage());
                    TmpCache.getInstance().balanceFlagB = true;
                    Bundle bundleData = new Bundle();
                    bundleData.putBoolean("changeCountryLanguage", true);
                    startNewTaskActivity(HomeActivity.class, bundleData);
                    finish();
                    EventMG.getInstance().statisticGaEvent("toHome", "login", "loadStart", "oldL:" + oldLanguage + ";newL:" + newLanguage, null);
                    return;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putInt("tab_position", 0);

            // A deposit entry posts event 10001, returns RESULT_OK and closes; any other entry
            // posts 10000 and opens home at tab position 0.
            if (!TextUtils.isEmpty(entryAction) && entryAction.equals("depositAction")) {
                EventControllerMessage<Boolean> controllerMessage = new EventControllerMessage<>(10001);
                EventBus.getDefault().post(controllerMessage);

                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                EventControllerMessage<Boolean> controllerMessage = new EventControllerMessage<>(10000);
                EventBus.getDefault().post(controllerMessage);

                startNewTaskActivity(HomeActivity.class, bundle);
                // Only a sign-in from the register page goes on to the personal-data screen after
                // home starts.
                if (currentTab == 0) {
                    Bundle bundleData = new Bundle();
                    bundleData.putString("from_activity", "register");
                    CountryDefaultUtils.getInstance().startPersonalData(this, bundleData);
                }
            }
        }
    }

    public final void trackLoginResult(int loginType, String accountNumber) {
        try {
            // 0 records a registration with both analytics and the Facebook status tracker, and
            // any other value records a login event only; errors are logged and do not reach the
            // caller.
            if (loginType == 0) {
                EventMG.getInstance().statisticGaEvent("register_success", "GPEvent", "request", accountNumber, null);
                EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "register_success");
            } else {
                EventMG.getInstance().statisticGaEvent("login_success", "GPEvent", "request", accountNumber, null);
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    @Override
    public final void onDataResultFailure(Object object) {
        // Runs first, so the form returns even if building the message throws.
        showLoading2(false);
        try {
            // A String is treated as the server's message and appended to the generic failure
            // text; any other object shows the network error text for the current page.
            if (object instanceof String) {
                String errorIn = (String) object;
                if (currentTab == 0) {
                    registerErrorText.setText(getResources().getString(R.string.tv_open_account_failure) + errorIn);
                    registerErrorText.setVisibility(View.VISIBLE);
                    String userName = registerEmailInput.getText().toString().trim();
                    EventMG.getInstance().statisticGaEvent("register", "login", "response", userName + ":" + errorIn, null);
                } else {
                    loginErrorText.setText(getResources().getString(R.string.tv_open_account_failure) + errorIn);
                    loginErrorText.setVisibility(View.VISIBLE);
                    String userName = loginEmailInput.getText().toString().trim();
                    EventMG.getInstance().statisticGaEvent("login", "login", "response", userName + ":" + errorIn, null);
                }
            } else {
                if (currentTab == 0) {
                    registerErrorText.setText(getResources().getString(R.string.tv_error_open_account_failure) + getResources().getString(R.string.tv_net_error));
                    registerErrorText.setVisibility(View.VISIBLE);
                } else {
                    loginErrorText.setText(getResources().getString(R.string.tv_error_account_login_failure) + getResources().getString(R.string.tv_net_error));
                    loginErrorText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is examined; isShouldHideInput decides whether to close the
        // keyboard for the focused view, and the event always continues to the base class.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Logs which control triggered the back action, from backSource, then closes the screen.
        EventMG.getInstance().statisticGaEvent("back", "login", "click", backSource, null);
        finish();
    }

    // Submit account data
    public final HashMap submitAccount(String accountNumber, String token, String source, String email, int requestType, String nickname, String headIcon) {
        // Builds the request map and starts a login (requestType 1) or a registration (any other
        // value), returning the same map so the Facebook path can resend it. Optional fields are
        // added only when non-empty, and demoUserId is 0 when there is no current user.
        String googleToken = "";
        HashMap params = RubikApp.instance.buildDeviceParams();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getCurrentUserInfo();
        long demoUserId = 0L;
        if (userInfoBean != null) {
            demoUserId = userInfoBean.getUserId();
        }
        params.put("accountNumber", accountNumber);
        params.put("password", token);
        params.put("source", source);
        params.put("demoUserId", demoUserId);

        googleToken = GPManager.getInstance().getPushToken();
        String gaid = StringInfoTools.getGaid();
        if (!TextUtils.isEmpty(gaid)) {
            params.put("gaid", gaid);
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(nickname)) {
            params.put("name", nickname);
        }
        if (!TextUtils.isEmpty(headIcon)) {
            params.put("headIconUrl", headIcon);
        }
        if (!TextUtils.isEmpty(googleToken)) {
            params.put("googleToken", googleToken);
        }

        // Ad attribution values stored in preferences are forwarded when present, turned into
        // strings whatever their stored type.
        Object oldAdSource = SharePTools.getValue(null, "ad_source");
        Object oldAdLink = SharePTools.getValue(null, "AD_Link");
        if (oldAdSource != null) {
            params.put("userSource", oldAdSource.toString());
        }
        if (oldAdLink != null) {
            params.put("userAdsChannel", oldAdLink.toString());
        }

        // Add appInstanceId parameter
        String instanceId = GPEventManager.getInstance().getInstanceId();
        if (!TextUtils.isEmpty(instanceId)) {
            params.put("appInstanceId", instanceId);
            // Also kept in the field so a successful response can save it.
            appInstanceId = instanceId;
        }
        if (requestType == 1) {
            // An analytics failure is caught so it cannot stop the request below.
            try {
                if ("facebook".equals(source)) {
                    if (currentTab == 0) {
                        EventMG.getInstance().statisticGaEvent("facebook_register_send", "login", "request", accountNumber, null);
                    } else {
                        EventMG.getInstance().statisticGaEvent("facebook_login_send", "login", "request", accountNumber, null);
                    }
                } else {
                    EventMG.getInstance().statisticGaEvent("log_in", "login", "request", accountNumber, null);
                }
            } catch (Exception e) {
                ExceptionUtil.recordException2(e);
            }
            userPresenter.userLogin(params);
        } else {
            userPresenter.userRegist(params);
        }
        return params;
    }

    // Fills the login email field with the address sent by event 2009
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage eventMessage) {
        int eventCode = eventMessage.getEventCode();
        if (eventCode == 2009) {
            // Null data is ignored; the handler runs on the main thread, so it can set the text
            // directly, and the cursor moves to the end of the new text.
            if (eventMessage.getData() == null) {
                return;
            }
            loginEmailInput.setText(String.valueOf(eventMessage.getData()));
            loginEmailInput.setSelection(loginEmailInput.getText().length());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with EventBus.getDefault().register(this) in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * true hides the form and plays the animation; false shows the form again and cancels the
     * animation.
     */
    public final void showLoading2(boolean status) {
        if (status) {
            loadingLayout.setVisibility(View.VISIBLE);
            bodyLayout.setVisibility(View.GONE);
            lottieLoading.playAnimation();
        } else {
            loadingLayout.setVisibility(View.GONE);
            bodyLayout.setVisibility(View.VISIBLE);
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Facebook SDK callback manager, which delivers the
        // native login outcome to the callbacks set up in initData.
        if (fbController != null && fbController.callbackManager != null) {
            fbController.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the custom tab callback action is handled; other new intents are ignored here.
        if ("CustomerTabWebCallBack".equals(intent.getAction())) {
            fbAwaitingResult = false;// callback received, no longer in waiting state
            String token = intent.getStringExtra("access_token");
            // A missing or empty token counts as a cancelled verification.
            if (TextUtils.isEmpty(token)) {
                // cancel
                onFbCancelled("verify:access_token=null");
                return;
            }

            // Reuses the parameters saved from the Facebook login, drops any "token" entry, adds
            // the access token and gaid, and posts them to the fb/update path of the regional URL
            // for fbCountry.
            if (fbLoginData != null) {
                fbLoginData.remove("token");
                fbLoginData.put("access_token", token);
                HashMap paramData = fbLoginData;
                EventMG.getInstance().statisticGaEvent("/ou/user/fb/update", "login", "request", "", null);
                String gaid = StringInfoTools.getGaid();
                if (!TextUtils.isEmpty(gaid)) {
                    paramData.put("gaid", gaid);
                }
                String baseUrl = CountryDefaultUtils.getInstance().getRegionalAppUrl(fbCountry);
                userPresenter.getUserInfo(baseUrl + "ou/user/fb/update", paramData);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideBottomMenu();
        // When the callback brings this activity forward, onNewIntent runs before onResume and has
        // already cleared the flag. If it is still true here, the user came back from the tab
        // another way, which counts as a cancel when a Facebook login is pending.
        if (fbAwaitingResult) {
            fbAwaitingResult = false;
            if (fbLoginData != null && !fbLoginData.isEmpty()) {
                onFbCancelled("verify");
            }
        }
    }

    /**
     * Shared by the SDK cancel callback and both custom-tab paths; subKey is appended to the event
     * label to tell them apart, and it is empty for the SDK case. The loading view is always
     * hidden at the end.
     */
    public final void onFbCancelled(String subKey) {
        EventMG.getInstance().trackFBStatus(LoginRegisterActivity.this, "FB_login_cancel");
        try {
            String accountNumber = StringInfoTools.getDeviceId();
            if (currentTab == 0) {
                if (registerErrorText != null) {
                    registerErrorText.setVisibility(View.VISIBLE);
                    registerErrorText.setText(getResources().getString(R.string.tv_fb_cancelled));
                }
                EventMG.getInstance().statisticGaEvent("facebook_register_sdk", "login", "response", "canceled:" + accountNumber + subKey, null);
            } else {
                if (loginErrorText != null) {
                    loginErrorText.setVisibility(View.VISIBLE);
                    loginErrorText.setText(getResources().getString(R.string.tv_fb_cancelled));
                }
                EventMG.getInstance().statisticGaEvent("facebook_login_sdk", "login", "response", "canceled:" + accountNumber + subKey, null);
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
        showLoading2(false);
    }
}

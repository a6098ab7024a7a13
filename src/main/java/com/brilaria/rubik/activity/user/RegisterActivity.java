/*
 * Runs the email registration screen: it wires the email and password fields, a terms checkbox,
 * two tappable text links and a suggestion dropdown, then submits through inherited request
 * methods. initData must run first, because initViews assigns binding and every other method reads
 * it. Each email keystroke builds domain suggestions on multiThread and fills savedItems, which
 * quickAdapter shows in recycleEmail. The link TextViews have no clickable spans; their touch
 * listeners measure each link's position on the first touch, cache it in the span fields, and then
 * highlight or open the link by comparing touch coordinates. Submitting validates email, then
 * password, then requires the agreement, either from the checkbox or from a confirmation dialog.
 */
package com.brilaria.rubik.activity.user;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.utils.CommonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ViewRegisterBinding;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogRegisterAccept;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.AsyncCallback;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.PwdTransactionMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fields such as multiThread, savedItems, quickAdapter, emailSuffixes, userPresenter and loginMode
 * are inherited from LoginBaseActivity or its ancestors.
 */
public class RegisterActivity extends LoginBaseActivity {

    /**
     * Each flag turns false after the first text change in its field, so each "first input"
     * analytics event is sent at most once per activity instance.
     */
    public boolean isFirstEmailInput = true;
    public boolean isFirstPasswordInput = true;
    public ViewRegisterBinding binding;
    public boolean isAgreeChecked = false;
    /**
     * checkState follows the parity of checkClickCount: an odd count means checked. Parity still
     * alternates after int overflow, because Integer.MAX_VALUE is odd and Integer.MIN_VALUE is
     * even.
     */
    public int checkState = 0;
    public int checkClickCount = 0;

    /**
     * Plain-text pieces of the two link sentences, loaded in initViews. The HTML builders
     * concatenate them, and the touch listeners compute character offsets from their lengths,
     * because Html.fromHtml drops the font tags and leaves only this plain text.
     */
    public String agreeText, spaceText, serviceAgreementText, andText, privacyPolicyText;
    public String alreadyHaveAccountText, logInText;

    /**
     * Cached link geometry, where 0 for both x values means not yet measured. SpanTop and
     * SpanBottom are the bounds of the line holding the link start. LineBottom is the bottom of
     * the line holding the link end. StartX and StartXRtl receive the start and end x positions,
     * in an order that depends on isEgyptUser.
     */
    public float serviceSpanTop = 0, serviceSpanBottom = 0, serviceLineBottom = 0, serviceStartX = 0, serviceStartXRtl = 0;
    public float privacySpanTop = 0, privacySpanBottom = 0, privacyLineBottom = 0, privacyStartX = 0, privacyStartXRtl = 0;
    public float loginSpanTop = 0, loginSpanBottom = 0, loginLineBottom = 0, loginStartX = 0, loginStartXRtl = 0;

    /**
     * Set near the end of initViews from the stored user language. It decides which field in each
     * StartX/StartXRtl pair receives the link's start position and which receives its end
     * position.
     */
    public boolean isEgyptUser = false;
    public static final int zeroIndex = 0;
    /**
     * Called on every keystroke in either field, but it only acts while the error text is visible,
     * so once the error is hidden later keystrokes leave the backgrounds alone. It gives both
     * fields their normal selector back, which also removes a red border set by validation. Theme
     * 2 uses the _light drawables; any other theme uses _dark.
     */
    public static void hideErrorAndResetBackground(RegisterActivity activity) {
        if (activity.binding.viewErrorMsg != null && activity.binding.viewErrorMsg.getVisibility() == View.VISIBLE) {
            activity.binding.viewErrorMsg.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                activity.binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                activity.binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
            } else {
                activity.binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                activity.binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
            }
        }
    }
    /**
     * Rebuilds the whole agreement sentence with the service link in its pressed color and the
     * privacy link in its normal color. The tvAgreeContent touch listener calls it while a finger
     * is inside the service link area. If building the text throws, the error goes to Crashlytics
     * and the previous text stays.
     */
    public static void highlightServiceLink(RegisterActivity activity) {
        try {
            String showText;
            if (ThemeManager.getTheme() == 2) {
                showText = activity.agreeText + activity.spaceText + "<font color='#92CDFA'>" + activity.serviceAgreementText + "</font>" + activity.spaceText + activity.andText + activity.spaceText + "<font color='#009DFF'>" + activity.privacyPolicyText + "</font>";
            } else {
                showText = activity.agreeText + activity.spaceText + "<font color='#215a85'>" + activity.serviceAgreementText + "</font>" + activity.spaceText + activity.andText + activity.spaceText + "<font color='#FFFFFF'>" + activity.privacyPolicyText + "</font>";
            }
            activity.binding.tvAgreeContent.setText(Html.fromHtml(showText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirror of highlightServiceLink: here the privacy link gets the pressed color and the service
     * link the normal one, with the same theme 2 split.
     */
    public static void highlightPrivacyLink(RegisterActivity activity) {
        try {
            String showText;
            if (ThemeManager.getTheme() == 2) {
                showText = activity.agreeText + activity.spaceText + "<font color='#009DFF'>" + activity.serviceAgreementText + "</font>" + activity.spaceText + activity.andText + activity.spaceText + "<font color='#92CDFA'>" + activity.privacyPolicyText + "</font>";
            } else {
                showText = activity.agreeText + activity.spaceText + "<font color='#FFFFFF'>" + activity.serviceAgreementText + "</font>" + activity.spaceText + activity.andText + activity.spaceText + "<font color='#215a85'>" + activity.privacyPolicyText + "</font>";
            }
            activity.binding.tvAgreeContent.setText(Html.fromHtml(showText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.view_register;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().sendEvent("regisTab", "login", "click", "email", null);
        EventMG.getInstance().sendEvent("register", "login", "loadStart", "email", null);
        initViews();
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method then branches on the view id.
        super.onClick(v);
        if (v.getId() == R.id.layout_back) {
            backEventName = "app_back";
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.view_submit) {
            // Repeated taps on submit within the guard window are dropped, so only one request or
            // dialog starts.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                return;
            }
            // Email is checked before the password, and each failure returns at once, so only one
            // error tip is shown. When the email fails, the password is not checked at all.
            if (!validateEmail(true)) {
                return;
            }
            if (!validatePassword(true)) {
                return;
            }
            // Both values are trimmed, so leading or trailing spaces in the password are dropped
            // here and also before validatePassword's length check.
            Editable editableEmail = binding.viewEmailInput.getText();
            String email;
            if (editableEmail != null) {
                email = editableEmail.toString().trim();
            } else {
                email = null;
            }
            Editable editable = binding.viewPwdInput.getText();
            String password;
            if (editable != null) {
                password = editable.toString().trim();
            } else {
                password = null;
            }
            // Both request paths receive the trimmed password as their second argument.
            String accept = password;
            // Without the checkbox ticked, the request can only start from the dialog's OK button,
            // so nothing is sent until the user agrees.
            if (!isAgreeChecked) {
                String dialogTips = getResources().getString(R.string.tv_accept_terms_conditions);
                // The dialog is built only when the activity is not being recycled. The click
                // event below is logged and the method returns either way.
                if (!isActivityIsRecycling()) {
                    WidgetDialogRegisterAccept dialog = new WidgetDialogRegisterAccept(this);
                    dialog.init("", getAppSource().getString(R.string.tv_accept_agree), getAppSource().getString(R.string.tv_cancel));
                    dialog.setOkClick(new IDialogCallback() {
                        @Override
                        public void sureClick(Object data) {
                            // The dialog can outlive the activity, so OK does nothing once the
                            // activity is recycling.
                            if (isActivityIsRecycling()) {
                                return;
                            }
                            setLoadingVisible(true);
                            EventMG.trackEvent(RegisterActivity.this, "register_button_click");
                            EventMG.getInstance().sendEvent("i_agree", "dialog", "click", null, null);

                            dialog.showLoading();
                            EventMG.getInstance().sendEvent("open_account", "login", "request", email, null);
                            // The callback checks isActivityIsRecycling on both paths, because it
                            // can arrive after the screen has closed.
                            CommonDataResultCallback dataResult = new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object data) {
                                    if (isActivityIsRecycling()) {
                                        return;
                                    }
                                    // On success the dialog is closed. On failure it stays open
                                    // with only its loading state cancelled.
                                    if (dialog instanceof WidgetDialogRegisterAccept) {
                                        dialog.cancelLoading();
                                        dialog.cancel();
                                    }
                                    // The activity's own onDataResultSuccess (inherited) continues
                                    // the flow; the page-level loading shown above is not hidden
                                    // here.
                                    RegisterActivity.this.onDataResultSuccess(data);
                                }

                                @Override
                                public void onDataResultFailure(Object data) {
                                    if (isActivityIsRecycling()) {
                                        return;
                                    }
                                    setLoadingVisible(false);
                                    try {
                                        if (dialog instanceof WidgetDialogRegisterAccept) {
                                            dialog.cancelLoading();
                                        }
                                        // A BaseTypeBean carries the server's message. Any other
                                        // payload, including null, shows the generic network
                                        // error. Exceptions while showing the toast are recorded
                                        // and not rethrown.
                                        if (data instanceof BaseTypeBean) {
                                            ToastUtils.getInstance().showAlertObject(((BaseTypeBean) data).getMessage());
                                        } else {
                                            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_net_error));
                                        }
                                    } catch (Exception e) {
                                        ExceptionUtil.recordException2(e);
                                    }
                                }
                            };
                            // The dialog path uses sendEmailRequest, while the pre-ticked path
                            // below uses submitLoginRequest; both receive the same email and
                            // trimmed password.
                            sendEmailRequest(email, accept, dataResult);
                        }

                        @Override
                        public void cancelClick() {
                        }
                    });
                    dialog.show();
                    EventMG.getInstance().sendEvent("show_accept_dialog", "login", "loadComplete", null, null);
                }
                EventMG.getInstance().sendEvent("open_account", "login", "click", dialogTips, null);
                return;
            }
            // Agreement is already ticked: show page loading and submit straight away with the
            // "email" mode. The remaining arguments are null, an empty string and 0.
            setLoadingVisible(true);
            EventMG.trackEvent(this, "register_button_click");

            EventMG.getInstance().sendEvent("open_account", "login", "click", "email:" + email, null);
            EventMG.getInstance().sendEvent("open_account", "login", "request", email, null);
            submitLoginRequest(email, accept, "email", null, null,
                    null, "", 0);
        } else if (v.getId() == R.id.view_check_img) {
            // Example: the first tap makes count 1, so state 1 and checked; the second tap makes
            // count 2, so state 0 and unchecked.
            checkClickCount++;
            checkState = (checkClickCount % 2 == 0) ? 0 : 1;
            if (checkState == 0) {
                isAgreeChecked = false;
                binding.viewCheckImg.setSelected(false);
            } else {
                isAgreeChecked = true;
                binding.viewCheckImg.setSelected(true);
            }
        } else if (v.getId() == R.id.iv_register_password_ice) {
            // Rapid repeated taps on the eye icon are dropped, so the icon and the field cannot
            // flip twice for one gesture.
            if (CommonUtil.isDuplicateCall()) {
                return;
            }
            // The selected flag must flip before togglePasswordVisibility, which reads it:
            // selected shows the password, unselected masks it.
            binding.ivRegisterPasswordIce.setSelected(!binding.ivRegisterPasswordIce.isSelected());
            togglePasswordVisibility();
            // Changing the input type resets the cursor, so it is moved to the trimmed length.
            // When the text has trailing spaces, the cursor ends up before them.
            binding.viewPwdInput.setSelection(binding.viewPwdInput.getText().toString().trim().length());
        } else if (v.getId() == R.id.iv_register_clear) {
            // Clearing fires the password watcher, which hides this clear icon and the error text.
            binding.viewPwdInput.setText("");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (multiThread != null) {
            multiThread.execute(null, null);
        }
    }

    /**
     * Switches the password field between hidden and visible input.
     */
    public final void togglePasswordVisibility() {
        // Each branch sets the input type first and then the transformation method, because
        // TextView.setInputType can install a transformation of its own, which the second call
        // replaces. tvPwd is set to GONE in both states.
        if (!binding.ivRegisterPasswordIce.isSelected()) {
            binding.tvPwd.setVisibility(View.GONE);
            binding.viewPwdInput.setInputType(129);
            binding.viewPwdInput.setTransformationMethod(PwdTransactionMethod.getInstance());
        } else {
            binding.tvPwd.setVisibility(View.GONE);
            binding.viewPwdInput.setInputType(145);
            binding.viewPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    @Override
    public final void showErrorMessage(String message) {
        if (binding.viewErrorMsg != null) {
            binding.viewErrorMsg.setText(message);
            binding.viewErrorMsg.setVisibility(View.VISIBLE);
            String email = binding.viewEmailInput.getText().toString().trim();
            EventMG.getInstance().sendEvent("register", "login", "response", email + ":" + message, null);
        }
    }

    @Override
    public final void showNetworkError(String data) {
        // The text on screen is built from two fixed string resources; the data argument only goes
        // into the logged event.
        if (binding.viewErrorMsg != null) {
            binding.viewErrorMsg.setText(getResources().getString(R.string.tv_error_open_account_failure) + getResources().getString(R.string.tv_net_error));
            binding.viewErrorMsg.setVisibility(View.VISIBLE);
            String email = binding.viewEmailInput.getText().toString().trim();
            EventMG.getInstance().sendEvent("register", "login", "response", email + ":" + data, null);
        }
    }

    @Override
    public final void onEventPayload(Object object) {

    }

    /**
     * Normal state of the "log in" link. The tvToLogIn touch listener switches to
     * setLoginLinkHighlight while a press is inside the link, and comes back here on release, on
     * cancel or on any other action.
     */
    public final void setLoginLinkNormal() {
        try {
            String showText;
            if (ThemeManager.getTheme() == 2) {
                showText = alreadyHaveAccountText + spaceText + "<font color='#4A9FF0'>" + logInText + "</font>";
            } else {
                showText = alreadyHaveAccountText + spaceText + "<font color='#E35728'>" + logInText + "</font>";
            }
            binding.tvToLogIn.setText(Html.fromHtml(showText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Pressed state of the "log in" link, with the same prefix and spacing as setLoginLinkNormal,
     * so the touch offsets stay valid.
     */
    public final void setLoginLinkHighlight() {
        try {
            String showText;
            if (ThemeManager.getTheme() == 2) {
                showText = alreadyHaveAccountText + spaceText + "<font color='#92CDFA'>" + logInText + "</font>";
            } else {
                showText = alreadyHaveAccountText + spaceText + "<font color='#215a85'>" + logInText + "</font>";
            }
            binding.tvToLogIn.setText(Html.fromHtml(showText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both links share one normal color. This is the text set in initViews and restored after
     * every release or other action on tvAgreeContent. Unlike the highlight builders, it passes
     * FROM_HTML_MODE_LEGACY on API 24 and up.
     */
    public final void setServiceLinkNormal() {
        try {
            String showText;
            if (ThemeManager.getTheme() == 2) {
                showText = agreeText + spaceText + "<font color='#009DFF'>" + serviceAgreementText + "</font>" + spaceText + andText + spaceText + "<font color='#009DFF'>" + privacyPolicyText + "</font>";
            } else {
                showText = agreeText + spaceText + "<font color='#FFFFFF'>" + serviceAgreementText + "</font>" + spaceText + andText + spaceText + "<font color='#FFFFFF'>" + privacyPolicyText + "</font>";
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvAgreeContent.setText(Html.fromHtml(showText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvAgreeContent.setText(Html.fromHtml(showText));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void initViews() {
        // Must come first, because every later step and every other method reads binding.
        binding = (ViewRegisterBinding) baseBinding;
        loginMode = 0;
        // The back bar is optional in effect: any failure here is recorded and setup continues.
        try {
            binding.viewBackBar.viewTitleText.setText(getAppSource().getString(R.string.tv_register_title));
            binding.viewBackBar.layoutBack.setOnClickListener(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        binding.viewCheckImg.setOnClickListener(this);
        binding.viewSubmit.setOnClickListener(this);
        binding.ivRegisterPasswordIce.setOnClickListener(this);
        binding.ivRegisterPasswordIce.setSelected(false);
        initViewTouch(binding.viewCheckImg, binding.viewSubmit, binding.ivRegisterPasswordIce);
        initComboViewTouch(binding.viewBackBar.viewBack, binding.viewBackBar.viewBackText);

        // Called once the eye icon has just been deselected, so the password starts masked.
        togglePasswordVisibility();
        // A single executor is created once and reused by every email keystroke.
        if (multiThread == null) {
            multiThread = MultiThread.Builder.newBuilder().build();
        }
        try {
            // On devices whose release string is "10" and whose brand, upper-cased, matches one of
            // the three listed names, the email field gets a different numeric input type. Any
            // exception here is ignored.
            if ("10".equals(Build.VERSION.RELEASE)) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand)) {
                    brand = brand.toUpperCase();
                }
                if ("XIAOMI".equals(brand) || "REDMI".equals(brand) || "POCO".equals(brand)) {
                    binding.viewEmailInput.setInputType(144);
                }
            }
        } catch (Exception ignored) {
        }
        // On each email edit: send the first-input event once, clear the error, then compute
        // suggestions off the UI thread and show them in recycleEmail.
        binding.viewEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirstEmailInput) {
                    EventMG.getInstance().sendEvent("emailRegisInput", "login", "click", "first", null);
                    isFirstEmailInput = false;
                }
                hideErrorAndResetBackground(RegisterActivity.this);
                // Captured once, so the background task and the result callback both work on the
                // text of this keystroke and not on later edits.
                String input = s.toString();
                // Builds email suggestions from the known suffixes off the UI thread
                Callable<List<String>> callable = new Callable<List<String>>() {
                    @Override
                    public List<String> call() {
                        List<String> emailList = new ArrayList<>();
                        if (!TextUtils.isEmpty(input)) {
                            if (input.contains("@") && !input.endsWith("@")) {
                                String[] emailSplit = input.split("@");
                                if (emailSplit.length > 0) {
                                    String tempText = "@" + emailSplit[emailSplit.length - 1];
                                    List<String> activityEmailSuffixes = new ArrayList<>();
                                    for (int j = 0; j < emailSuffixes.length; j++) {
                                        if (emailSuffixes[j].startsWith(tempText)) {
                                            activityEmailSuffixes.add(emailSuffixes[j]);
                                        }
                                    }
                                    // When no suffix matches, the list stays empty, and onSuccess
                                    // then hides the dropdown.
                                    if (activityEmailSuffixes.size() <= 0) {
                                        emailList.clear();
                                    } else {
                                        for (String emailSuffixe : activityEmailSuffixes) {
                                            String tempString = emailSplit[0] + emailSuffixe;
                                            emailList.add(tempString);
                                        }
                                    }
                                }
                            } else {
                                String tempInput = input;
                                if (input.endsWith("@")) {
                                    tempInput = input.replace("@", "");
                                }
                                emailList.clear();
                                for (int i = 0; i < emailSuffixes.length; i++) {
                                    emailList.add(tempInput + emailSuffixes[i]);
                                }
                            }
                            if (emailList.size() == 1 && input.endsWith(emailList.get(0))) {
                                emailList.clear();
                            }
                        }
                        return emailList;
                    }
                };
                AsyncCallback<List<String>> asyncCallback = new AsyncCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> response) {
                        // Empty input or an empty result hides the dropdown. A non-empty result
                        // replaces savedItems in place, so quickAdapter, which holds the same
                        // list, sees the change. A null result for non-empty input leaves the list
                        // as it is.
                        boolean inputIsNone = TextUtils.isEmpty(input);
                        if (inputIsNone || (response != null && response.size() <= 0)) {
                            savedItems.clear();
                            quickAdapter.notifyDataSetChanged();
                            binding.recycleEmail.setVisibility(View.GONE);
                        } else {
                            if (response != null && response.size() > 0) {
                                savedItems.clear();
                                savedItems.addAll(response);
                                quickAdapter.notifyDataSetChanged();
                                if (binding.recycleEmail.getVisibility() != View.VISIBLE) {
                                    binding.recycleEmail.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                };
                // The task and its callback go to the shared executor; onError ignores failures,
                // so a failed computation leaves the previous suggestions.
                multiThread.execute(callable, asyncCallback);
            }
        });
        binding.viewPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirstPasswordInput) {
                    EventMG.getInstance().sendEvent("pwdRegisInput", "login", "click", "first", null);
                    isFirstPasswordInput = false;
                }
                hideErrorAndResetBackground(RegisterActivity.this);
                // The clear icon is visible exactly while the field has text, counting spaces.
                if (s.length() > 0) {
                    binding.ivRegisterClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRegisterClear.setVisibility(View.GONE);
                }
                // tvPwd mirrors the raw password text, though togglePasswordVisibility
                // keeps it hidden in both states.
                binding.tvPwd.setText(binding.viewPwdInput.getText().toString());
            }
        });
        binding.viewEmailInput.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Losing focus validates the email silently (logged as focus_change) and always
                // closes the dropdown. Gaining focus restores the normal background, removing any
                // red border.
                if (!hasFocus) {
                    validateEmail(false);
                    binding.recycleEmail.setVisibility(View.GONE);
                } else {
                    if (ThemeManager.getTheme() == 2) {
                        binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                }
            }
        });
        binding.viewPwdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the clear icon reflects current text and the red border is removed. On
                // blur the password is validated and the clear icon hidden.
                if (hasFocus) {
                    if (binding.viewPwdInput.getText() != null && binding.viewPwdInput.getText().length() > 0) {
                        binding.ivRegisterClear.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRegisterClear.setVisibility(View.GONE);
                    }
                    if (ThemeManager.getTheme() == 2) {
                        binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                } else {
                    validatePassword(false);
                    binding.ivRegisterClear.setVisibility(View.GONE);
                }
                // A ViewGroup passes setSelected down to its children, so the eye icon's selection
                // is read first and then reapplied. That keeps the visibility state intact if the
                // icon is one of layoutPwd's descendants.
                boolean isSelected = binding.ivRegisterPasswordIce.isSelected();
                binding.layoutPwd.setSelected(hasFocus);
                binding.ivRegisterPasswordIce.setSelected(isSelected);
            }
        });
        binding.ivRegisterClear.setOnClickListener(this);
        initViewTouch(binding.ivRegisterClear);

        // The label strings must be loaded before setLoginLinkNormal and setServiceLinkNormal,
        // which concatenate them. The touch listeners also take their offsets from these lengths.
        alreadyHaveAccountText = getResources().getString(R.string.tv_already_have_account);
        logInText = getResources().getString(R.string.tv_log_in);

        agreeText = getAppSource().getString(R.string.tv_deal_agree_des);
        serviceAgreementText = getAppSource().getString(R.string.tv_service_agreement);
        andText = getAppSource().getString(R.string.tv_and);
        privacyPolicyText = getAppSource().getString(R.string.tv_privacy_policy);
        // A single character, so every offset below counts one character per space.
        spaceText = " ";

        binding.tvToLogIn.setOnClickListener(this);
        initViewTouch(binding.tvToLogIn);
        setLoginLinkNormal();
        setServiceLinkNormal();

        binding.tvAgreeContent.setOnClickListener(this);

        // Press feedback and navigation for the "log in" part of tvToLogIn, which carries no
        // clickable span. The positions are measured on the first touch, when the layout exists.
        // Example for a non-Egypt user on one line: the touch counts only between the start and
        // end x positions.
        binding.tvToLogIn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Measured only while both cached x values are still zero, so in practice once, on
                // the first touch.
                if (loginStartX == 0 && loginStartXRtl == 0) {
                    TextView textView = binding.tvToLogIn;
                    // The start offset is the length of the prefix, which is the position of the
                    // separating space. For example, a 16-character prefix gives offset 16.
                    int start = alreadyHaveAccountText.length();
                    Layout layout = textView.getLayout();
                    Rect bounds = new Rect();
                    int line = layout.getLineForOffset(start);
                    layout.getLineBounds(line, bounds);
                    // For non-Egypt users the start x goes to loginStartX and the end x to
                    // loginStartXRtl; for Egypt users the fields are swapped. On a single line the
                    // smaller value therefore sits in loginStartX either way.
                    if (isEgyptUser) {
                        loginStartXRtl = layout.getPrimaryHorizontal(start);
                    } else {
                        loginStartX = layout.getPrimaryHorizontal(start);
                    }
                    // The vertical hit band is the start line widened by 20dp below and 18dp
                    // above, converted to pixels, which gives a larger target than the text line.
                    loginSpanBottom = bounds.bottom + CommonTools.dip2px(RegisterActivity.this, 20);
                    loginSpanTop = bounds.top - CommonTools.dip2px(RegisterActivity.this, 18);

                    TextView endTextView = binding.tvToLogIn;
                    // Example: a 16-character prefix, one space and the 6-character "Log in" give
                    // endOffset 23, the position just after the link.
                    int endOffset = alreadyHaveAccountText.length() + spaceText.length() + logInText.length();
                    Layout endLayout = endTextView.getLayout();
                    Rect endBounds = new Rect();
                    int endLine = endLayout.getLineForOffset(endOffset);
                    endLayout.getLineBounds(endLine, endBounds);
                    if (isEgyptUser) {
                        loginStartX = endLayout.getPrimaryHorizontal(endOffset);
                    } else {
                        loginStartXRtl = endLayout.getSecondaryHorizontal(endOffset);
                    }
                    loginLineBottom = endBounds.bottom;
                }
                // Down and move only highlight; the link opens on ACTION_UP. Any other action
                // restores the normal look.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float y = event.getY();
                        float x = event.getX();
                        // When the start x is greater than the end x, the link has wrapped to a
                        // second line. A hit is then either right of the start on the first line,
                        // or left of the end on the band between the padded span bottom and the
                        // end line's bottom.
                        if (loginStartX > loginStartXRtl) {
                            if (x > loginStartX && y > loginSpanTop && y < loginSpanBottom) {
                                setLoginLinkHighlight();
                            } else if (x < loginStartXRtl && y > loginSpanBottom && y < loginLineBottom) {
                                setLoginLinkHighlight();
                            }
                        } else {
                            // On a single line the touch must fall between the two x positions and
                            // inside the padded vertical band.
                            if (x > loginStartX && x < loginStartXRtl && y > loginSpanTop && y < loginSpanBottom) {
                                setLoginLinkHighlight();
                            }
                        }
                    } catch (Exception ignored) {

                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Opens the login screen if the release lands inside the link. The link
                    // returns to normal afterwards, even when the hit test throws.
                    try {
                        float y = event.getY();
                        float x = event.getX();
                        if (loginStartX > loginStartXRtl) {
                            if (x > loginStartX && y > loginSpanTop && y < loginSpanBottom) {
                                openLogin();
                            } else if (x < loginStartXRtl && y > loginSpanBottom && y < loginLineBottom) {
                                openLogin();
                            }
                        } else {
                            if (x > loginStartX && x < loginStartXRtl && y > loginSpanTop && y < loginSpanBottom) {
                                openLogin();
                            }
                        }
                        setLoginLinkNormal();
                    } catch (Exception ignored) {
                        setLoginLinkNormal();
                    }
                } else {
                    setLoginLinkNormal();
                }
                // Returns false, so the event is not consumed and the view's normal touch and
                // click handling still run.
                return false;
            }
        });
        // Same measuring and hit-testing scheme as tvToLogIn, applied separately to the service
        // link (opens page 0) and the privacy link (opens page 1) inside one sentence.
        binding.tvAgreeContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (serviceStartX == 0 && serviceStartXRtl == 0) {
                    TextView textView = binding.tvAgreeContent;
                    int start = agreeText.length() + spaceText.length();
                    Layout layout = textView.getLayout();
                    Rect bounds = new Rect();
                    int line = layout.getLineForOffset(start);
                    layout.getLineBounds(line, bounds);
                    if (isEgyptUser) {
                        serviceStartXRtl = layout.getPrimaryHorizontal(start);
                    } else {
                        serviceStartX = layout.getPrimaryHorizontal(start);
                    }
                    // Unlike the login link, the vertical band here is the exact line bounds,
                    // without padding.
                    serviceSpanBottom = bounds.bottom;
                    serviceSpanTop = bounds.top;

                    TextView endTextView = binding.tvAgreeContent;
                    int linkStart = agreeText.length() + spaceText.length();
                    int endOffset = linkStart + serviceAgreementText.length();
                    Layout endLayout = endTextView.getLayout();
                    Rect endBounds = new Rect();
                    int endLine = endLayout.getLineForOffset(endOffset);
                    endLayout.getLineBounds(endLine, endBounds);
                    if (isEgyptUser) {
                        serviceStartX = endLayout.getPrimaryHorizontal(endOffset);
                    } else {
                        serviceStartXRtl = endLayout.getSecondaryHorizontal(endOffset);
                    }
                    serviceLineBottom = endBounds.bottom;
                }

                if (privacyStartX == 0 && privacyStartXRtl == 0) {
                    TextView textView = binding.tvAgreeContent;
                    int start = agreeText.length() + spaceText.length() * 3 + serviceAgreementText.length() + andText.length();
                    Layout layout = textView.getLayout();
                    Rect bounds = new Rect();
                    int line = layout.getLineForOffset(start);
                    layout.getLineBounds(line, bounds);
                    if (isEgyptUser) {
                        privacyStartXRtl = layout.getPrimaryHorizontal(start);
                    } else {
                        privacyStartX = layout.getPrimaryHorizontal(start);
                    }
                    privacySpanBottom = bounds.bottom;
                    privacySpanTop = bounds.top;

                    TextView endTextView = binding.tvAgreeContent;
                    int linkStart = agreeText.length() + spaceText.length() * 3 + serviceAgreementText.length() + andText.length();
                    int endOffset = linkStart + privacyPolicyText.length();
                    Layout endLayout = endTextView.getLayout();
                    Rect endBounds = new Rect();
                    int endLine = endLayout.getLineForOffset(endOffset);
                    endLayout.getLineBounds(endLine, endBounds);
                    if (isEgyptUser) {
                        privacyStartX = endLayout.getPrimaryHorizontal(endOffset);
                    } else {
                        privacyStartXRtl = endLayout.getSecondaryHorizontal(endOffset);
                    }
                    privacyLineBottom = endBounds.bottom;
                }

                // Both links are tested on every event, so highlightPrivacyLink can overwrite the
                // text set by highlightServiceLink in the same event; the two areas normally do
                // not overlap.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float y = event.getY();
                        float x = event.getX();
                        if (serviceStartX > serviceStartXRtl) {
                            if (x > serviceStartX && y > serviceSpanTop && y < serviceSpanBottom) {
                                highlightServiceLink(RegisterActivity.this);
                            } else if (x < serviceStartXRtl && y > serviceSpanBottom && y < serviceLineBottom) {
                                highlightServiceLink(RegisterActivity.this);
                            }
                        } else {
                            if (x > serviceStartX && x < serviceStartXRtl && y > serviceSpanTop && y < serviceSpanBottom) {
                                highlightServiceLink(RegisterActivity.this);
                            }
                        }

                        if (privacyStartX > privacyStartXRtl) {
                            if (x > privacyStartX && y > privacySpanTop && y < privacySpanBottom) {
                                highlightPrivacyLink(RegisterActivity.this);
                            } else if (x < privacyStartXRtl && y > privacySpanBottom && y < privacyLineBottom) {
                                highlightPrivacyLink(RegisterActivity.this);
                            }
                        } else {
                            if (x > privacyStartX && x < privacyStartXRtl && y > privacySpanTop && y < privacySpanBottom) {
                                highlightPrivacyLink(RegisterActivity.this);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release each link opens its page if hit, and the sentence is restored to
                    // normal afterwards, even after an exception.
                    try {
                        float y = event.getY();
                        float x = event.getX();
                        if (serviceStartX > serviceStartXRtl) {
                            if (x > serviceStartX && y > serviceSpanTop && y < serviceSpanBottom) {
                                openAgreementPage(0);
                            } else if (x < serviceStartXRtl && y > serviceSpanBottom && y < serviceLineBottom) {
                                openAgreementPage(0);
                            }
                        } else {
                            if (x > serviceStartX && x < serviceStartXRtl && y > serviceSpanTop && y < serviceSpanBottom) {
                                openAgreementPage(0);
                            }
                        }

                        if (privacyStartX > privacyStartXRtl) {
                            if (x > privacyStartX && y > privacySpanTop && y < privacySpanBottom) {
                                openAgreementPage(1);
                            } else if (x < privacyStartXRtl && y > privacySpanBottom && y < privacyLineBottom) {
                                openAgreementPage(1);
                            }
                        } else {
                            if (x > privacyStartX && x < privacyStartXRtl && y > privacySpanTop && y < privacySpanBottom) {
                                openAgreementPage(1);
                            }
                        }
                        setServiceLinkNormal();
                    } catch (Exception ignored) {
                        setServiceLinkNormal();
                    }
                } else {
                    setServiceLinkNormal();
                }
                return false;
            }
        });
        // One list shared with quickAdapter; the email callback clears and refills it in place and
        // never replaces it.
        savedItems = new ArrayList<>();
        quickAdapter = new QuickAdapter<String>(savedItems) {
            @Override
            public void convert(VH holder, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    holder.setText(R.id.tv_title, data);
                }
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.view_email_list_item;
            }

            @Override
            public void itemClick(String data, int position) {
                // Picking a suggestion fires the email watcher again. When the chosen address is
                // the only match for its suffix, that rerun empties the list and the dropdown
                // closes.
                if (!TextUtils.isEmpty(data)) {
                    binding.viewEmailInput.setText(data);
                    String input = binding.viewEmailInput.getText().toString();
                    if (input != null && input.length() > 0) {
                        //关键，光标在输入框最后位置显示
                        binding.viewEmailInput.setSelection(input.length());
                    }
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleEmail.setLayoutManager(layoutManager);
        binding.recycleEmail.setAdapter(quickAdapter);

        // Theme 2 uses the _light dropdown background; any other theme uses _dark.
        if (ThemeManager.getTheme() == 2) {
            binding.recycleEmail.setBackgroundResource(R.drawable.edt_select_light);
        } else {
            binding.recycleEmail.setBackgroundResource(R.drawable.edt_select_dark);
        }
        // Focusing the email field triggers its focus callback, which applies the normal
        // background.
        binding.viewEmailInput.requestFocus();

        // Read after all listeners are set; the touch listeners only use the flag later, on the
        // first touch.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
            isEgyptUser = true;
        }
        EventMG.getInstance().sendEvent("login", "login", "loadComplete", "register", null);
    }

    /**
     * Shows the tip for a bad email and marks only the email field red, resetting the password
     * field. fromSubmit only chooses the event name. Returns true exactly when validateEmail(String)
     * gives an empty tip.
     */
    public final boolean validateEmail(boolean fromSubmit) {
        // A null Editable becomes a null email for the String overload of validateEmail, which
        // decides the tip.
        Editable editable = binding.viewEmailInput.getText();
        String email;
        if (editable != null) {
            email = editable.toString().trim();
        } else {
            email = null;
        }
        String errorTip = validateEmail(email);
        if (!TextUtils.isEmpty(errorTip)) {
            if (ThemeManager.getTheme() == 2) {
                binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
            } else {
                binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
            }
            binding.viewErrorMsg.setVisibility(View.VISIBLE);
            binding.viewErrorMsg.setText(errorTip);
            binding.viewEmailInput.setBackgroundResource(R.drawable.red_input_bd);
            if (fromSubmit) {
                EventMG.getInstance().sendEvent("open_account", "login", "click", "email:" + email + "," + errorTip, null);
            } else {
                EventMG.getInstance().sendEvent("focus_change", "login", "click", "email:" + email + "," + errorTip, null);
            }
            return false;
        }
        return true;
    }

    public final boolean validatePassword(boolean fromSubmit) {
        // Validity depends only on the trimmed length: 6 to 30 characters passes. Example: 5
        // characters fails as too short, 31 fails as too long, and empty or null fails as invalid.
        // Each failure shows its tip, puts a red border on the password field, clears the email
        // field's border and logs the tip.
        Editable editable = binding.viewPwdInput.getText();
        String password;
        if (editable != null) {
            password = editable.toString().trim();
        } else {
            password = null;
        }
        String eventName;
        if (fromSubmit) {
            eventName = "open_account";
        } else {
            eventName = "focus_change";
        }
        if (password != null && !"".equals(password)) {
            if (password.length() > 30) {
                String errorTip = getResources().getString(R.string.tv_pwd_to_long);
                if (ThemeManager.getTheme() == 2) {
                    binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                } else {
                    binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                }
                binding.viewErrorMsg.setVisibility(View.VISIBLE);
                binding.viewErrorMsg.setText(errorTip);
                binding.layoutPwd.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().sendEvent(eventName, "login", "click", errorTip, null);
                return false;
            }
            if (password.length() < 6) {
                String errorTip = getResources().getString(R.string.tv_pwd_to_short);
                if (ThemeManager.getTheme() == 2) {
                    binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                } else {
                    binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                }
                binding.viewErrorMsg.setText(errorTip);
                binding.viewErrorMsg.setVisibility(View.VISIBLE);
                binding.layoutPwd.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().sendEvent(eventName, "login", "click", errorTip, null);
                return false;
            }
            return true;
        }
        String errorTip = getResources().getString(R.string.tv_pwd_invalid);
        if (ThemeManager.getTheme() == 2) {
            binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
        } else {
            binding.viewEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
        }
        binding.viewErrorMsg.setVisibility(View.VISIBLE);
        binding.viewErrorMsg.setText(errorTip);
        binding.layoutPwd.setBackgroundResource(R.drawable.red_input_bd);
        EventMG.getInstance().sendEvent(eventName, "login", "click", errorTip, null);
        return false;
    }

    public final void openLogin() {
        // Drops a repeated tap within the guard window, so only one login screen opens.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        EventMG.getInstance().sendEvent("register", "login", "click", "regis_switch_login", null);
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            // When the launching intent's extras contain "depositAction", the whole bundle is
            // forwarded and LoginActivity is started for a result with request code 294. Otherwise
            // a plain start is used.
            if (null != bundle && bundle.containsKey("depositAction")) {
                startActivityForResult(LoginActivity.class, bundle, 294);
                return;
            }
        }
        startActivity(LoginActivity.class);
    }

    public final void openAgreementPage(int position) {
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        // Position 1 opens the privacy policy; any other value opens the service agreement. Each
        // passes a title and a country-specific URL to WVComActivity.
        if (position == 1) {
            //statistical event
            EventMG.getInstance().sendEvent("privacy_policy", "login", "click", "dialog", null);
            Bundle bundle = new Bundle();
            bundle.putString("title", getAppSource().getString(R.string.tv_privacy_policy));
            bundle.putString("url", CountryDefaultUtils.getInstance().getPrivacyPolicyUrl());
            startActivity(WVComActivity.class, bundle);
        } else {
            EventMG.getInstance().sendEvent("service_agreement", "login", "click", "dialog", null);
            Bundle bundle = new Bundle();
            bundle.putString("title", getAppSource().getString(R.string.tv_service_agreement));
            bundle.putString("url", CountryDefaultUtils.getInstance().getServiceAgreementUrl());
            startActivity(WVComActivity.class, bundle);
        }
    }

    @Override
    public final void showAccountNotFound() {

    }

    /**
     * Shows the Facebook login cancelled message.
     */
    @Override
    public final void resetLoginForm() {
        if (binding.viewErrorMsg != null) {
            binding.viewErrorMsg.setVisibility(View.VISIBLE);
            binding.viewErrorMsg.setText(getResources().getString(R.string.tv_fb_cancelled));
        }
    }

    /**
     * facebook登录失败时，显示的错误样式
     */
    @Override
    public final void onFacebookFailedUi() {
        if (binding.viewErrorMsg != null) {
            binding.viewErrorMsg.setVisibility(View.VISIBLE);
            binding.viewErrorMsg.setText(getResources().getString(R.string.tv_fb_error));
        }
    }

    @Override
    public final void showFacebookLoading() {
        // Hides any earlier error text when this loading state begins.
        if (binding.viewErrorMsg != null) {
            binding.viewErrorMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public final UserPresenter getUserPresenter() {
        return userPresenter;
    }
    @Override
    public final void onVerifyResult(boolean success) {
    }
    @Override
    public final void showCaptchaVerification() {

    }
    @Override
    public final void setLoadingVisible(boolean isVisible) {
        // Loading is shown or hidden over layoutContainer. The submit paths turn it on; the
        // dialog's failure path turns it off.
        if (isVisible) {
            showLoadingWithView(binding.layoutContainer);
        } else {
            cancelLoadingWithView(binding.layoutContainer);
        }
    }
}

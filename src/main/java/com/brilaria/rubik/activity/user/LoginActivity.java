/*
 * Drives the email login screen. It wires up the email and password fields, validates them, and
 * submits the credentials through the inherited submitLoginRequest. Once the stored password-error
 * count reaches five while the stored reCAPTCHA time has not passed, it runs a reCAPTCHA LOGIN
 * check first. While the user types an email, a worker thread builds address suggestions from
 * emailSuffixes, and a list under the field shows them. The reCAPTCHA path fetches and decodes a
 * site key, creates a tasks client and then runs the task, and RecaptchaCallback receives each
 * result. Base-class login callbacks write into one shared error TextView or open register
 * dialogs, and those dialogs create the account through openAccount.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.utils.CommonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ViewLoginBinding;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogRegisterAccept;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogRegisterAlert;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.QtUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.AsyncCallback;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.PwdTransactionMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * Login page
 */
public class LoginActivity extends LoginBaseActivity {
    /**
     * Cast from baseBinding in initViews. Every view access in this class, including the static
     * helpers, goes through it, so nothing that touches views may run before initViews.
     */
    public ViewLoginBinding binding;
    //Whether to enter the mailbox for the first time
    public boolean isFirstEmailInput = true;
    //The first input of the password
    public boolean isFirstPasswordInput = true;

    /**
     * These three texts form the register prompt. The touch handler uses their lengths as
     * character offsets into the shown text, so they must match what setAgreementNormal and
     * setAgreementHighlight render.
     */
    public String haveNoAccountText;
    public String toRegisterText;
    public String spaceText;

    /**
     * Vertical hit band for the register link, measured on the first touch. Top and bottom are the
     * link's first line widened by 18dp above and 20dp below. registerLineBottom is the bottom of
     * the line where the link ends.
     */
    public float registerSpanTop = 0f;
    public float registerSpanBottom = 0f;
    public float registerLineBottom = 0f;

    /**
     * Horizontal edges of the link. When isEgyptUser is false, registerStartX is where the space
     * before the link begins and registerStartXRtl is where the link ends. When it is true, the
     * two are swapped. Both being 0 means the link has not been measured yet.
     */
    public float registerStartX = 0f;
    public float registerStartXRtl = 0f;

    /**
     * Set in initViews when the stored user language equals the Egypt constant's language. It
     * decides which edge field receives which measured x.
     */
    public boolean isEgyptUser;

    /**
     * recaptchaCallCount goes up by one on each executeRecaptcha run and is sent with that run's
     * request event.
     */
    public int recaptchaCallCount = 0;
    public int recaptchaSuccessCount = 0;
    public int recaptchaFailCount = 0;

    /**
     * Read together with recaptchaClient to decide whether a tasks client must be created before a
     * task can run.
     */
    public boolean recaptchaEnabled;
    public RecaptchaTasksClient recaptchaClient;
    /**
     * Decoded site key from the server. While it is empty, onVerifyResult must fetch it, because
     * initRecaptchaClient refuses to work without it.
     */
    public String recaptchaSk = "";


    @Override
    public final int layoutResID() {
        return R.layout.view_login;
    }

    @Override
    public final void initData(final Bundle savedInstanceState) {
        EventMG.getInstance().trackEvent("loginTab", "login", "click", "email", null);
        EventMG.getInstance().trackEvent("login", "login", "loadStart", "email", null);
        initViews();
        super.initData(savedInstanceState);
    }

    /**
     * Ignores rapid repeat taps. If this activity was opened with a "depositAction" extra, the
     * whole extras bundle is forwarded and RegisterActivity is started for a result with request
     * code 294. Otherwise it starts plainly with no extras.
     */
    public final void openRegister() {
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        EventMG.getInstance().trackEvent("log_in", "login", "click", "login_switch_regis", null);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("depositAction")) {
                startActivityForResult(RegisterActivity.class, bundle, 294);
                return;
            }
        }
        startActivity(RegisterActivity.class);
    }


    public static final int zeroIndex = 0;

    /**
     * Binds the listeners, password masking, suggestion list and register prompt. It then prefills
     * the email from the GAID bean when that bean's source is email, returning early so that only
     * one loadComplete event is tracked.
     */
    public final void initViews() {
        binding = (ViewLoginBinding) baseBinding;
        loginMode = 1;
        // A failure while setting up the title bar is reported to Crashlytics and does not stop
        // the rest of the screen from being built.
        try {
            binding.viewBack.viewTitleText.setText(getAppSource().getString(R.string.tv_log_in));
            binding.viewBack.viewTitleText.setAllCaps(true);
            binding.viewBack.layoutBack.setOnClickListener(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        binding.viewLoginSubmit.setOnClickListener(this);
        binding.ivLoginPasswordIce.setOnClickListener(this);
        binding.viewLoginReset.setOnClickListener(this);
        initViewTouch(binding.viewLoginReset, binding.viewLoginSubmit, binding.ivLoginPasswordIce);
        initViewTouch(binding.viewBack.layoutBack);
        // Starting the eye icon unselected makes the following togglePasswordVisibility call mask
        // the password.
        binding.ivLoginPasswordIce.setSelected(false);
        togglePasswordVisibility();
        // The worker is created once and reused for every keystroke's suggestion task.
        if (multiThread == null) {
            multiThread = MultiThread.Builder.create().build();
        }
        try {
            // Applies only when the release string is exactly "10". The brand is upper-cased
            // first, so any casing of the listed brands matches, and the email field then gets the
            // visible-password input type.
            if ("10".equals(Build.VERSION.RELEASE)) {
                String arrb = Build.BRAND;
                if (!TextUtils.isEmpty(arrb)) {
                    arrb = arrb.toUpperCase();
                }
                //Android 10 on Xiaomi, Redmi and POCO phones
                if ("XIAOMI".equals(arrb) || "REDMI".equals(arrb) || "POCO".equals(arrb)) {
                    binding.viewLoginEmailInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        //Monitor the email when typing
        binding.viewLoginEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFirstEmailInput) {
                    EventMG.getInstance().trackEvent("emailLoginInput", "login", "click", "first", null);
                    isFirstEmailInput = false;
                }
                // Any edit hides the error message and restores the normal background on both
                // fields.
                updateInputBackground();
                // A snapshot of the text at this edit. The worker and the callback both compare
                // against this value, not the live field.
                final String text = s.toString();
                multiThread.execute(new Callable<List<String>>() {
                    @Override
                    public List<String> call() {
                        String newText = text;
                        ArrayList<String> temp = new ArrayList<>();
                        if (!TextUtils.isEmpty(newText)) {
                            // There are two cases. If an "@" is present and not last, the part
                            // after the last "@" is searched for literally, ignoring case, inside
                            // each suffix, and each matching suffix is appended to the part before
                            // the first "@". For example, "amy@GM" searches for "@GM", and a
                            // suffix containing "@gm" yields "amy" plus that suffix. If there is
                            // no "@" or it is last, every "@" is removed and the text is joined
                            // with every suffix, so "amy@" offers "amy" plus each suffix.
                            boolean hasAt = newText.contains("@");
                            if (hasAt && !newText.endsWith("@")) {
                                String[] postStringSplit = newText.split("@");
                                if (postStringSplit.length > 0) {
                                    newText = "@" + postStringSplit[postStringSplit.length - 1];
                                    //Known suffixes containing the typed domain, case-insensitive
                                    ArrayList<String> matchList = new ArrayList<>();
                                    Pattern pattern = Pattern.compile(Pattern.quote(newText), Pattern.CASE_INSENSITIVE);
                                    for (int i = 0; i < emailSuffixes.length; i++) {
                                        if (pattern.matcher(emailSuffixes[i]).find()) {
                                            matchList.add(emailSuffixes[i]);
                                        }
                                    }
                                    // When no suffix matches, the list stays empty, which the
                                    // callback treats as a signal to hide the suggestions.
                                    if (matchList.size() <= 0) {
                                        temp.clear();
                                    } else {
                                        for (String suffix : matchList) {
                                            temp.add(postStringSplit[0] + suffix);
                                        }
                                    }
                                }
                            } else {
                                newText = newText.endsWith("@") ? newText.replace("@", "") : newText;
                                temp.clear();
                                for (int i = 0; i < emailSuffixes.length; i++) {
                                    temp.add(new StringBuilder(newText).append(emailSuffixes[i]).toString());
                                }
                            }
                            // If the text already ends with the single remaining suggestion, the
                            // address is complete and nothing is offered. This happens after
                            // picking a suggestion, because the new text runs this watcher again.
                            if (temp.size() == 1 && text.endsWith(temp.get(0))) {
                                temp.clear();
                            }
                        }
                        return temp;
                    }
                }, new AsyncCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        // Non-empty text with a non-empty list replaces the shown items and makes
                        // the list visible. Empty text or an empty list clears and hides it. A
                        // null list with non-empty text leaves the list unchanged.
                        boolean textEmpty = TextUtils.isEmpty(text);
                        if (!textEmpty && (strings == null || strings.size() > 0)) {
                            if (strings != null && strings.size() > 0) {
                                savedItems.clear();
                                savedItems.addAll(strings);
                                quickAdapter.notifyDataSetChanged();
                                if (binding.recycleEmail.getVisibility() != View.VISIBLE) {
                                    binding.recycleEmail.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            savedItems.clear();
                            quickAdapter.notifyDataSetChanged();
                            binding.recycleEmail.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }
                });
            }
        });
        binding.viewLoginPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first-input event is tracked only once per activity instance, because the
                // flag is cleared right after.
                if (isFirstPasswordInput) {
                    EventMG.getInstance().trackEvent("pwdLoginInput", "login", "click", "first", null);
                    isFirstPasswordInput = false;
                }
                updateInputBackground();
                // The clear button is visible only while the password has text.
                if (s.length() > 0) {
                    binding.ivLoginPwdClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLoginPwdClear.setVisibility(View.GONE);
                }
            }
        });
        binding.viewLoginEmailInput.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focused) {
                // Losing focus validates the email without a submit event and hides the
                // suggestions. Gaining focus puts back the themed normal background, with theme 2
                // choosing the light selector.
                if (!focused) {
                    int emailInputCount = zeroIndex;
                    validateEmailInput(false);
                    binding.recycleEmail.setVisibility(View.GONE);
                } else {
                    if (ThemeManager.getTheme() == 2) {
                        binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                }
            }
        });
        binding.viewLoginPwdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the clear button follows the text length and the password row gets its
                // themed background. On blur, the field is validated and the clear button is
                // hidden.
                if (hasFocus) {
                    if (binding.viewLoginPwdInput.getText() != null && binding.viewLoginPwdInput.getText().length() > 0) {
                        binding.ivLoginPwdClear.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivLoginPwdClear.setVisibility(View.GONE);
                    }

                    if (ThemeManager.getTheme() == 2) {
                        binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                } else {
                    int pswInputCount = zeroIndex;
                    validatePasswordInput(false);
                    binding.ivLoginPwdClear.setVisibility(View.GONE);
                }
                // The eye icon's selected state is read before layoutPwd is marked selected and
                // written back afterwards. This keeps the state that togglePasswordVisibility
                // reads exactly as it was.
                boolean isSelected = binding.ivLoginPasswordIce.isSelected();
                binding.layoutPwd.setSelected(hasFocus);
                binding.ivLoginPasswordIce.setSelected(isSelected);
            }
        });
        binding.ivLoginPwdClear.setOnClickListener(this);
        initViewTouch(binding.ivLoginPwdClear);
        // The prompt texts must be loaded before setAgreementNormal, because it builds the shown
        // text from them.
        haveNoAccountText = getResources().getString(R.string.tv_have_no_account);
        toRegisterText = getResources().getString(R.string.tv_to_register);
        spaceText = " ";
        binding.tvToRegister.setOnClickListener(this);
        initViewTouch(binding.tvToRegister);
        setAgreementNormal();
        // The link bounds are measured on the first touch, when the TextView already has a Layout,
        // and cached in the register fields. Later touches only run the hit test.
        binding.tvToRegister.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (registerStartX == 0 && registerStartXRtl == 0) {
                    TextView registerSpan = binding.tvToRegister;
                    // Offset of the space before the link. For example, a 16-character
                    // haveNoAccountText puts it at 16, and an 8-character toRegisterText makes the
                    // link end at 16 + 1 + 8 = 25.
                    int registerStart = haveNoAccountText.length();
                    final Layout layout = registerSpan.getLayout();
                    Rect lineRect = new Rect();
                    int topLine = layout.getLineForOffset(registerStart);
                    layout.getLineBounds(topLine, lineRect);
                    if (isEgyptUser) {
                        registerStartXRtl = layout.getPrimaryHorizontal(registerStart);
                    } else {
                        registerStartX = layout.getPrimaryHorizontal(registerStart);
                    }
                    registerSpanBottom = lineRect.bottom + CommonTools.dip2px(LoginActivity.this, 20);
                    registerSpanTop = lineRect.top - CommonTools.dip2px(LoginActivity.this, 18);

                    registerSpan = binding.tvToRegister;
                    registerStart = haveNoAccountText.length() + spaceText.length();
                    int registerEnd = registerStart + toRegisterText.length();
                    final Layout endLayout = registerSpan.getLayout();
                    lineRect = new Rect();
                    // The line holding the link's last character. Its bottom limits the second row
                    // of the hit area when the link wraps.
                    int bottomLine = endLayout.getLineForOffset(registerEnd);
                    endLayout.getLineBounds(bottomLine, lineRect);
                    if (isEgyptUser) {
                        registerStartX = endLayout.getSecondaryHorizontal(registerEnd);
                    } else {
                        registerStartXRtl = endLayout.getSecondaryHorizontal(registerEnd);
                    }

                    registerLineBottom = lineRect.bottom;
                }

                // Down and move events inside the link highlight it. An up event inside it opens
                // registration and always restores the normal colours through finally. Any other
                // action also restores them. Returning false leaves the event to the view's own
                // handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float x = event.getX();
                        float y = event.getY();
                        // registerStartX greater than registerStartXRtl means the link wraps onto
                        // a new line. A hit is then to the right of registerStartX within the
                        // band, or to the left of registerStartXRtl between the band's bottom and
                        // registerLineBottom. Otherwise the link sits on one line, and a hit must
                        // lie between the two edges inside the band.
                        if (registerStartX > registerStartXRtl) {
                            if (x > registerStartX && y > registerSpanTop && y < registerSpanBottom) {
                                setAgreementHighlight();
                            } else if (x < registerStartXRtl && y > registerSpanBottom && y < registerLineBottom) {
                                setAgreementHighlight();
                            }
                        } else {
                            if (x > registerStartX && x < registerStartXRtl && y > registerSpanTop && y < registerSpanBottom) {
                                setAgreementHighlight();
                            }
                        }
                    } catch (Exception e) {
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        float x = event.getX();
                        float y = event.getY();
                        if (registerStartX > registerStartXRtl) {
                            if (x > registerStartX && y > registerSpanTop && y < registerSpanBottom) {
                                openRegister();
                            } else if (x < registerStartXRtl && y > registerSpanBottom && y < registerLineBottom) {
                                openRegister();
                            }
                        } else {
                            if (x > registerStartX && x < registerStartXRtl && y > registerSpanTop && y < registerSpanBottom) {
                                openRegister();
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        setAgreementNormal();
                    }
                } else {
                    setAgreementNormal();
                }
                return false;
            }
        });
        // The suggestion callback edits savedItems and then notifies quickAdapter, which is built
        // with this list.
        savedItems = new ArrayList<>();
        quickAdapter = new QuickAdapter<String>(savedItems) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.view_email_list_item;
            }

            @Override
            public void convert(VH holder, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    holder.setText(R.id.tv_title, data);
                }
            }

            @Override
            public void itemClick(String data, int position) {
                // Picking a suggestion fills the field and puts the caret at the end. Setting the
                // text runs the email watcher again, which clears the list when the address is
                // complete.
                if (!TextUtils.isEmpty(data)) {
                    binding.viewLoginEmailInput.setText(data);
                    String inputText = binding.viewLoginEmailInput.getText().toString();
                    if (inputText != null && inputText.length() > 0) {
                        binding.viewLoginEmailInput.setSelection(inputText.length());
                    }
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleEmail.setLayoutManager(layoutManager);
        binding.recycleEmail.setAdapter(quickAdapter);
        if (ThemeManager.getTheme() == 2) {
            binding.recycleEmail.setBackgroundResource(R.drawable.edt_select_light);
        } else {
            binding.recycleEmail.setBackgroundResource(R.drawable.edt_select_dark);
        }
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
            isEgyptUser = true;
        }
        //Pre-fill the mailbox account
        UserGAIDBean gaidBean = RubikApp.instance.getGaidBean();
        // The email is prefilled only when the source is "email" in any letter case and the
        // account number is non-empty.
        if (gaidBean != null && gaidBean.getSource() != null && "email".equals(gaidBean.getSource().toLowerCase())) {
            String accountNumber = gaidBean.getAccountNumber();
            if (!TextUtils.isEmpty(accountNumber)) {
                onEventPayload(accountNumber);
                EventMG.getInstance().trackEvent("login", "login", "loadComplete", "email:" + accountNumber, null);
                return;
            }
        }
        EventMG.getInstance().trackEvent("login", "login", "loadComplete", null, null);
    }

    /**
     * Entry to the reCAPTCHA path. With no site key yet, loading is shown, the key is fetched with
     * the device params, and it is decoded by QtUtils before the client is created; a failed fetch
     * shows the server error. With a key already stored, a true isHasGpScToken shows the same
     * error, and a false one creates the client if needed or runs the task.
     */
    @Override
    public final void onVerifyResult(boolean isHasGpScToken) {
        EventMG.getInstance().trackEvent("recaptcha", "login", "request", "isHasGpScToken:" + isHasGpScToken, null);

        if (TextUtils.isEmpty(recaptchaSk)) {
            setLoadingVisible(true);
            EventMG.getInstance().trackEvent("sk", "login", "request", null, null);
            UserPresenter userPresenter = new UserPresenter();
            userPresenter.getGoogleSecretNew(RubikApp.instance.buildDeviceParams(), new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    // Only a String result is decoded and stored; any other success payload leaves
                    // recaptchaSk unchanged.
                    if (data instanceof String) {
                        String token = (String) data;
                        String decodeText = QtUtils.decodeText(token);
                        recaptchaSk = decodeText;
                        EventMG.getInstance().trackEvent("sk", "login", "response", "success", null);
                        initRecaptchaClient();
                    }
                }

                @Override
                public void onDataResultFailure(Object data) {
                    setLoadingVisible(false);
                    binding.viewLoginErrorMsg.setText(getString(R.string.tv_failed_recaptcha_server));
                    binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);

                    EventMG.getInstance().trackEvent("sk", "login", "response", "error", null);
                }
            });
        } else {
            if (isHasGpScToken) {
                setLoadingVisible(false);

                binding.viewLoginErrorMsg.setText(getString(R.string.tv_failed_recaptcha_server));
                binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            } else {
                if (!recaptchaEnabled || recaptchaClient == null) {
                    initRecaptchaClient();
                } else {
                    executeRecaptcha();
                }
            }
        }
    }

    /**
     * Needs a created client; without one it only logs. Each run raises recaptchaCallCount, shows
     * loading and runs the LOGIN action. Success goes to RecaptchaCallback code 2 and failure to
     * code 3, and passing this ties both listeners to this activity.
     */
    public final void executeRecaptcha() {
        if (recaptchaClient == null) {
            EventMG.getInstance().trackEvent("sk", "login", "response", "recaptchaTasksClient is null", null);
            return;
        }
        recaptchaCallCount++;
        setLoadingVisible(true);

        EventMG.getInstance().trackEvent("recaptcha", "login", "request", "callReCAPTCHACount:" + recaptchaCallCount, null);
        recaptchaClient.executeTask(RecaptchaAction.LOGIN)
                .addOnSuccessListener(this, new RecaptchaCallback(this, 2))
                .addOnFailureListener(this, new RecaptchaCallback(this, 3));
    }

    /**
     * With the eye icon unselected, the password is masked by PwdTransactionMethod. With it
     * selected, the password is shown as visible-password text.
     */
    public final void togglePasswordVisibility() {
        if (!binding.ivLoginPasswordIce.isSelected()) {
            binding.viewLoginPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.viewLoginPwdInput.setTransformationMethod(PwdTransactionMethod.getInstance());
        } else {
            binding.viewLoginPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.viewLoginPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * With no site key, loading is hidden and the server error is shown. Otherwise a tasks client
     * is requested for the app with that key, with code 0 receiving success and code 1 receiving
     * failure.
     */
    public final void initRecaptchaClient() {
        if (TextUtils.isEmpty(recaptchaSk)) {
            EventMG.getInstance().trackEvent("sk", "login", "response", "sk is null", null);
            setLoadingVisible(false);

            binding.viewLoginErrorMsg.setText(getString(R.string.tv_failed_recaptcha_server));
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);

            return;
        }
        setLoadingVisible(true);

        Recaptcha.getTasksClient(RubikApp.instance, recaptchaSk)
                .addOnSuccessListener(this, new RecaptchaCallback(this, 0))
                .addOnFailureListener(this, new RecaptchaCallback(this, 1));
    }

    /**
     * Renders the prompt through Html.fromHtml with the link in the theme colour;
     * setAgreementHighlight renders the same text in a pressed colour. Failures are recorded to
     * Crashlytics, and the previous text stays in place.
     */
    public final void setAgreementNormal() {
        try {
            String text = "";
            if (ThemeManager.getTheme() == 2) {
                text = haveNoAccountText + spaceText + "<font color='#4A9FF0'>" + toRegisterText + "</font>";
            } else {
                text = haveNoAccountText + spaceText + "<font color='#E35728'>" + toRegisterText + "</font>";
            }
            binding.tvToRegister.setText(Html.fromHtml(text));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void setAgreementHighlight() {
        try {
            String text = "";
            if (ThemeManager.getTheme() == 2) {
                text = haveNoAccountText + spaceText + "<font color='#92CDFA'>" + toRegisterText + "</font>";
            } else {
                text = haveNoAccountText + spaceText + "<font color='#215a85'>" + toRegisterText + "</font>";
            }
            binding.tvToRegister.setText(Html.fromHtml(text));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Routes taps by view id. Back sets backEventName before the inherited back handling, so that
     * handling reports the tap as an app back.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_back) {
            backEventName = "app_back";
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_login_submit) {
            if (ButtonClickTools.isFastDoubleClick(viewId)) {
                return;
            }
            EventMG.getInstance().trackEvent("sureClick", "login", "click", null, null);
            // Email is checked first. If it fails, the password is not validated, so only the
            // email error is shown.
            if (!validateEmailInput(true) || !validatePasswordInput(true)) {
                return;
            }
            // Once the current time is past RECAPTCHA_TIMES (always true for the default 0), both
            // stored values are reset to 0 and login goes ahead without a token. Otherwise
            // LOGIN_PSW_ERROR_TIMES decides: 5 or more goes through reCAPTCHA, and fewer logs in
            // directly.
            long currentTime = System.currentTimeMillis();
            long lastCallReCAPTCHATime = (long) SharePTools.getValue(0L,
                    "RECAPTCHA_TIMES");

            EventMG.getInstance().trackEvent("recaptcha", "login", "click", "currentTime:" + currentTime + ",lastTime:" + lastCallReCAPTCHATime, null);

            if (currentTime > lastCallReCAPTCHATime) {
                SharePTools.putValue(0L, "RECAPTCHA_TIMES");
                SharePTools.putValue(0, "LOGIN_PSW_ERROR_TIMES");
                doLogin("");
            } else {
                int times = SharePTools.getInt("LOGIN_PSW_ERROR_TIMES", 0);
                EventMG.getInstance().trackEvent("recaptcha", "login", "click", "errorTimes:" + times, null);

                if (times >= 5) {
                    EventMG.getInstance().trackEvent("recaptcha", "login", "click", "checkReCaptchaStatus", null);

                    // Without a site key, onVerifyResult(false) fetches one. With a key, the
                    // client is created first if needed, or the task runs right away.
                    if (TextUtils.isEmpty(recaptchaSk)) {
                        onVerifyResult(false);
                    } else {
                        if (!recaptchaEnabled || recaptchaClient == null) {
                            initRecaptchaClient();
                        } else {
                            executeRecaptcha();
                        }
                    }
                } else {
                    doLogin("");
                }
            }
        } else if (viewId == R.id.view_reset) {
            if (ButtonClickTools.isFastDoubleClick(viewId)) {
                return;
            }
            EventMG.getInstance().trackEvent("reset", "login", "click", null, null);
        } else if (viewId == R.id.iv_login_password_ice) {
            if (CommonUtil.isDuplicateCall()) {
                return;
            }
            // Flips the eye icon, reapplies masking, and places the caret at the trimmed length,
            // which falls before any trailing spaces.
            binding.ivLoginPasswordIce.setSelected(!binding.ivLoginPasswordIce.isSelected());
            togglePasswordVisibility();
            binding.viewLoginPwdInput.setSelection(binding.viewLoginPwdInput.getText().toString().trim().length());
        } else if (viewId == R.id.view_login_reset) {
            if (CommonUtil.isDuplicateCall()) {
                return;
            }
            // The recovery screen receives the current trimmed email as "emailValue".
            Intent intent = new Intent(LoginActivity.this, RecoveryPasswordActivity.class);
            intent.putExtra("emailValue", binding.viewLoginEmailInput.getText().toString().trim());
            startAppActivity(intent);
            EventMG.getInstance().trackEvent("reset", "login", "click", null, null);
        } else if (viewId == R.id.iv_login_pwd_clear) {
            binding.viewLoginPwdInput.setText("");
        }
    }

    /**
     * Sends the trimmed email and password as an "email" login through the inherited
     * submitLoginRequest with the given token, which is empty when no check ran. A null Editable
     * leaves the matching value null.
     */
    public final void doLogin(String googleToken) {
        String mEmailText = null;
        String mPasswordText = null;
        if (binding.viewLoginEmailInput.getText() != null) {
            mEmailText = binding.viewLoginEmailInput.getText().toString().trim();
        }
        if (binding.viewLoginPwdInput.getText() != null) {
            mPasswordText = binding.viewLoginPwdInput.getText().toString().trim();
        }
        setLoadingVisible(true);
        EventMG.getInstance().trackEvent("log_in", "login", "click", "email:" + mEmailText, null);
        submitLoginRequest(mEmailText, mPasswordText, "email", null, null, null, googleToken, 1);
    }

    /**
     * Checks only that the trimmed email is non-blank. A blank field shows the email prompt, marks
     * the email field red and resets the password background, so only one field is flagged.
     * needEvent true logs the failure under log_in; false logs it under focus_change.
     */
    public final boolean validateEmailInput(boolean needEvent) {
        Editable editable = binding.viewLoginEmailInput.getText();
        String mEmailText = null;
        if (editable != null) {
            mEmailText = editable.toString().trim();
        }
        if (TextUtils.isEmpty(mEmailText)) {
            if (ThemeManager.getTheme() == 2) {
                binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
            } else {
                binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
            }
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            binding.viewLoginErrorMsg.setText(getAppSource().getString(R.string.tv_email_input));
            binding.viewLoginEmailInput.setBackgroundResource(R.drawable.red_input_bd);
            if (needEvent) {
                EventMG.getInstance().trackEvent("log_in", "login", "click", getAppSource().getString(R.string.tv_email_input), null);
            } else {
                EventMG.getInstance().trackEvent("focus_change", "login", "click", getAppSource().getString(R.string.tv_email_input), null);
            }
            return false;
        }
        return true;
    }

    /**
     * Same as validateEmailInput, applied to the password. A blank trimmed password shows the
     * invalid-password text, marks the password row red and resets the email background.
     */
    public final boolean validatePasswordInput(boolean needEvent) {
        String mPasswordText = null;
        Editable editable = binding.viewLoginPwdInput.getText();
        if (editable != null) {
            mPasswordText = editable.toString().trim();
        }
        if (mPasswordText == null || "".equals(mPasswordText)) {
            String inputPassword = getResources().getString(R.string.tv_pwd_invalid);
            if (ThemeManager.getTheme() == 2) {
                binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
            } else {
                binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
            }
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            binding.viewLoginErrorMsg.setText(inputPassword);
            binding.layoutPwd.setBackgroundResource(R.drawable.red_input_bd);
            if (needEvent) {
                EventMG.getInstance().trackEvent("log_in", "login", "click", inputPassword, null);
            } else {
                EventMG.getInstance().trackEvent("focus_change", "login", "click", inputPassword, null);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears the error state: hides the message if it is visible and gives both fields the themed
     * normal selector.
     */
    public static void updateInputBackground(LoginActivity activity) {
        if (activity.binding.viewLoginErrorMsg != null) {
            if (activity.binding.viewLoginErrorMsg.getVisibility() == View.VISIBLE) {
                activity.binding.viewLoginErrorMsg.setVisibility(View.GONE);
            }
        }
        activity.binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edittext_new);
        if (ThemeManager.getTheme() == 2) {
            activity.binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
            activity.binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
        } else {
            activity.binding.viewLoginEmailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
            activity.binding.layoutPwd.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
        }
    }

    private void updateInputBackground() {
        updateInputBackground(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (multiThread != null) {
            multiThread.execute(null, null);
        }
    }

    /**
     * Shows or cancels the loading indicator on layoutContainer, so every caller shares one
     * overlay for the whole form.
     */
    @Override
    public final void setLoadingVisible(boolean isShow) {
        if (isShow) {
            showLoadingWithView(binding.layoutContainer);
        } else {
            cancelLoadingWithView(binding.layoutContainer);
        }
    }

    /**
     * Does nothing while the activity is being recycled. Builds the error text followed by a reset
     * link, where only the link is underlined, coloured and clickable, and tapping it opens
     * password recovery with the current email.
     */
    @Override
    public final void showCaptchaVerification() {
        if (isActivityIsRecycling()) {
            return;
        }
        if (binding.viewLoginErrorMsg != null) {
            String errorString = getResources().getString(R.string.tv_pwd_more_try_error);
            String bottomString = getResources().getString(R.string.tv_pwd_reset_now);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(errorString);
            stringBuilder.append(" ");
            stringBuilder.append(bottomString);

            ClickableSpan underlineNoLinkSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(LoginActivity.this, RecoveryPasswordActivity.class);
                    intent.putExtra("emailValue", binding.viewLoginEmailInput.getText().toString().trim());
                    startAppActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
            binding.viewLoginErrorMsg.setMovementMethod(LinkMovementMethod.getInstance());
            // The span starts after the joining space. For example, a 20-character error and a
            // 9-character reset text give a span from 21 to 30.
            int start = errorString.length() + 1;
            int end = errorString.length() + bottomString.length() + 1;
            stringBuilder.setSpan(underlineNoLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//Set the clickable interval
            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_008DCC)), errorString.length() + 1,
                    errorString.length() + bottomString.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.viewLoginErrorMsg.setText(stringBuilder);
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            EventMG.getInstance().trackEvent("Pwd_3_fail", "login", "response", binding.viewLoginEmailInput.getText().toString().trim(), null);
        }
    }

    /**
     * Writes the payload's string form into the email field and clamps the caret to 0 to 60. A
     * 75-character text, for example, puts the caret at 60.
     */
    @Override
    public final void onEventPayload(Object payload) {
        if (binding.viewLoginEmailInput != null) {
            binding.viewLoginEmailInput.setText(String.valueOf(payload));
            int length = binding.viewLoginEmailInput.getText().length();
            length = length > 60 ? 60 : length;
            length = length < 0 ? 0 : length;
            binding.viewLoginEmailInput.setSelection(length);
        }
    }

    /**
     * Shows the given message and tracks it together with the current trimmed email.
     */
    @Override
    public final void showErrorMessage(final String errorMessage) {
        if (binding.viewLoginErrorMsg != null) {
            binding.viewLoginErrorMsg.setText(errorMessage);
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            EventMG.getInstance().trackEvent("login", "login", "response", binding.viewLoginEmailInput.getText().toString().trim()
                    + ":" + errorMessage, null);
        }
    }

    /**
     * Shows a fixed login-failure and network-error text, but tracks the passed message with the
     * email.
     */
    @Override
    public final void showNetworkError(final String errorMessage) {
        if (binding.viewLoginErrorMsg != null) {
            binding.viewLoginErrorMsg.setText(getResources().getString(R.string.tv_error_account_login_failure) + getResources().getString(R.string.tv_net_error));
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            EventMG.getInstance().trackEvent("login", "login", "response", binding.viewLoginEmailInput.getText().toString().trim()
                    + ":" + errorMessage, null);
        }
    }

    /**
     * Offers registration with the typed email and password, which are captured once when the
     * dialog opens. Confirm validates and opens the account from this dialog. Cancel also
     * validates, then swaps to an acceptance dialog: its confirm opens the account, and its cancel
     * calls this method again so the fields are re-read.
     */
    @Override
    public final void showAccountNotFound() {
        if (isActivityIsRecycling()) {
            return;
        }
        final String email = binding.viewLoginEmailInput.getText() != null ? binding.viewLoginEmailInput.getText().toString().trim() : "";
        final String password = binding.viewLoginPwdInput.getText() != null ? binding.viewLoginPwdInput.getText().toString().trim() : "";

        WidgetDialogRegisterAlert alert = new WidgetDialogRegisterAlert(LoginActivity.this);
        alert.init(email);
        alert.setOkClick(new IDialogCallback() {
            @Override
            public void sureClick(Object object) {
                if (isActivityIsRecycling()) {
                    return;
                }

                if (!validateRegisterInput(LoginActivity.this, email, password, alert)) {
                    return;
                } else {
                    alert.showLoading();
                    EventMG.getInstance().trackEvent("register_new_account", "dialog", "click", null, null);
                    openAccount(LoginActivity.this, email, password, alert);
                }
            }

            @Override
            public void cancelClick() {
                // Invalid input keeps the alert open with its error, the same as the confirm path.
                if (!validateRegisterInput(LoginActivity.this, email, password, alert)) {
                    return;
                }

                alert.cancel();
                WidgetDialogRegisterAccept acceptRegisterDialog = new WidgetDialogRegisterAccept(LoginActivity.this);
                acceptRegisterDialog.init("", getAppSource().getString(R.string.tv_accept_agree),
                        getAppSource().getString(R.string.tv_cancel));
                acceptRegisterDialog.setOkClick(new IDialogCallback() {
                    @Override
                    public void cancelClick() {
                        showAccountNotFound();
                    }

                    @Override
                    public void sureClick(Object object) {
                        if (isActivityIsRecycling()) {
                            return;
                        }
                        setLoadingVisible(true);
                        EventMG.getInstance().logEvent(LoginActivity.this, "register_button_click");
                        EventMG.getInstance().trackEvent("i_agree", "dialog", "click", null, null);

                        acceptRegisterDialog.showLoading();
                        openAccount(LoginActivity.this, email, password, acceptRegisterDialog);
                    }
                });
                acceptRegisterDialog.show();
                EventMG.getInstance().trackEvent("show_accept_dialog", "login", "loadComplete", null, null);
            }
        });
        alert.show();
        EventMG.getInstance().trackEvent("register_dialog", "login", "loadComplete", "Email is not Register", null);
    }

    @Override
    public final void onFacebookFailedUi() {
        if (binding.viewLoginErrorMsg != null) {
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            binding.viewLoginErrorMsg.setText(getResources().getString(R.string.tv_fb_error));
        }
    }

    @Override
    public final void showFacebookLoading() {
        if (binding.viewLoginErrorMsg != null) {
            binding.viewLoginErrorMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public final void resetLoginForm() {
        if (binding.viewLoginErrorMsg != null) {
            binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
            binding.viewLoginErrorMsg.setText(getResources().getString(R.string.tv_fb_cancelled));
        }
    }

    /**
     * Sends the register request through the inherited sendEmailRequest. On success, it closes the
     * given dialog, passes the data to onDataResultSuccess and calls navigateToRegister for a
     * UserInfoBean. On failure, it hides loading and the dialog's spinner but leaves the dialog
     * open, toasting the BaseTypeBean message or a network error. Both paths ignore the result
     * while the activity is being recycled.
     */
    public static void openAccount(LoginActivity activity, String email, String password, WidgetDialogNormalBase baseDialog) {
        EventMG.getInstance().trackEvent("open_account", "login", "request", email, null);
        activity.sendEmailRequest(email, password, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (activity.isActivityIsRecycling()) {
                    return;
                }
                if (baseDialog instanceof WidgetDialogRegisterAlert) {
                    ((WidgetDialogRegisterAlert) baseDialog).cancelLoading();
                    ((WidgetDialogRegisterAlert) baseDialog).cancel();
                } else if (baseDialog instanceof WidgetDialogRegisterAccept) {
                    ((WidgetDialogRegisterAccept) baseDialog).cancelLoading();
                    ((WidgetDialogRegisterAccept) baseDialog).cancel();
                }

                activity.onDataResultSuccess(data);
                if (data instanceof UserInfoBean) {
                    UserInfoBean responseBean = (UserInfoBean) data;
                    if (responseBean == null) {
                        return;
                    }
                    responseBean.getCountry();
                    activity.navigateToRegister();
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (activity.isActivityIsRecycling()) {
                    return;
                }
                activity.setLoadingVisible(false);
                try {
                    if (baseDialog instanceof WidgetDialogRegisterAlert) {
                        ((WidgetDialogRegisterAlert) baseDialog).cancelLoading();
                    } else if (baseDialog instanceof WidgetDialogRegisterAccept) {
                        ((WidgetDialogRegisterAccept) baseDialog).cancelLoading();
                    }
                    if (data instanceof BaseTypeBean) {
                        ToastUtils.getInstance().showAlertObject(((BaseTypeBean) data).getMessage());
                    } else {
                        ToastUtils.getInstance().showAlertObject(activity.getResources().getString(R.string.tv_net_error));
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
            }
        });
    }

    /**
     * The first failing rule wins: the email check from validateEmail, where non-empty text is the
     * error, then an empty password, more than 30 characters, and fewer than 6. Each failure shows
     * the error in the alert, re-inits it with the email and true, logs the error and returns
     * false. For example, "abc12" fails as too short; 6 to 30 characters pass.
     */
    public static boolean validateRegisterInput(LoginActivity activity, String email, String password, WidgetDialogRegisterAlert alert) {
        String emailValid = activity.validateEmail(email);
        boolean result = false;
        if (!TextUtils.isEmpty(emailValid)) {
            alert.showError(emailValid);
            alert.init(email, true);
            EventMG.getInstance().trackEvent("register_new_account", "login", "click", "email:" + email + "," + emailValid, null);
        } else if (password == null || "".equals(password)) {
            String inputPassword = activity.getResources().getString(R.string.tv_pwd_invalid);
            alert.showError(inputPassword);
            alert.init(email, true);
            EventMG.getInstance().trackEvent("register_new_account", "login", "click", inputPassword, null);
        } else if (password.length() > 30) {
            String inputPassword = activity.getResources().getString(R.string.tv_pwd_to_long);
            alert.showError(inputPassword);
            alert.init(email, true);
            EventMG.getInstance().trackEvent("register_new_account", "login", "click", inputPassword, null);
        } else if (password.length() < 6) {
            String inputPassword = activity.getResources().getString(R.string.tv_pwd_to_short);
            alert.showError(inputPassword);
            alert.init(email, true);
            EventMG.getInstance().trackEvent("register_new_account", "login", "click", inputPassword, null);
        } else {
            result = true;
        }
        return result;
    }
}

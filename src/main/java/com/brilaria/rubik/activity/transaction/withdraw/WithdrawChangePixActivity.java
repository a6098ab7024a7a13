/*
 * Lets the user edit the PIX withdrawal account (key type, key value and a mobile number), check
 * the input, and then save it either locally or through the server. initData reads the current
 * account from the launching intent's "withdrawalInfo" JSON and pre-fills the fields. It then
 * starts two background requests, one for personal data (the CPF fallback) and one for the
 * withdraw config (the selectable PIX types). Text watchers keep the key and mobile fields in sync
 * for PHONE and format CPF input as it is typed. A save click validates the fields in order and
 * shows a confirmation dialog, whose confirm callback either caches the account and posts it on
 * EventBus, or sends it with saveAccount and posts the server's reply.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawChangePixBinding;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectPixTypeDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Field state is shared between the watchers, the click handler and the type dialog, so pixType
 * must always hold the type whose rules the key field currently follows.
 */
public class WithdrawChangePixActivity extends BaseTradeActivity {


    public ActivityWithdrawChangePixBinding viewBinding;
    public WithdrawalBankInfoBean bankInfo;
    public WithdrawalBrazilPixInfoBean pixInfo;
    public PersonalDataBean personalData;
    /**
     * Holds "PHONE", "CPF", "EMAIL" or null; every branch in this class compares against those
     * three literal codes, and any other code falls into the plain-text 60-character default.
     */
    public String pixType;
    /**
     * Raw list taken from WithdrawConfigBean.getPixTypes(); stays null until a config request
     * succeeds, which is what makes the type selector fetch again on click.
     */
    public List pixTypes;

    /**
     * Mobile prefix for the user's country; shown as head text on the telephone field and on the
     * key field while the type is PHONE.
     */
    public String countryHeadText = "";
    /**
     * Set in onTextChanged when a CPF edit inserted no characters, and read in afterTextChange to
     * choose between trimming and reformatting.
     */
    public boolean deletingInput = false;
    /**
     * Captured in beforeTextChanged, so afterTextChange can tell that the removed character sat
     * just after a '.' or '-' separator.
     */
    public boolean trailingSeparator = false;
    //商家没有入款 true
    public boolean noDeposit = true;
    /**
     * Shared-preferences key under which the locally saved account JSON is written, and which a
     * successful server save removes.
     */
    public String cacheKey = "";


    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_change_pix;
    }

    /**
     * Binds the views, wires the listeners, pre-fills from the intent, then starts the
     * personal-data and config requests; the listener setup has to come before pre-filling, so
     * programmatic setEditText calls already go through the CPF formatter.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        // Theme 1 uses the color_111627 background, any other theme uses white, and both portrait
        // background colours get the same value.
        int backgroundColor;
        if (ThemeManager.getTheme() == 1) {
            backgroundColor = R.color.color_111627;
        } else {
            backgroundColor = R.color.white;
        }
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, backgroundColor),
                ContextCompat.getColor(this, backgroundColor));
        // Without a binding nothing below can run, because every step dereferences viewBinding.
        viewBinding = (ActivityWithdrawChangePixBinding) baseBinding;
        if (viewBinding == null) {
            return;
        }
        // The cache key is built from "_withdraw_info" by RubikHelpers.prependUserId, so each
        // user's cached account gets its own key.
        cacheKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        EventMG.logEvent("withdraw_change_pix", "withdraw_change_pix", "loadStart", null, null);
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // The listener hands the insets back unchanged, so it does not consume them for child
            // views.
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, insets) -> {
                return insets;
            });
        }
        ActivityWithdrawChangePixBinding binding = viewBinding;
        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.tvPixKeyError.setOnClickListener(this);
        initViewTouch(binding.layoutBackView.tvBackNew, binding.tvPixKeyError);
        binding.clSelectPixType.setOnClickListener(this);
        // pixType is still null here, so the key field gets the plain-text 60-character default
        // until a type is known.
        updateKeyHint();
        // Focusing the key field clears its error look and resets the type selector to its
        // unfocused background, dropping any "choose a type" error.
        binding.etPixKey.setOnEditFocusChange(isFocus -> {
            if (isFocus) {
                setKeyValid(true);
                binding.clSelectPixType.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
            }
        });
        // One watcher handles three jobs: the CPF separator logic, PHONE mirroring into the
        // telephone field, and stripping spaces for every type.
        binding.etPixKey.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only CPF needs this: it records whether the text before the edit ended with '.'
                // or '-', for example "123." before a backspace.
                if ("CPF".equals(pixType)) {
                    trailingSeparator = false;
                    String input = s.toString();
                    if (!TextUtils.isEmpty(input)) {
                        if (input.endsWith(".") || input.endsWith("-")) {
                            trailingSeparator = true;
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString().trim();
                EventMG.logEvent("pixKey_input", "withdraw_change_pix", "click", "pixKey:" + str, null);
                // The submit styling is recomputed on every keystroke, because it depends on this
                // field being non-empty.
                refreshSubmitButton();
                // Mirroring happens only while this field has focus; the telephone field's own
                // watcher mirrors back only when it has focus, so the copy does not bounce between
                // the two fields forever.
                if ("PHONE".equals(pixType) && viewBinding.etPixKey.hasFocus()) {
                    viewBinding.etTelephoneNumber.setEditText(str);
                }
                if ("CPF".equals(pixType)) {
                    // count is the number of characters inserted; 0 means the edit only removed
                    // text, for example a backspace.
                    if (count == 0) {
                        deletingInput = true;
                    } else {
                        deletingInput = false;
                    }
                }
                // Any space is removed by splitting on " " and joining the pieces. setEditText
                // fires this watcher again, but the new text has no spaces, so it stops there; the
                // cursor is moved to the end.
                if (str.contains(" ")) {
                    String[] contentSplits = str.split(" ");
                    StringBuffer buffer = new StringBuffer();
                    if (contentSplits != null) {
                        for (String contentSplit : contentSplits) {
                            buffer.append(contentSplit);
                        }
                        viewBinding.etPixKey.setEditText(buffer.toString());
                        viewBinding.etPixKey.setEditSelectionEnd();
                    }
                }

            }

            @Override
            public void afterTextChange(String s) {
                // Exceptions from the formatter or from substring are printed and swallowed, so a
                // bad CPF edit never crashes the screen.
                try {
                    if ("CPF".equals(pixType)) {
                        if (!TextUtils.isEmpty(s)) {
                            if (deletingInput) {
                                // When deleting, also drop a trailing separator so it is not re-added
                                if (s.endsWith(".") || s.endsWith("-") || trailingSeparator) {
                                    String txt = s.substring(0, s.length() - 1);
                                    // The listener is detached while the text is replaced, so the
                                    // programmatic change does not run this method again, and it
                                    // is reattached straight after.
                                    viewBinding.etPixKey.setOnEditTextChange(null);
                                    viewBinding.etPixKey.setEditText(txt);
                                    viewBinding.etPixKey.setEditSelectionEnd();
                                    viewBinding.etPixKey.setOnEditTextChange(this);
                                }

                            } else {
                                // For an insertion the text is re-formatted with compareCPF, for
                                // example digits typed one by one get their separators inserted.
                                StringBuilder builder = FormatStringTools.compareCPF(s);
                                String oldStr = viewBinding.etPixKey.getEditTextStr();
                                // If the formatted text already equals the field's text, nothing
                                // is written; that keeps the cursor still and avoids an endless
                                // set-and-reformat loop.
                                if (!TextUtils.isEmpty(oldStr) && oldStr.equals(builder.toString())) {
                                    return;
                                }
                                viewBinding.etPixKey.setOnEditTextChange(null);
                                viewBinding.etPixKey.setEditText(builder.toString());
                                viewBinding.etPixKey.setEditSelectionEnd();
                                viewBinding.etPixKey.setOnEditTextChange(this);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        String telHint = getAppSource().getString(R.string.tv_telephone_number);
        // Numeric input with at most 15 characters; validateMobile later requires exactly 11.
        binding.etTelephoneNumber.setDefaultValue(telHint, InputType.TYPE_CLASS_NUMBER, 15);
        // The prefix depends on the country from the user info, which this call assumes is already
        // loaded.
        countryHeadText = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
        binding.etTelephoneNumber.setHeadText(countryHeadText, true);
        // Focusing the telephone field hides its error text and restores the normal background.
        binding.etTelephoneNumber.setOnEditFocusChange(isFocus -> {
            if (isFocus) {
                setMobileFieldState(true);
            }
        });
        binding.etTelephoneNumber.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString().trim();
                EventMG.logEvent("mobile_input", "withdraw_change_pix", "click", "mobile:" + str, null);
                refreshSubmitButton();
                // Mirrors into the key field only while the type is PHONE and the telephone field
                // has focus, the counterpart of the key field's guard.
                if ("PHONE".equals(pixType) && viewBinding.etTelephoneNumber.hasFocus()) {
                    viewBinding.etPixKey.setEditText(str);
                }
            }

            @Override
            public void afterTextChange(String s) {

            }
        });

        // Runs on every layout pass to detect the soft keyboard: the height below the visible
        // frame counts as keyboard only when it is more than a quarter of the root height.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View decorView = getWindow().getDecorView();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = decorView.getRootView().getHeight();
            int keyBroadHeight = screenHeight - rect.bottom;
            // Example: root height 2400 and visible bottom 1400 give 1000, which is more than 600,
            // so the keyboard counts as open.
            if (keyBroadHeight > (screenHeight / 4)) {
                // On API 35 and above, tvTelephoneNumberError is given the keyboard's height and
                // full width and made visible while the keyboard is open.
                if (Build.VERSION.SDK_INT >= 35) {
                    ViewGroup.LayoutParams layoutParams = viewBinding.tvTelephoneNumberError.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = keyBroadHeight;
                    viewBinding.tvTelephoneNumberError.setLayoutParams(layoutParams);
                    viewBinding.tvTelephoneNumberError.setVisibility(View.VISIBLE);
                }
                View focusedView = getCurrentFocus();
                if (focusedView != null) {
                    // Scroll the focused field above the keyboard
                    int[] location = new int[2];
                    focusedView.getLocationOnScreen(location);
                    int focusY = location[1];
                    int focusBottom = focusY + focusedView.getHeight();
                    Rect scrollViewRect = new Rect();
                    viewBinding.scrollView.getGlobalVisibleRect(scrollViewRect);
                    int scrollViewBottom = scrollViewRect.bottom;
                    // The focused field is scrolled only when its bottom comes within 40dp of the
                    // scroll view's visible bottom. Example at density 3: bottom 1500 and scroll
                    // bottom 1400 give 1500 > 1280, so the view scrolls by 180 + 100 = 280 px.
                    if (focusBottom > scrollViewBottom - CommonTools.dip2px(this, 40.0F)) {
                        int scrollAmount = CommonTools.dip2px(this, 60.0F) + (focusBottom - scrollViewBottom);
                        int newScrollPosition = viewBinding.scrollView.getScrollY() + scrollAmount;
                        viewBinding.scrollView.smoothScrollTo(0, newScrollPosition);
                    }
                }
                // tvPixKeyError (the control styled by refreshSubmitButton) is hidden while the
                // keyboard is open and shown again once it closes.
                viewBinding.tvPixKeyError.setVisibility(View.GONE);
            } else {
                viewBinding.tvTelephoneNumberError.setVisibility(View.GONE);
                viewBinding.tvPixKeyError.setVisibility(View.VISIBLE);
            }
        });
        // With no extras, bankInfo stays null and noDeposit keeps its default of true.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String info = bundle.getString("withdrawalInfo");
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(info, WithdrawalBankInfoBean.class);
            if (bankInfo != null) {
                pixInfo = bankInfo.getPixAccount();
                noDeposit = bankInfo.isNoDeposit();
            } else if (bankInfo == null) {
                bankInfo = new WithdrawalBankInfoBean();
                bankInfo.setNoDeposit(true);
            }
        }
        // The head text is cleared first; only the PHONE branch below puts the country prefix
        // back.
        viewBinding.etPixKey.setHeadText("", false);
        // Pre-fills the mobile number and the key for the saved type. PHONE reuses the mobile
        // number, CPF shows the stored CPF formatted, and EMAIL shows the stored pixKey.
        if (pixInfo != null) {
            String mobile = pixInfo.getMobilePhone();
            viewBinding.etTelephoneNumber.setEditText(mobile);
            pixType = pixInfo.getPixType();
            setKeyValid(true);
            String key = "";
            if (!TextUtils.isEmpty(pixType)) {
                if ("PHONE".equals(pixType)) {
                    viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_telephone_number));
                    viewBinding.etPixKey.setHeadText(countryHeadText, true);
                    key = mobile;

                } else if ("CPF".equals(pixType)) {
                    viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_cpf));
                    key = pixInfo.getCpf();
                    // The stored CPF is kept as plain digits, so it is formatted for display, the
                    // same as typed input.
                    key = FormatStringTools.compareCPF(key).toString();
                } else if ("EMAIL".equals(pixType)) {
                    viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_withdraw_email));
                    key = pixInfo.getPixKey();
                }
            }
            viewBinding.etPixKey.setEditText(key);
            updateKeyHint();
        } else {
            pixInfo = new WithdrawalBrazilPixInfoBean();
        }
        // Both fields lose focus, so the pre-filled text does not count as user input for the
        // mirroring guards.
        viewBinding.etPixKey.clearFocus();
        viewBinding.etTelephoneNumber.clearFocus();
        refreshSubmitButton();
        // One loading overlay covers both requests below, and each of their callbacks cancels it.
        showLoadingWithView(viewBinding.relativeContain);
        EventMG.logEvent("get_personal_data", "withdraw_change_pix", "request", null, null);
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        UIViewPersonalDataPresenter dataPresenter = new UIViewPersonalDataPresenter();
        // The personal data is kept both here and on the application instance; its CPF is the
        // fallback when the saved account has none.
        dataPresenter.syncPersonalData(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                cancelLoadingWithView(viewBinding.relativeContain);
                if (data instanceof PersonalDataBean) {
                    personalData = (PersonalDataBean) data;
                    EventMG.logEvent("get_personal_data", "withdraw_change_pix", "response", "success", null);
                    RubikApp.instance.personalData = personalData;
                }
            }

            @Override
            public void onDataResultFailure(Object err) {
                cancelLoadingWithView(viewBinding.relativeContain);
                // A failure is only logged. A thrown exception or an empty message is logged as
                // the generic internet-error text, and any other object as its toString.
                String msg = "";
                if (err != null) {
                    if (err instanceof BaseFailureBean) {
                        BaseFailureBean throwBean = (BaseFailureBean) err;
                        msg = throwBean.getMessage();
                        if(throwBean.isThrowException()||TextUtils.isEmpty(msg)){
                            msg = getAppSource().getString(R.string.tv_internet_error);
                        }
                    } else {
                        msg = err.toString();
                    }
                }
                EventMG.logEvent("get_personal_data", "withdraw_change_pix", "response", "failed:" + msg, null);
            }
        });

        // showPixTypes is false in this request, so its result only fills pixTypes and never opens
        // the dialog.
        boolean showPixTypes = false;
        WithdrawalBankPresenter configPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                cancelLoadingWithView(viewBinding.relativeContain);
                if (obj instanceof WithdrawConfigBean) {
                    WithdrawConfigBean config = (WithdrawConfigBean) obj;
                    pixTypes = config.getPixTypes();
                }
                if (showPixTypes) {
                    showPixTypeDialog();
                }
            }

            @Override
            public void onDataResultFailure(Object err) {
                cancelLoadingWithView(viewBinding.relativeContain);
                if (showPixTypes) {
                    showPixTypeDialog();
                }
            }
        });
        HashMap<String, Object> configParams = RubikApp.instance.buildDeviceParams();
        configPresenter.requestWithdrawConfigInfo(configParams);
        EventMG.logEvent("withdraw_change_pix", "withdraw_change_pix", "loadComplete", null, null);
    }

    @Override
    public final void initStatusBarColor() {
        // The status bar takes the same theme colour as the background, and theme 1 passes dark as
        // true.
        int color = getAppSource().getColor(ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white);
        boolean dark = ThemeManager.getTheme() == 1;
        setStatusBarColor(this, color, dark);
    }

    /**
     * Handles back, the type selector and save; rapid repeat clicks on the same id are ignored by
     * ButtonClickTools.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (ButtonClickTools.isFastDoubleClick(viewId)) {
            return;
        }
        // Both fields lose focus before any action, so the mirroring watchers stay idle while the
        // dialog or the save rewrites the fields.
        viewBinding.etPixKey.clearFocus();
        viewBinding.etTelephoneNumber.clearFocus();
        if (viewId == R.id.tv_back_new) {
            EventMG.logEvent("back", "withdraw_change_pix", "click", null, null);
            finish();
        } else if (viewId == R.id.cl_select_pix_type) {
            EventMG.logEvent("select_pix_type", "withdraw_change_pix", "click", null, null);
            // When the config has not loaded, or gave an empty list, it is fetched again and the
            // dialog opens from the callback on both success and failure.
            if (pixTypes == null || pixTypes.isEmpty()) {
                showLoadingWithView(viewBinding.relativeContain);
                boolean showPixTypes = true;
                WithdrawalBankPresenter configPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object obj) {
                        cancelLoadingWithView(viewBinding.relativeContain);
                        if (obj instanceof WithdrawConfigBean) {
                            WithdrawConfigBean config = (WithdrawConfigBean) obj;
                            pixTypes = config.getPixTypes();
                        }
                        if (showPixTypes) {
                            showPixTypeDialog();
                        }
                    }

                    @Override
                    public void onDataResultFailure(Object err) {
                        cancelLoadingWithView(viewBinding.relativeContain);
                        if (showPixTypes) {
                            showPixTypeDialog();
                        }
                    }
                });
                HashMap<String, Object> configParams = RubikApp.instance.buildDeviceParams();
                configPresenter.requestWithdrawConfigInfo(configParams);
                return;
            }
            showPixTypeDialog();
        } else if (viewId == R.id.tv_save) {
            EventMG.logEvent("save", "withdraw_change_pix", "click", null, null);
            // Validation runs in a fixed order (type, then the key for that type, then the
            // mobile), and the first failure shows its error, scrolls to its field and stops.
            String pixKey = viewBinding.etPixKey.getEditTextStr();
            String pixMobile = viewBinding.etTelephoneNumber.getEditTextStr();
            if (TextUtils.isEmpty(pixType)) {
                setKeyFieldState(false);
                viewBinding.tvPixTypeError.setText(getString(R.string.tv_ru_pix_type_error));
                scrollToView(viewBinding.clSelectPixType);
                EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:not choose key type", null);
                return;
            } else {
                setKeyFieldState(true);
            }
            if ("PHONE".equals(pixType)) {
                // For PHONE the key text goes through the same mobile rules, and the mobile field
                // is checked again below.
                if (!validateMobile(pixKey)) {
                    return;
                }
            } else if ("CPF".equals(pixType)) {
                if (TextUtils.isEmpty(pixKey)) {
                    setKeyValid(false);
                    scrollToView(viewBinding.etPixKey);
                    String key = getAppSource().getString(R.string.tv_cpf);
                    String error = String.format(getAppSource().getString(R.string.tv_brazil_bank_error), key);
                    viewBinding.tvPixTypeName.setText(error);
                    EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:key type is cpf:" + pixKey, null);
                    return;
                }
                // Separators are stripped before counting, for example "123.456.789-09" leaves 11
                // digits and passes to the checksum test.
                if (pixKey.replace(".", "").replace("-", "").length() != 11) {
                    setKeyValid(false);
                    scrollToView(viewBinding.etPixKey);
                    String error = getString(R.string.txt_invalid_cpf_number);
                    viewBinding.tvPixTypeName.setText(error);
                    EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:key type is cpf, cpf length is not 11: " + pixKey, null);
                    return;
                }
                // Only a CPF with 11 digits reaches the isValidCPF check.
                boolean cpfValid = FormatStringTools.isValidCPF(pixKey);
                if (!cpfValid) {
                    setKeyValid(false);
                    scrollToView(viewBinding.etPixKey);
                    String error = getString(R.string.txt_invalid_cpf_number);
                    viewBinding.tvPixTypeName.setText(error);
                    EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:key type is cpf, cpf is not valid: " + pixKey, null);
                    return;
                }
            } else if ("EMAIL".equals(pixType)) {
                // Spaces are removed, then the first failing check decides the message: special
                // characters, first-character rule, a missing "@", the format checks, and length
                // between 5 and 60.
                String pixKeyEmail = pixKey.replace(" ", "");
                String emailStr = "";
                if(pixKeyEmail==null||"".equals(pixKeyEmail)){
                    emailStr =getAppSource().getString(R.string.tv_email_input);
                }else {
                    if (FormatStringTools.isCharSpecial(pixKeyEmail)) {
                        emailStr = getAppSource().getString(R.string.tv_email_format_invalid_2);
                    } else if (pixKeyEmail.length() > 0 && !FormatStringTools.isEmailByRegister2(pixKeyEmail)) {
                        emailStr = getAppSource().getString(R.string.tv_email_first_chart_invalid);
                    } else if (!pixKeyEmail.contains("@")) {
                        emailStr = getAppSource().getString(R.string.tv_email_format_no_tag);
                    } else if (!FormatStringTools.isEmailByRegister3(pixKeyEmail)) {
                        emailStr = getAppSource().getString(R.string.tv_email_format_invalid_3);
                    } else if (!FormatStringTools.isEmailByRegister4(pixKeyEmail)) {
                        emailStr = getAppSource().getString(R.string.tv_email_format_invalid);
                    } else if (pixKeyEmail.length() < 5 || pixKeyEmail.length() > 60) {
                        emailStr = getAppSource().getString(R.string.tv_email_length_error);
                    } else if (!FormatStringTools.isEmailByRegister(pixKeyEmail)) {
                        emailStr = getAppSource().getString(R.string.tv_email_format_invalid_3);
                    } else {
                        emailStr = "";
                    }
                }
                if (!TextUtils.isEmpty(emailStr)) {
                    setKeyValid(false);
                    scrollToView(viewBinding.etPixKey);
                    viewBinding.tvPixTypeName.setText(emailStr);
                    EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:key type is email:" + pixKey + ", email error", null);
                    return;
                }

            }
            // A valid key resets its field to the normal look before the mobile is checked.
            setKeyValid(true);
            // The mobile number is required for every type, and must pass the same rules as a
            // PHONE key.
            if (!validateMobile(pixMobile)) {
                return;
            }
            if (pixInfo == null) {
                pixInfo = new WithdrawalBrazilPixInfoBean();
            }
            // Builds the account shown in the confirmation dialog. The CPF defaults to the
            // personal-data CPF, and the type-specific branch then sets the key.
            pixInfo.setMobilePhone(pixMobile);
            pixInfo.setPixKey(pixKey);
            pixInfo.setPixType(pixType);
            String cpf = "";
            if (personalData != null) {
                cpf = personalData.getUserCpf();
            }
            pixInfo.setCpf(cpf);
            // PHONE saves the mobile number as its key; CPF saves the digits only, as both key and
            // CPF.
            if ("PHONE".equals(pixType)) {
                pixInfo.setPixKey(pixMobile);
            } else if ("CPF".equals(pixType)) {
                if (!TextUtils.isEmpty(pixKey)) {
                    pixKey = pixKey.replace(".", "").replace("-", "");
                }
                pixInfo.setPixKey(pixKey);
                pixInfo.setCpf(pixKey);

            } else if ("EMAIL".equals(pixType)) {
                pixInfo.setPixKey(pixKey);
            }
            if (bankInfo == null) {
                bankInfo = new WithdrawalBankInfoBean();
            }
            bankInfo.setPixAccount(pixInfo);
            // Nothing is saved until the user confirms; cancelling leaves the screen as it is.
            WithdrawChangeInfoDialog dialog = new WithdrawChangeInfoDialog(this);
            dialog.setWithdrawData(bankInfo, false);
            dialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void sureClick(Object obj) {
                    // The parameters are rebuilt from the current field text, not from the values
                    // set before the dialog opened.
                    String phone = viewBinding.etTelephoneNumber.getEditTextStr();
                    String cpf = "";
                    if (pixInfo != null) {
                        cpf = pixInfo.getCpf();
                    }
                    if (TextUtils.isEmpty(cpf)) {
                        if (personalData != null) {
                            cpf = personalData.getUserCpf();
                        }
                    }
                    HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
                    // Account type "03" is sent on every save; collectionAccountId is sent only
                    // when the existing account has a non-zero id.
                    params.put("collectionAccountType", "03");
                    if (pixInfo != null && pixInfo.getCollectionAccountId() != 0) {
                        params.put("collectionAccountId", pixInfo.getCollectionAccountId());
                    }
                    String savePix = "";
                    // For CPF the digits-only key also replaces the CPF sent as documentId; the
                    // other types keep the CPF from pixInfo or personal data.
                    if ("PHONE".equals(pixType)) {
                        savePix = phone;
                    } else if ("CPF".equals(pixType)) {
                        savePix = viewBinding.etPixKey.getEditTextStr();
                        if (!TextUtils.isEmpty(savePix)) {
                            savePix = savePix.replace(".", "").replace("-", "");
                        }
                        cpf = savePix.trim();
                    } else if ("EMAIL".equals(pixType)) {
                        savePix = viewBinding.etPixKey.getEditTextStr();
                        savePix = savePix.trim();
                    }
                    // documentId is sent without '.' and '-', and left out when no CPF is known.
                    if (!TextUtils.isEmpty(cpf)) {
                        cpf = cpf.replace(".", "").replace("-", "");
                        params.put("documentId", cpf);
                    }
                    params.put("pixType", pixType);
                    params.put("pixKey", savePix);
                    params.put("mobile", phone);
                    // With no deposit, the account stays on the device: its JSON is written under
                    // cacheKey and bankInfo is posted, without a server call.
                    if (noDeposit) {
                        if (pixInfo == null) {
                            pixInfo = new WithdrawalBrazilPixInfoBean();
                        }
                        pixInfo.setMobilePhone(phone);
                        pixInfo.setPixType(pixType);
                        pixInfo.setPixKey(savePix);
                        if (!TextUtils.isEmpty(cpf)) {
                            cpf = cpf.replace(".", "").replace("-", "");
                            pixInfo.setCpf(cpf);
                        }
                        if (bankInfo == null) {
                            bankInfo = new WithdrawalBankInfoBean();
                            bankInfo.setNoDeposit(true);
                        }
                        bankInfo.setPixAccount(pixInfo);
                        EventMG.logEvent("save", "withdraw_change_pix", "request", "infoBean=" + GsonUtil.toJson(bankInfo), null);
                        // Event code 7000013 carries the updated account to subscribers; both save
                        // paths post the same code.
                        EventBus.getDefault().post(new EventControllerMessage<>(7000013, bankInfo));
                        String json = GsonTools.toJson(bankInfo);
                        SharePTools.save(json, cacheKey);
                        finish();
                    } else {
                        showLoadingWithView(viewBinding.relativeContain);
                        EventMG.logEvent("save", "withdraw_change_pix", "request", "param=" + GsonUtil.toJson(params), null);
                        // With an existing deposit, the account is saved on the server with
                        // saveAccount.
                        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object obj) {
                                cancelLoadingWithView(viewBinding.relativeContain);
                                // A successful server save removes the locally cached draft.
                                SharePTools.remove(cacheKey);
                                // The screen closes only when the reply is a
                                // WithdrawalBankInfoBean; otherwise it stays open with the loading
                                // overlay removed.
                                if (obj instanceof WithdrawalBankInfoBean) {
                                    WithdrawalBankInfoBean bean = (WithdrawalBankInfoBean) obj;
                                    EventMG.logEvent("save", "withdraw_change_pix", "response", "param:" + GsonUtil.toJson(bean), null);
                                    bean.copyToPixInfo();
                                    EventBus.getDefault().post(new EventControllerMessage<>(7000013, bean));
                                    finish();
                                }
                            }

                            @Override
                            public void onDataResultFailure(Object err) {
                                cancelLoadingWithView(viewBinding.relativeContain);
                                String errMsg = "";
                                // Shows the message of a BaseTypeBean as a toast, or the object's
                                // toString for anything else.
                                if (err instanceof BaseTypeBean) {
                                    BaseTypeBean bean = (BaseTypeBean) err;
                                    errMsg = bean.getMessage();
                                } else {
                                    errMsg = err.toString();
                                }
                                ToastUtils.showAlertObject(errMsg);
                                EventMG.logEvent("save", "withdraw_change_pix", "response", "failure:" + errMsg, null);
                            }
                        });
                        // The activity is also registered as the presenter's exception handler.
                        presenter.setBaseExceptionInterface(WithdrawChangePixActivity.this);
                        presenter.saveAccount(params);
                    }

                }

                @Override
                public void cancelClick() {

                }
            });
            dialog.showDialog();
        }
    }

    /**
     * Styles tvPixKeyError as the submit control, active or inactive, and it is called after every
     * edit in either field.
     */
    public final void refreshSubmitButton() {
        String pixKey = viewBinding.tvPixKeyTitle.getText().toString().trim();
        String pixNumber = viewBinding.etPixKey.getEditTextStr();
        String pixMobile = viewBinding.etTelephoneNumber.getEditTextStr();
        // The control is active only when the key title, the key and the mobile are all non-empty;
        // the title text is filled in by the type pre-fill and the type dialog.
        if (!TextUtils.isEmpty(pixKey) && !TextUtils.isEmpty(pixNumber) && !TextUtils.isEmpty(pixMobile)) {
            if (ThemeManager.getTheme() == 1) {
                viewBinding.tvPixKeyError.setTextColor(getAppSource().getColor(R.color.color_111111));
            } else {
                viewBinding.tvPixKeyError.setTextColor(getAppSource().getColor(R.color.white));
            }
            viewBinding.tvPixKeyError.setClickable(true);
            viewBinding.tvPixKeyError.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            initViewTouch(viewBinding.tvPixKeyError);
        } else {
            if (ThemeManager.getTheme() == 1) {
                viewBinding.tvPixKeyError.setTextColor(getAppSource().getColor(R.color.color_677A95));
            } else {
                viewBinding.tvPixKeyError.setTextColor(getAppSource().getColor(R.color.color_999999));
            }
            viewBinding.tvPixKeyError.setClickable(false);
            viewBinding.tvPixKeyError.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            removeTouch(viewBinding.tvPixKeyError);
        }
    }

    /**
     * Shows the mobile error and returns false on the first failed rule: empty, more than 15
     * characters, not exactly 11, third character not '9'.
     */
    public final boolean validateMobile(String pixMobile) {
        if (TextUtils.isEmpty(pixMobile)) {
            setMobileFieldState(false);
            scrollToView(viewBinding.etTelephoneNumber);
            String title = getResources().getString(R.string.tv_pix_mobile_error);
            viewBinding.tvTelephoneNumberTitle.setText(title);
            EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error: mobile is null :" + pixMobile, null);
            return false;
        }
        if (pixMobile.length() > 15) {
            setMobileFieldState(false);
            scrollToView(viewBinding.etTelephoneNumber);
            String title = getResources().getString(R.string.tv_pix_mobile_error);
            viewBinding.tvTelephoneNumberTitle.setText(title);
            EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:mobile length is more than 15:".concat(pixMobile), null);
            return false;
        }
        // Example: "11987654321" has 11 characters and charAt(2) is '9', so it passes;
        // "1187654321" has 10 and fails here.
        if (pixMobile.length() != 11) {
            setMobileFieldState(false);
            scrollToView(viewBinding.etTelephoneNumber);
            String title = String.format(getResources().getString(R.string.tv_ru_pix_mobile_phone_length_error), "11");
            viewBinding.tvTelephoneNumberTitle.setText(title);
            EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:mobile length is error:".concat(pixMobile), null);
            return false;
        }
        if (pixMobile.charAt(2) != '9') {
            setMobileFieldState(false);
            scrollToView(viewBinding.etTelephoneNumber);
            String title = String.format(getResources().getString(R.string.tv_ru_pix_mobile_phone_third_digit_error), "9");
            viewBinding.tvTelephoneNumberTitle.setText(title);
            EventMG.logEvent("send_request_pix", "withdraw_change_pix", "click", "error:mobile third digit is error:".concat(pixMobile), null);
            return false;
        }
        setMobileFieldState(true);
        return true;
    }

    /**
     * Posted to the scroll view's queue so the positions are measured after the pending layout.
     */
    public final void scrollToView(View targetView) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.scrollView.post(() -> {
            if (targetView == null) {
                return;
            }
            int[] targetLocation = new int[2];
            int[] scrollLocation = new int[2];
            targetView.getLocationOnScreen(targetLocation);
            viewBinding.scrollView.getLocationOnScreen(scrollLocation);
            // The target's offset inside the content is the current scroll plus its on-screen
            // distance below the scroll view. Example: scrollY 200, target at 900, scroll view at
            // 300 gives 800; negative results become 0.
            int targetY = viewBinding.scrollView.getScrollY() + targetLocation[1] - scrollLocation[1];
            viewBinding.scrollView.scrollTo(0, Math.max(0, targetY));
        });
    }

    /**
     * Sets the key field's input type and maximum length for the current pixType, keeping the same
     * hint text.
     */
    public final void updateKeyHint() {
        String pixTel = getAppSource().getString(R.string.tv_do_pix);
        if ("PHONE".equals(pixType)) {
            viewBinding.etPixKey.setDefaultValue(pixTel, InputType.TYPE_CLASS_NUMBER, 15);
        } else if ("CPF".equals(pixType)) {
            // 14 characters fit the standard CPF layout of 11 digits plus two dots and a dash.
            viewBinding.etPixKey.setDefaultValue(pixTel, InputType.TYPE_CLASS_NUMBER, 14);
        } else if ("EMAIL".equals(pixType)) {
            viewBinding.etPixKey.setDefaultValue(pixTel, InputType.TYPE_CLASS_TEXT, 60);
        } else {
            viewBinding.etPixKey.setDefaultValue(pixTel, InputType.TYPE_CLASS_TEXT, 60);
        }
    }

    /**
     * Changes only the key field's look and messages, and never the text. The invalid case writes
     * a generic message, which callers then overwrite, so they must call this before setting their
     * own text.
     */
    public final void setKeyValid(boolean isValid) {
        if (isValid) {
            viewBinding.etPixKey.updateFocusBackground();
        } else {
            viewBinding.etPixKey.setErrorBackground();
            viewBinding.tvPixTypeName.setText(getAppSource().getString(R.string.tv_ru_invalid_name_format));
        }
        // CPF and PHONE keep the type hint visible and hide the error with GONE; the other types
        // hide the hint and use INVISIBLE, so the error row keeps its space.
        if ("CPF".equals(pixType) || "PHONE".equals(pixType)) {
            if (viewBinding.tvPixTypeTitle.getVisibility() != View.VISIBLE) {
                viewBinding.tvPixTypeTitle.setVisibility(View.VISIBLE);
            }
            viewBinding.tvPixTypeName.setVisibility(isValid ? View.GONE : View.VISIBLE);
            if ("CPF".equals(pixType)) {
                viewBinding.tvPixTypeTitle.setText(getAppSource().getString(R.string.tv_ru_type_of_pix_key_cpf_alert));
            } else {
                viewBinding.tvPixTypeTitle.setText(getAppSource().getString(R.string.tv_telephone_number_alter));
            }
            return;
        }
        if (viewBinding.tvPixTypeTitle.getVisibility() != View.GONE) {
            viewBinding.tvPixTypeTitle.setVisibility(View.GONE);
        }
        viewBinding.tvPixTypeName.setVisibility(isValid ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * tvTelephoneNumberTitle serves as the mobile error text: INVISIBLE when normal, VISIBLE on
     * error.
     */
    public final void setMobileFieldState(boolean isNormal) {
        if (isNormal) {
            viewBinding.etTelephoneNumber.updateFocusBackground();
            viewBinding.tvTelephoneNumberTitle.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.etTelephoneNumber.setErrorBackground();
            viewBinding.tvTelephoneNumberTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Controls the type selector's background and the "choose a type" message.
     */
    public final void setKeyFieldState(boolean isShow) {
        if (isShow) {
            viewBinding.clSelectPixType.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
            viewBinding.tvPixTypeError.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.clSelectPixType.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
            viewBinding.tvPixTypeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the type picker with the cached pixTypes and the current type marked. Picking a new
     * type resets every error and fills the key field for that type.
     */
    public final void showPixTypeDialog() {
        WithdrawSelectPixTypeDialog dialog = new WithdrawSelectPixTypeDialog(this);
        dialog.setPixTypeSelectListener(pixTypeBean -> {
            // A null pick or an empty wallet code changes nothing.
            if (pixTypeBean == null) {
                return;
            }
            String type = pixTypeBean.getWalletCode();
            EventMG.logEvent("select_pix_type", "withdraw_change_pix", "click", "type:" + type, null);
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // Error states are cleared before the same-type check, so reselecting the current type
            // still clears errors but keeps the typed key.
            setKeyFieldState(true);
            setKeyValid(true);
            setMobileFieldState(true);
            if (!TextUtils.isEmpty(pixType) && pixType.equals(type)) {
                return;
            }
            pixType = type;
            updateKeyHint();
            setKeyValid(true);
            // The prefix is cleared for every new type; only PHONE sets it back.
            viewBinding.etPixKey.setHeadText("", false);
            String value = "";
            if ("PHONE".equals(pixType)) {
                viewBinding.etPixKey.setHeadText(countryHeadText, true);
                value = viewBinding.etTelephoneNumber.getEditTextStr();
                if (TextUtils.isEmpty(value)) {
                    viewBinding.etPixKey.setEditText("");
                } else {
                    viewBinding.etPixKey.setEditText(value);
                }
                viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_telephone_number));
                viewBinding.tvPixTypeTitle.setVisibility(View.VISIBLE);
                viewBinding.tvPixTypeTitle.setText(getAppSource().getString(R.string.tv_telephone_number_alter));
            } else if ("CPF".equals(pixType)) {
                // CPF value order: the saved pixKey if the saved type is CPF, else the saved CPF,
                // else the personal-data CPF; the value is shown formatted.
                if (pixInfo != null) {
                    value = pixInfo.getCpf();
                    if ("CPF".equals(pixInfo.getPixType())) {
                        value = pixInfo.getPixKey();
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    if (personalData != null) {
                        value = personalData.getUserCpf();
                    }
                }
                StringBuilder builder = FormatStringTools.compareCPF(value);
                viewBinding.etPixKey.setEditText(builder.toString());
                viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_cpf));
                viewBinding.tvPixTypeTitle.setVisibility(View.VISIBLE);
                viewBinding.tvPixTypeTitle.setText(getAppSource().getString(R.string.tv_ru_type_of_pix_key_cpf_alert));
            } else if ("EMAIL".equals(pixType)) {
                viewBinding.etPixKey.setEditText("");
                viewBinding.tvPixKeyTitle.setText(getAppSource().getString(R.string.tv_withdraw_email));
            }
        });
        // The list is whatever the last config request stored, and may still be null if none has
        // succeeded.
        dialog.setTypeList(pixTypes);
        dialog.changePixTypeSelectStatus(pixType);
        dialog.showDialog();
    }
}

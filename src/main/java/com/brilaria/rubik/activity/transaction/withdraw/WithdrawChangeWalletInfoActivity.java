/*
 * Edits one withdrawal wallet account: the user picks a wallet from a list fetched from the
 * server, then enters a mobile number, a full name and an email, each validated as it is typed or
 * loses focus. Tapping save checks the fields in a fixed order and opens a confirmation dialog. On
 * confirm, the edited bean is either stored in a cached list in shared preferences (when noDeposit
 * is true) or sent to the server through WithdrawalBankPresenter. Both paths post the result over
 * EventBus and close the screen. initData must run first, because it sets binding, bankInfo,
 * brazilBankInfo, bankCode and cacheKey, which the click and request handlers read and change.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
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
import com.brilaria.rubik.databinding.ActivityWithdrawWalletInfoChangeBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectWalletListDialog;
import com.brilaria.rubik.util.ListUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the base trade activity for the inflated binding (baseBinding), resources (getAppSource),
 * press effects (initViewTouch and removeTouch) and the loading overlay.
 */
public class WithdrawChangeWalletInfoActivity extends BaseTradeActivity {
    /**
     * Assigned in initData from the base binding and null before then. Only getPhoneNumber and
     * scrollToView guard against null; every other method assumes initData has already set it.
     */
    public ActivityWithdrawWalletInfoChangeBinding binding;
    /**
     * Container parsed from the "withdrawalInfo" extra, or a new bean with noDeposit set to true
     * when the extra is missing or does not parse. On save it carries the edited account as its
     * change-withdrawal and holds the cached account list written under cacheKey.
     */
    public WithdrawalBankInfoBean bankInfo;

    /**
     * The account being edited. It is taken whole from the extra only when its collection account
     * type is "02". For any other type, a new bean gets just the collection account id and the id,
     * so the same record is targeted but the form starts empty. Save writes the form values into
     * it.
     */
    public WithdrawalBrazilBankInfoBean brazilBankInfo;

    /**
     * Digit limit for numbers starting with "08"; numbers starting with a bare "8" get one less
     * (12). The mobile input itself accepts 16 characters, leaving room for the dashes inserted by
     * formatting.
     */
    public final int phoneMaxLength = 13;
    /**
     * Passed as the full-name input's maximum length; checkFullName adds a minimum of 3.
     */
    public final int nameMaxLength = 45;
    /**
     * Used both as the email input's maximum length and as the upper bound in checkEmail.
     */
    public final int emailMaxLength = 40;

    // true while characters are being removed from the phone input
    public boolean isDeleting = false;

    /**
     * Captured in beforeTextChanged from the old text. During a deletion it makes afterTextChange
     * drop one more character. Backspacing the dash in "0812-" gives "0812", and because the old
     * text ended with "-", the result is trimmed to "081".
     */
    public boolean endsWithDash = false;
    /**
     * Copied from bankInfo in initData and true by default. In the confirmation callback it picks
     * between the local cache path and the server request.
     */
    public boolean noDeposit = true;

    /**
     * Shared preferences key, built in initData by prependUserId from "_withdraw_info"; both the
     * local save and the post-success cleanup write the whole bankInfo as JSON under it.
     */
    public String cacheKey = "";
    /**
     * Wallet code of the chosen wallet, taken from the passed account or from the picker dialog.
     * setBankName reads it for the icon, so it must be set before that call. On save it is copied
     * into the bean only when non-empty.
     */
    public String bankCode;

    @Override

    public final int layoutResID() {
        return R.layout.activity_withdraw_wallet_info_change;
    }

    @Override

    public final void initStatusBarColor() {
        // Theme value 1 uses color_111627 with the last flag true; every other theme uses white
        // with the flag false.
        setStatusBarColor(this, ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white), ThemeManager.getTheme() == 1);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The same theme-dependent color is passed for both background arguments.
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white), ContextCompat.getColor(this, ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white));
        // If the base class supplied no binding, the method returns here, so no listener is
        // attached and no data is loaded.
        binding = (ActivityWithdrawWalletInfoChangeBinding) baseBinding;
        if (binding == null) return;

        EventMG.logEvent("withdraw_change_wallet", "withdraw_change_wallet", "loadStart", null, null);
        cacheKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new NavigationBarInsetsListener(10));
        }

        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.clSelectWallet.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Adds press effects to the three clickable views. updateSubmitButton later removes or
        // restores the effect on the save button alone.
        initViewTouch(binding.layoutBackView.tvBackNew, binding.clSelectWallet, binding.tvSave);
        String phoneHint = getAppSource().getString(R.string.tv_ru_withdraw_enter_mobile_hint);
        // Maximum length is phoneMaxLength + 3 = 16 characters, so a 13-digit number still fits
        // after dashes are inserted.
        binding.editMobile.setDefaultValue(phoneHint, 2, phoneMaxLength + 3);
        // Head text comes from the current user's country through CountryDefaultUtils and is shown
        // in front of the number input.
        String areaPhoneHead = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
        binding.editMobile.setHeadText(areaPhoneHead, true);

        String nameHint = getAppSource().getString(R.string.tv_ru_withdraw_enter_holder_name);
        binding.etFullName.setDefaultValue(nameHint, 1, nameMaxLength);
        String editEmailHint = getAppSource().getString(R.string.tv_ru_withdraw_enter_email_hint);
        binding.editEmail.setDefaultValue(editEmailHint, 1, emailMaxLength);

        // While focused, the error line is hidden and the normal background restored. On losing
        // focus, the digits-only number is validated, which may show the error again.
        binding.editMobile.setOnEditFocusChange((hasFocus) -> {
            if (hasFocus) {
                binding.tvMobileError.setVisibility(View.INVISIBLE);
                binding.editMobile.updateFocusBackground();
            } else {
                checkPhoneNumber(getPhoneNumber());
            }
        });
        // onTextChanged runs before afterTextChange for the same edit, so isDeleting is already
        // set when afterTextChange reads it.
        binding.editMobile.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                EventMG.logEvent("bank_code_input", "withdraw_change_wallet", "click", AppHelper.join("bank code:", charSequence.toString().trim(), EventMG.getInstance()), null);
                updateSubmitButton(WithdrawChangeWalletInfoActivity.this);
                // A change that inserts no characters (count 0) is treated as a deletion.
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                endsWithDash = false;
                String text = s.toString();
                if (!TextUtils.isEmpty(text) && text.endsWith("-")) {
                    endsWithDash = true;
                }
            }

            @Override
            public void afterTextChange(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // Deletions skip reformatting, so characters can be removed one by one.
                        // Only a trailing dash is trimmed.
                        if (isDeleting) {
                            // drop the separator left behind when deleting
                            if (s.endsWith("-") || endsWithDash) {
                                String removeS = s.substring(0, s.length() - 1);
                                // The listener is detached while the text is rewritten, so
                                // setEditText does not re-enter this callback. It is reattached
                                // with this same instance, and the cursor is moved to the end.
                                binding.editMobile.setOnEditTextChange(null);
                                binding.editMobile.setEditText(removeS);
                                binding.editMobile.setEditSelectionEnd();
                                binding.editMobile.setOnEditTextChange(this);
                            }
                            return;
                        }
                        // Non-deleting edits are reformatted by formatPhoneNumberForInni. The text
                        // is rewritten only when it differs from the current input, which also
                        // stops repeated rewrites.
                        StringBuilder stringBuilder = FormatStringTools.formatPhoneNumberForInni(s);
                        String originalText = binding.editMobile.getEditTextStr();
                        if (TextUtils.isEmpty(originalText) || !originalText.equals(stringBuilder.toString())) {
                            binding.editMobile.setOnEditTextChange(null);
                            binding.editMobile.setEditText(stringBuilder.toString());
                            binding.editMobile.setEditSelectionEnd();
                            binding.editMobile.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // An empty name on losing focus shows the name error directly; a non-empty one goes
        // through checkFullName.
        binding.etFullName.setOnEditFocusChange((hasFocus) -> {
            if (hasFocus) {
                binding.tvFullNameError.setVisibility(View.INVISIBLE);
            } else {
                if (TextUtils.isEmpty(binding.etFullName.getEditTextStr())) {
                    showNameError();
                } else {
                    checkFullName(binding.etFullName.getEditTextStr());
                }
            }
        });

        binding.etFullName.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Non-English characters are converted first, then runs of spaces are collapsed.
                // After collapsing, the method returns early; the listener stays attached, so the
                // rewritten text triggers this callback again and the remaining checks run on it.
                try {
                    String name = charSequence.toString();
                    if (!TextUtils.isEmpty(name) && !FormatStringTools.isPureEnglish(name)) {
                        String newStr = FormatStringTools.convertEnglish(name);
                        if (!TextUtils.isEmpty(name) && !name.equals(newStr)) {
                            binding.etFullName.setEditText(newStr);
                            name = newStr;
                        }
                    }
                    if (FormatStringTools.hasMultipleSpaces(name)) {
                        String newStr = FormatStringTools.removeExtraSpaces(name);
                        binding.etFullName.setEditText(newStr);
                        return;
                    }
                    // Keeps the cursor at the end after any rewrite above.
                    binding.etFullName.setEditSelectionEnd();
                    EventMG.logEvent("full_name_input", "withdraw_change_wallet", "click", "full name:" + name, null);
                    // An empty name clears the error instead of showing it. The empty-name error
                    // appears only on losing focus or on save.
                    if (TextUtils.isEmpty(name)) {
                        binding.etFullName.updateFocusBackground();
                        binding.tvFullNameError.setVisibility(View.INVISIBLE);
                    } else {
                        checkFullName(name);
                    }
                    updateSubmitButton(WithdrawChangeWalletInfoActivity.this);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void afterTextChange(String s) {
            }
        });

        // Same pattern as the other fields: hide the error on focus, validate with checkEmail on
        // losing focus.
        binding.editEmail.setOnEditFocusChange((hasFocus) -> {
            if (hasFocus) {
                binding.tvEmailError.setVisibility(View.INVISIBLE);
                binding.editEmail.updateFocusBackground();
            } else {
                checkEmail(binding.editEmail.getEditTextStr());
            }
        });

        binding.editEmail.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // emailConverting makes each edit pass through twice. The first pass converts the
                // text, sets the flag and writes it back. The callback caused by that write sees
                // the flag set, so it moves the cursor, clears the flag, logs and refreshes the
                // save button. Empty text takes the second branch at once.
                String email = charSequence.toString().trim();
                boolean isEmpty = TextUtils.isEmpty(email);
                if (!isEmpty && !emailConverting) {
                    String newStr = FormatStringTools.convertEnglish(email);
                    emailConverting = true;
                    binding.editEmail.setEditText(newStr);
                    return;
                }
                binding.editEmail.setEditSelectionEnd();
                emailConverting = false;
                EventMG.logEvent("email_input", "withdraw_change_wallet", "click", AppHelper.join("email:", email, EventMG.getInstance()), null);
                updateSubmitButton(WithdrawChangeWalletInfoActivity.this);
            }

            @Override
            public void afterTextChange(String s) {
            }
        });

        // Detects the soft keyboard on every layout pass by comparing the visible window frame
        // with the root view height.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                View decorView = getWindow().getDecorView();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // For example, a root height of 2400 and a visible bottom of 1500 give 900. That
                // is above 2400 / 4 = 600, so the keyboard counts as shown.
                int keypadHeight = screenHeight - r.bottom;

                // keyboard is shown: keep the focused input visible above it
                if (keypadHeight > screenHeight / 4) {
                    // Only on API 35 and above, the vBottom spacer is sized to the keyboard height
                    // and shown. It is hidden again when the keyboard closes.
                    if (Build.VERSION.SDK_INT >= 35) {
                        ViewGroup.LayoutParams layoutParams = binding.vBottom.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = keypadHeight;
                        binding.vBottom.setLayoutParams(layoutParams);
                        binding.vBottom.setVisibility(View.VISIBLE);
                    }

                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        int[] location = new int[2];
                        currentFocus.getLocationOnScreen(location);
                        int inputTop = location[1];
                        int inputHeight = currentFocus.getHeight();
                        int inputBottom = inputTop + inputHeight;
                        Rect textRect = new Rect();
                        binding.scrollView.getGlobalVisibleRect(textRect);
                        int textBottom = textRect.bottom;
                        int offset = 40;
                        // The focused input counts as visible when its bottom sits at least 40dp
                        // above the bottom of the scroll view's visible area.
                        boolean isVisible = inputBottom <= (textBottom - CommonTools.dip2px(WithdrawChangeWalletInfoActivity.this, offset));

                        if (!isVisible) {
                            int btnHeight = 60;
                            // Scrolls by the overshoot plus 60dp. With inputBottom 1600,
                            // textBottom 1500 and a density of 3, the scroll grows by 100 + 180 =
                            // 280 px from the current position.
                            int distanceToScroll = inputBottom - textBottom;
                            int scrollOffset = distanceToScroll + CommonTools.dip2px(WithdrawChangeWalletInfoActivity.this, btnHeight);
                            int scrollToY = binding.scrollView.getScrollY() + scrollOffset;
                            binding.scrollView.smoothScrollTo(0, scrollToY);
                        }
                    }
                    // The save button is hidden while the keyboard is up and shown again in the
                    // else branch.
                    binding.tvSave.setVisibility(View.GONE);
                } else {
                    binding.vBottom.setVisibility(View.GONE);
                    binding.tvSave.setVisibility(View.VISIBLE);
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is JSON. If it is missing or does not parse, bankInfo stays null and gets
            // a default below.
            String withdrawalInfo = bundle.getString("withdrawalInfo");
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfo, WithdrawalBankInfoBean.class);
            if (bankInfo != null) {
                WithdrawalBrazilBankInfoBean changeWithdrawalBean = bankInfo.getChangeWithdrawal();
                if (changeWithdrawalBean != null) {
                    String accountType = changeWithdrawalBean.getCollectionAccountType();
                    // Only an account of type "02" is reused with all its fields. Otherwise
                    // brazilBankInfo is still null at the next check.
                    if (!TextUtils.isEmpty(accountType) && "02".equals(accountType)) {
                        brazilBankInfo = changeWithdrawalBean;
                    }
                    if (brazilBankInfo == null) {
                        brazilBankInfo = new WithdrawalBrazilBankInfoBean();
                        brazilBankInfo.setCollectionAccountId(changeWithdrawalBean.getCollectionAccountId());
                        brazilBankInfo.setId(changeWithdrawalBean.getId());
                    }
                } else if (brazilBankInfo == null) {
                    brazilBankInfo = new WithdrawalBrazilBankInfoBean();
                }
            }
        }

        // The default container has noDeposit true, so a screen opened without data saves only to
        // the local cache.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
            bankInfo.setNoDeposit(true);
        }
        noDeposit = bankInfo.isNoDeposit();

        if (brazilBankInfo != null) {
            // bankCode is assigned before setBankName because the icon lookup reads the field.
            bankCode = brazilBankInfo.getBankCode();
            setBankName(brazilBankInfo.getBankName());
            binding.tvWalletName.setText(brazilBankInfo.getBankName());
            binding.editMobile.setEditText(brazilBankInfo.getMobilePhone());
            binding.etFullName.setEditText(brazilBankInfo.getBankHolderName());
            binding.editEmail.setEditText(brazilBankInfo.getEmail());
        }
        // Fetches the wallet list without opening the picker, so a later tap on the wallet row can
        // show it at once.
        requestWalletList(false);
        EventMG.logEvent("withdraw_change_wallet", "withdraw_change_wallet", "loadComplete", null, null);
    }

    /**
     * Enables save only when the phone digits, the name and the email are all non-empty. It does
     * not check formats or the wallet; the save click does. It is static and takes the activity so
     * the anonymous listeners can pass the outer instance.
     */
    public static void updateSubmitButton(WithdrawChangeWalletInfoActivity activity) {
        String areaPhoneNumber = activity.getPhoneNumber();
        String fullName = activity.binding.etFullName.getEditTextStr();
        String email = activity.binding.editEmail.getEditTextStr();
        if (TextUtils.isEmpty(areaPhoneNumber) || TextUtils.isEmpty(fullName) || TextUtils.isEmpty(email)) {
            activity.binding.tvSave.setTextColor(ThemeManager.getTheme() == 1 ? activity.getAppSource().getColor(R.color.color_677A95) : activity.getAppSource().getColor(R.color.color_999999));
            activity.binding.tvSave.setClickable(false);
            activity.binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            // Removing the touch effect, together with setClickable(false), leaves the button
            // inert until all three fields have text.
            activity.removeTouch(activity.binding.tvSave);
        } else {
            activity.binding.tvSave.setTextColor(ThemeManager.getTheme() == 1 ? activity.getAppSource().getColor(R.color.color_111111) : activity.getAppSource().getColor(R.color.white));
            activity.binding.tvSave.setClickable(true);
            activity.binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            activity.initViewTouch(activity.binding.tvSave);
        }
    }

    /**
     * Sets the shared name-format message. The empty-name case on save writes a different message
     * into the same view.
     */
    public final void showNameError() {
        binding.tvFullNameError.setVisibility(View.VISIBLE);
        binding.etFullName.setErrorBackground();
        binding.tvFullNameError.setText(getAppSource().getString(R.string.tv_ru_full_name_error));
    }

    /**
     * Keeps only digits, so "0812-3456-7890" becomes "081234567890". Returns "" before initData
     * has set binding.
     */
    public final String getPhoneNumber() {
        if (binding == null) return "";
        return binding.editMobile.getEditTextStr().trim().replaceAll("[^0-9]", "");
    }

    /**
     * Empty input, or digits starting with neither "08" nor "8", get the "try again" message.
     * Otherwise the length must be 8 to 13 for "08" and 8 to 12 for "8": "0812345678901" (13)
     * passes, while "8123456789012" (13) fails. A passing number clears the error and restores the
     * focus background.
     */
    public final boolean checkPhoneNumber(String result) {
        if (TextUtils.isEmpty(result)) {
            binding.tvMobileError.setVisibility(View.VISIBLE);
            binding.editMobile.setErrorBackground();
            binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_try_again_with_a_mobile_number));
            return false;
        }
        if (!result.startsWith("08") && !result.startsWith("8")) {
            binding.tvMobileError.setVisibility(View.VISIBLE);
            binding.editMobile.setErrorBackground();
            binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_try_again_with_a_mobile_number));
            return false;
        }
        if (result.startsWith("08")) {
            if (result.length() < 8) {
                binding.tvMobileError.setVisibility(View.VISIBLE);
                binding.editMobile.setErrorBackground();
                binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_invalid_phone_number_format));
                return false;
            }
            if (result.length() > phoneMaxLength) {
                binding.tvMobileError.setVisibility(View.VISIBLE);
                binding.editMobile.setErrorBackground();
                binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_invalid_phone_number_format));
                return false;
            }
            binding.tvMobileError.setVisibility(View.INVISIBLE);
            binding.editMobile.updateFocusBackground();
        } else if (result.startsWith("8")) {
            if (result.length() < 8) {
                binding.tvMobileError.setVisibility(View.VISIBLE);
                binding.editMobile.setErrorBackground();
                binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_invalid_phone_number_format));
                return false;
            }
            if (result.length() > phoneMaxLength - 1) {
                binding.tvMobileError.setVisibility(View.VISIBLE);
                binding.editMobile.setErrorBackground();
                binding.tvMobileError.setText(getAppSource().getString(R.string.tv_ru_invalid_phone_number_format));
                return false;
            }
            binding.tvMobileError.setVisibility(View.INVISIBLE);
            binding.editMobile.updateFocusBackground();
        }
        return true;
    }

    /**
     * Trims the input, then requires pure English text of at least 3 characters: "Al" fails and
     * "Ali" passes. A failure shows the name error.
     */
    public final boolean checkFullName(String result) {
        String newResult = result.trim();
        int length = newResult.length();
        if (FormatStringTools.isPureEnglish(newResult) && length >= 3) {
            binding.etFullName.updateFocusBackground();
            binding.tvFullNameError.setVisibility(View.INVISIBLE);
            return true;
        }
        showNameError();
        return false;
    }

    /**
     * Empty input marks the field and logs, but does not scroll. A bad format or more than 40
     * characters also scrolls to the field. Neither branch changes the error text.
     */
    public final boolean checkEmail(String result) {
        if (TextUtils.isEmpty(result)) {
            binding.tvEmailError.setVisibility(View.VISIBLE);
            binding.editEmail.setErrorBackground();
            EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("error:email is empty: ", result, EventMG.getInstance()), null);
            return false;
        }
        if (!FormatStringTools.isEmail(result) || result.length() > emailMaxLength) {
            binding.tvEmailError.setVisibility(View.VISIBLE);
            binding.editEmail.setErrorBackground();
            scrollToView(binding.editEmail);
            EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("error:editEmail is: ", result, EventMG.getInstance()), null);
            return false;
        }
        binding.tvEmailError.setVisibility(View.INVISIBLE);
        binding.editEmail.updateFocusBackground();
        return true;
    }

    /**
     * Set by the first pass of the email change callback and cleared by the second; see
     * onTextChanged above.
     */
    public boolean emailConverting = false;

    /**
     * The superclass handles the click first. Repeated fast taps on the same id are dropped.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) return;
        // Clearing focus fires each input's focus-loss validation before the click is handled.
        binding.editMobile.clearFocus();
        binding.etFullName.clearFocus();
        binding.editEmail.clearFocus();
        if (id == R.id.tv_back_new) {
            AppHelper.logEvent("back", "withdraw_change_wallet", "click", null, null);
            finish();
        } else if (id == R.id.cl_select_wallet) {
            AppHelper.logEvent("select_wallet", "withdraw_change_wallet", "click", null, null);
            // When the list is not loaded yet (the first request is still pending or failed), it
            // is requested again with dialog true, so the picker opens once the data arrives.
            if (walletList == null || walletList.isEmpty()) {
                requestWalletList(true);
            } else {
                WithdrawSelectWalletListDialog mdd = new WithdrawSelectWalletListDialog(this);
                mdd.setWalletSelectListener(new WithdrawSelectWalletListDialog.IWalletSelectListener() {
                    @Override
                    public void selectWallet(WithdrawWalletBean data) {
                        if (data == null) return;
                        // bankCode is set before setBankName so the icon matches the chosen
                        // wallet.
                        bankCode = data.getWalletCode();
                        setBankName(data.getWalletName());
                        updateSubmitButton(WithdrawChangeWalletInfoActivity.this);
                    }
                });
                mdd.setWithdrawWalletData(walletList, bankCode);
                mdd.showDialog();
            }
        } else if (id == R.id.tv_save) {
            AppHelper.logEvent("save", "withdraw_change_wallet", "click", null, null);
            // Fields are checked in order: wallet name, phone, empty name, name format, email. The
            // first failure shows its error, scrolls to the field and returns, so later fields
            // keep their old error state.
            String bankName = binding.tvWalletName.getText().toString();
            String mobileNum = getPhoneNumber();
            String fullName = binding.etFullName.getEditTextStr().trim();
            String email = binding.editEmail.getEditTextStr().trim();
            if (TextUtils.isEmpty(bankName)) {
                binding.tvWalletError.setVisibility(View.VISIBLE);
                binding.clSelectWallet.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
                scrollToView(binding.clSelectWallet);
                EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("error:bank name is:", bankName, EventMG.getInstance()), null);
                return;
            } else {
                binding.tvWalletError.setVisibility(View.INVISIBLE);
            }
            if (!checkPhoneNumber(mobileNum)) {
                scrollToView(binding.editMobile);
                EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("error:mobile is:", mobileNum, EventMG.getInstance()), null);
                return;
            } else {
                binding.tvMobileError.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.isEmpty(fullName)) {
                binding.tvFullNameError.setVisibility(View.VISIBLE);
                binding.tvFullNameError.setText(getAppSource().getString(R.string.tv_ru_enter_full_name));
                binding.etFullName.setErrorBackground();
                scrollToView(binding.etFullName);
                EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("error:fullName is empty, name:", fullName, EventMG.getInstance()), null);
                return;
            }
            if (!checkFullName(fullName)) {
                scrollToView(binding.etFullName);
                EventMG.logEvent("save", "withdraw_change_wallet", "click", "error:fullName length is less than 5, name:" + fullName, null);
                return;
            }
            if (!checkEmail(email)) {
                scrollToView(binding.editEmail);
                return;
            }
            // Copies the validated values into the account bean. A non-empty bankCode replaces the
            // stored one; otherwise the stored code is kept.
            email = email.trim();
            if (brazilBankInfo == null) brazilBankInfo = new WithdrawalBrazilBankInfoBean();
            brazilBankInfo.setBankHolderName(fullName);
            brazilBankInfo.setEmail(email);
            brazilBankInfo.setMobilePhone(mobileNum);

            if (!TextUtils.isEmpty(bankCode)) {
                brazilBankInfo.setBankCode(bankCode);
            }
            brazilBankInfo.setBankName(bankName);
            // The JSON is only logged. If serialization throws, an empty string is logged.
            String param = "";
            try {
                param = GsonTools.toJson(brazilBankInfo);
            } catch (Exception ignored) {
            }
            EventMG.logEvent("save", "withdraw_change_wallet", "click", AppHelper.join("param:", param, EventMG.getInstance()), null);
            if(brazilBankInfo == null) return;

            if (bankInfo == null) bankInfo = new WithdrawalBankInfoBean();
            // The edited bean is attached to the container and shown in the confirmation dialog.
            // Nothing is saved until sureClick.
            bankInfo.setChangeWithdrawal(brazilBankInfo);
            WithdrawChangeInfoDialog mdd = new WithdrawChangeInfoDialog(this);
            mdd.setWithdrawData(bankInfo, false);
            mdd.setDialogCallback(new IDialogCallback() {
                @Override
                public void sureClick(Object result) {
                    if (brazilBankInfo == null) return;

                    EventMG.logEvent("save", "withdraw_change_wallet", "request", "isNoDeposit:" + noDeposit, null);
                    // Local path: the account goes into bankInfo's cache list instead of being
                    // sent to the server.
                    if (noDeposit) {
                        // no deposit yet: the account is only kept in the local cache
                        if (bankInfo == null) {
                            bankInfo = new WithdrawalBankInfoBean();
                            bankInfo.setNoDeposit(true);
                        }
                        ArrayList<WithdrawalBrazilBankInfoBean> localList = bankInfo.getCacheList();
                        if (localList == null) localList = new ArrayList<>();
                        // A bean with a non-zero id replaces the list entry with the same id.
                        if (brazilBankInfo.getId() != 0) {
                            for (int i = 0; i < localList.size(); i++) {
                                if (localList.get(i).getId() == brazilBankInfo.getId()) {
                                    localList.set(i, brazilBankInfo);
                                    break;
                                }
                            }
                        } else {
                            // A new account gets the current time in milliseconds as its id. The
                            // first account added to an empty list becomes the default choice.
                            brazilBankInfo.setId(System.currentTimeMillis());
                            if (ListUtils.isEmpty(localList)) {
                                brazilBankInfo.setChooseDefault(true);
                            }
                            localList.add(brazilBankInfo);
                        }
                        // The list holds this same object, so setting the type here also changes
                        // the stored entry.
                        brazilBankInfo.setCollectionAccountType("02");
                        bankInfo.setCacheList(localList);
                        String key = cacheKey;
                        // The whole container is saved as JSON under cacheKey, then posted over
                        // EventBus with code 7000009 before the screen closes.
                        SharePTools.saveString(GsonTools.toJson(bankInfo), key);
                        EventBus.getDefault().post(new EventControllerMessage(7000009, bankInfo));
                        finish();
                    } else {
                        // Server path: device parameters plus the account fields.
                        // collectionAccountId is sent only when non-zero.
                        HashMap map = RubikApp.instance.buildDeviceParams();
                        map.put("collectionAccountType", "02");
                        if (brazilBankInfo.getCollectionAccountId() != 0) {
                            map.put("collectionAccountId", brazilBankInfo.getCollectionAccountId());
                        }
                        map.put("holderName", brazilBankInfo.getBankHolderName());
                        map.put("mobile", brazilBankInfo.getMobilePhone());
                        map.put("bankCode", brazilBankInfo.getBankCode());
                        map.put("email", brazilBankInfo.getEmail());
                        showLoadingWithView(binding.relativeContain);
                        WithdrawalBankPresenter walletListBankPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object result) {
                                cancelLoadingWithView(binding.relativeContain);
                                // After a successful save, a locally cached copy with the same
                                // non-zero id is removed from bankInfo and the cache is written
                                // again.
                                if (bankInfo != null && brazilBankInfo != null && brazilBankInfo.getId() != 0) {
                                    bankInfo.removeLocalWithdrawData(brazilBankInfo.getId());
                                    String key = cacheKey;
                                    SharePTools.saveString(GsonTools.toJson(bankInfo), key);
                                }
                                // Only a WithdrawalBankInfoBean result is posted and closes the
                                // screen. Any other success result just hides the loading overlay.
                                if (result instanceof WithdrawalBankInfoBean) {
                                    WithdrawalBankInfoBean dataBean = (WithdrawalBankInfoBean) result;
                                    EventMG.logEvent("save", "withdraw_change_wallet", "response", "param:" + GsonUtil.toJson(dataBean), null);
                                    EventBus.getDefault().post(new EventControllerMessage(7000009, dataBean));
                                    finish();
                                }
                            }

                            @Override
                            public void onDataResultFailure(Object result) {
                                cancelLoadingWithView(binding.relativeContain);
                                String message = "";
                                // The message comes from a BaseTypeBean when possible, otherwise
                                // from the result's toString, and is shown as a toast.
                                if (result instanceof BaseTypeBean) {
                                    message = ((BaseTypeBean) result).getMessage();
                                } else {
                                    message = result.toString();
                                }
                                ToastUtils.getInstance().showAlertObject(message);
                                EventMG.logEvent("save", "withdraw_change_wallet", "response", AppHelper.join("failure:", message, EventMG.getInstance()), null);
                            }
                        });
                        walletListBankPresenter.setBaseExceptionInterface(WithdrawChangeWalletInfoActivity.this);
                        walletListBankPresenter.saveAccount(map);
                    }
                }

                @Override
                public void cancelClick() {

                }
            });
            mdd.showDialog();
        }
    }

    /**
     * Shows the loading overlay while the request runs. A List result replaces walletList, and
     * with dialog true the picker opens on it. A non-list success leaves walletList unchanged.
     */
    public final void requestWalletList(boolean dialog) {
        showLoadingWithView(binding.relativeContain);
        EventMG.logEvent("request_wallet", "withdraw_change_wallet", "request", null, null);
        WithdrawalBankPresenter walletListBankPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                cancelLoadingWithView(binding.relativeContain);
                EventMG.logEvent("request_wallet", "withdraw_change_wallet", "response", null, null);
                if (result instanceof List) {
                    List list = (List) result;
                    walletList = list;
                    if (dialog) {
                        WithdrawSelectWalletListDialog mdd = new WithdrawSelectWalletListDialog(WithdrawChangeWalletInfoActivity.this);
                        mdd.setWalletSelectListener(new WithdrawSelectWalletListDialog.IWalletSelectListener() {
                            @Override
                            public void selectWallet(WithdrawWalletBean data) {
                                if (data == null) return;
                                bankCode = data.getWalletCode();
                                setBankName(data.getWalletName());
                                updateSubmitButton(WithdrawChangeWalletInfoActivity.this);
                            }
                        });
                        mdd.setWithdrawWalletData(walletList, bankCode);
                        mdd.showDialog();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object result) {
                cancelLoadingWithView(binding.relativeContain);
                String message = "";
                // Same failure handling as the save request: hide the overlay, toast the message,
                // log it.
                if (result instanceof BaseTypeBean) {
                    message = ((BaseTypeBean) result).getMessage();
                } else {
                    message = result.toString();
                }
                ToastUtils.getInstance().showAlertObject(message);
                EventMG.logEvent("request_wallet", "withdraw_change_wallet", "response", AppHelper.join("failure:", message, EventMG.getInstance()), null);
            }
        });
        walletListBankPresenter.setBaseExceptionInterface(WithdrawChangeWalletInfoActivity.this);
        walletListBankPresenter.requestWalletList(RubikApp.instance.buildDeviceParams());
    }

    /**
     * Null until the first successful wallet request. The raw list is passed as-is to the picker
     * dialog along with the current bankCode.
     */
    public List walletList;

    public final void scrollToView(View view) {
        // Returns before binding is set, because the scroll view is reached through binding.
        if (binding == null) return;
        // Posted so the scroll runs after the pending layout pass. The scroll view that holds the
        // given view scrolls it into sight.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (view == null) return;
                Rect rect = new Rect();
                view.getDrawingRect(rect);
                view.requestRectangleOnScreen(rect, true);
            }
        };
        binding.scrollView.post(runnable);
    }

    /**
     * Reads the current bankCode, not the name passed in, to look up the icon. A result of -1
     * hides the icon container, so callers must update bankCode first.
     */
    public final void setBankName(String bankName) {
        binding.tvWalletName.setText(bankName);
        int id = WithdrawBankUtils.getInstance().getWalletIcon(bankCode);
        if (id != -1) {
            binding.ivWalletIcon.setImageResource(id);
            binding.llWalletIcon.setVisibility(View.VISIBLE);
        } else {
            binding.llWalletIcon.setVisibility(View.GONE);
        }
    }
}

/*
 * Lets the user edit one withdrawal bank account: a bank picked from a list fetched from the
 * server, plus account number, holder name, mobile number and email. initData wires the field
 * listeners, reads the account passed as JSON in the intent extras, prefills the fields and starts
 * a silent bank-list request. The config of the matching bank sets the min and max account-number
 * length used in validation. Save checks the fields in a fixed order and shows a confirmation
 * dialog. On confirm, it either stores the account in a per-user cached list in SharedPreferences
 * (when noDeposit is set) or sends it to the server; each successful path posts an EventBus
 * message and finishes. The fields bankCode, the length limits, bankList, bankInfo and
 * brazilBankInfo carry state between these steps.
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
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankListBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.IOnEditFocusChange;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawBankInfoChangeBinding;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectBankListDialog;
import com.brilaria.rubik.util.ListUtils;
import com.brilaria.rubik.util.LogUtil;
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
 * Leans on the base class for baseBinding, getAppSource, the loading-view helpers,
 * initViewTouch/removeTouch and the click dispatch that reaches onClick.
 */
public class WithdrawChangeBankInfoActivity extends BaseTradeActivity {
    /**
     * Cast from baseBinding in initData; every listener and helper here dereferences it, so none
     * of them may run before initData has assigned it.
     */
    private ActivityWithdrawBankInfoChangeBinding binding;
    /**
     * Holds the noDeposit flag, the locally cached account list and the account being changed;
     * initData replaces a missing or unparseable value with a fresh instance, so it is non-null
     * afterwards.
     */
    private WithdrawalBankInfoBean bankInfo;
    /**
     * 要编辑的银行卡信息
     */
    private WithdrawalBrazilBankInfoBean brazilBankInfo;
    /**
     * Default upper bound for the account number, used as the field's input limit and whenever a
     * bank config reports a max of 0.
     */
    private final int maxAccountLength = 20;
    private final int maxNameLength = 45;
    /**
     * Upper bound in digits for a mobile starting with "08"; numbers starting with a bare "8" are
     * allowed one digit fewer, 12.
     */
    private final int maxMobileLength = 13;
    /**
     * Lower bound in digits for both accepted mobile prefixes.
     */
    private final int minMobileLength = 8;
    /**
     * Set to 1 in initData and replaced by the selected bank's minimum in applyBankConfig; 0 from
     * a config is treated as unset.
     */
    private int minAccountLength = 0;
    /**
     * Effective maximum account-number length: starts at maxAccountLength and is replaced by the
     * selected bank's maximum when that is non-zero.
     */
    private int maxAccountLengthConfig = 0;
    /**
     * Code of the currently selected bank; used to find its config in the bank list, to look up
     * its icon and to fill bankCode in the saved account.
     */
    private String bankCode;
    private final int maxEmailLength = 40;
    /**
     * Set in the phone watcher's onTextChanged when a change inserted no characters, and read in
     * afterTextChange to choose between trimming and reformatting.
     */
    private boolean isDeleting = false;
    /**
     * Set in the phone watcher's beforeTextChanged when the text before the edit ended with a
     * dash; read in afterTextChange during deletions.
     */
    private boolean endsWithDash = false;
    /**
     * Copied from bankInfo in initData; chooses between the local cache save and the server save
     * on confirm.
     */
    private boolean noDeposit = true;
    /**
     * Per-user SharedPreferences key for the cached account list, built once in initData and used
     * by both save paths.
     */
    private String sharedPrefKey = "";
    /**
     * Alternating guard for the email watcher so the converted text written back by setEditText is
     * not converted again on the next pass.
     */
    private boolean emailConverted = false;
    private static final int zeroValue = 0;
    /**
     * Null until a bank-list request succeeds; while null, tapping the bank selector fetches the
     * list again before opening the dialog.
     */
    private WithdrawBankListBean bankList;
    /**
     * Created lazily by showBankListDialog and set back to null on selection, close and destroy,
     * so each opening after that builds a new dialog.
     */
    private WithdrawSelectBankListDialog bankListDialog;

    /**
     * Builds the screen: theme colors, per-user cache key, field hints and limits, listeners for
     * the four inputs, keyboard handling, then prefill from the intent and a silent bank-list
     * fetch. The listeners must be attached before prefill, so the setEditText calls during
     * prefill can also refresh the save button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Theme 1 selects the dark background; any other theme value uses white.
        int backgroundColor = ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white;
        BaseControllerActivity.setupBackgroundForPortrait(WithdrawChangeBankInfoActivity.this,
                ContextCompat.getColor(WithdrawChangeBankInfoActivity.this, backgroundColor),
                ContextCompat.getColor(WithdrawChangeBankInfoActivity.this, backgroundColor));
        binding = (ActivityWithdrawBankInfoChangeBinding) baseBinding;
        // Without the binding no view can be wired, so the rest of setup is skipped.
        if (binding == null) return;
        EventMG.getInstance().trackEvent("withdraw_change_bank", "withdraw_change_bank",
                "loadStart", null, null);
        // The same key is used later when the cached list is written back, so reads and writes for
        // one user meet at one entry.
        sharedPrefKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        // 为内容根视图设置回调
        View view = findViewById(android.R.id.content);
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new NavigationBarInsetsListener(6));
        }
        binding.incHead.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.incHead.tvBackNew.setOnClickListener(WithdrawChangeBankInfoActivity.this);
        binding.clSelectBank.setOnClickListener(WithdrawChangeBankInfoActivity.this);
        binding.tvSave.setOnClickListener(WithdrawChangeBankInfoActivity.this);
        initViewTouch(binding.incHead.tvBackNew, binding.clSelectBank, binding.tvSave);
        String hintBankAccountNumber = getAppSource().getString(R.string.tv_ru_bank_account_number_hint);
        binding.edtBankNumber.setDefaultValue(hintBankAccountNumber, 2, maxAccountLength);
        String hintFullName = getAppSource().getString(R.string.tv_ru_withdraw_enter_holder_name);
        binding.edtHolderName.setDefaultValue(hintFullName, 1, maxNameLength);
        String hintMobile = getAppSource().getString(R.string.tv_ru_withdraw_enter_mobile_hint);
        // Input is allowed three characters beyond the 13-digit maximum because validation counts
        // digits only (see getMobileDigits), so separators typed or inserted into the field do not
        // use up the digit budget.
        binding.edtPhoneNumber.setDefaultValue(hintMobile, 2, maxMobileLength + 3);
        String mobileHead = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
        binding.edtPhoneNumber.setHeadText(mobileHead, true);
        String hintEmail = getAppSource().getString(R.string.tv_ru_withdraw_enter_email_hint);
        binding.edtEmail.setDefaultValue(hintEmail, 1, maxEmailLength);
        // Gaining focus hides the old warning; losing focus validates against the length limits of
        // the bank selected at that moment.
        binding.edtBankNumber.setOnEditFocusChange(new IOnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    binding.tvWarningNumber.setVisibility(View.INVISIBLE);
                } else {
                    String numberStr = binding.edtBankNumber.getEditTextStr();
                    validateBankNumber(numberStr);
                }
            }
        });
        binding.edtBankNumber.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only logs and refreshes the save button; the length check waits for focus
                // loss or save.
                String numberStrCode = s.toString().trim();
                EventMG.getInstance().trackEvent("bank_code_input", "withdraw_change_bank",
                        "click", "bank code:" + numberStrCode, null);
                updateSubmitButton();
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        // On focus loss an empty name shows the same message as an invalid one, without calling
        // validateFullName.
        binding.edtHolderName.setOnEditFocusChange(new IOnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    binding.tvWarningName.setVisibility(View.INVISIBLE);
                } else {
                    // 失焦时做校验并复用统一提示
                    if (TextUtils.isEmpty(binding.edtHolderName.getEditTextStr())) {
                        showFullNameError();
                    } else {
                        String nameStr = binding.edtHolderName.getEditTextStr();
                        validateFullName(nameStr);
                    }
                }
            }
        });
        binding.edtHolderName.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-English characters are first mapped with convertEnglish and written back
                // when that changes the text. Runs of spaces are then collapsed and written back;
                // that branch skips validation and the button refresh in this pass. Only text
                // without extra spaces is validated live, and empty text just clears the warning.
                try {
                    String nameStr = binding.edtHolderName.getEditTextStr();
                    if (!TextUtils.isEmpty(nameStr) && !FormatStringTools.isPureEnglish(nameStr)) {
                        String convertedName = FormatStringTools.convertEnglish(nameStr);
                        if (!TextUtils.isEmpty(nameStr) && !nameStr.equals(convertedName)) {
                            binding.edtHolderName.setEditText(convertedName);
                        }
                        // Later checks in this pass use the converted text even though the field
                        // was rewritten only when it differed.
                        nameStr = convertedName;
                    }
                    if (FormatStringTools.hasMultipleSpaces(nameStr)) {
                        String cleanName = FormatStringTools.removeExtraSpaces(nameStr);
                        binding.edtHolderName.setEditText(cleanName);
                    } else {
                        binding.edtHolderName.setEditSelectionEnd();
                        EventMG.getInstance().trackEvent("full_name_input", "withdraw_change_bank", "click", "full name:" + nameStr, null);
                        // 实时校验：空内容清除错误提示，否则走统一校验（最小长度+纯英文）
                        if (TextUtils.isEmpty(nameStr)) {
                            binding.edtHolderName.updateFocusBackground();
                            binding.tvWarningName.setVisibility(View.INVISIBLE);
                        } else {
                            validateFullName(nameStr);
                        }
                        updateSubmitButton();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        binding.edtPhoneNumber.setOnEditFocusChange(new IOnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    binding.tvWarningMobile.setVisibility(View.INVISIBLE);
                    binding.edtPhoneNumber.updateFocusBackground();
                } else {
                    // Validation sees digits only, e.g. "0812-3456" is checked as "08123456".
                    String mobileStr = getMobileDigits();
                    validateMobile(mobileStr);
                }
            }
        });
        binding.edtPhoneNumber.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records whether the pre-edit text ended in a dash; afterTextChange needs this
                // because by then the dash may already be gone.
                endsWithDash = false;
                String text = s.toString();
                if (!TextUtils.isEmpty(text) && text.endsWith("-")) {
                    endsWithDash = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numberStr = s.toString().trim();
                EventMG.getInstance().trackEvent("mobile_input", "withdraw_change_bank", "click", "mobile:" + numberStr, null);
                updateSubmitButton();
                // A change that inserts zero characters is treated as a deletion for the
                // afterTextChange that follows.
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            @Override
            public void afterTextChange(String text) {
                try {
                    if (!TextUtils.isEmpty(text)) {
                        // On deletion, one more trailing character is removed when the result ends
                        // in a dash or the old text did. Example: "0812-3" minus "3" gives
                        // "0812-", trimmed to "0812". "0812-" minus "-" gives "0812", trimmed to
                        // "081" because endsWithDash was set.
                        if (isDeleting) {
                            if (text.endsWith("-") || endsWithDash) {
                                String sub = text.substring(0, text.length() - 1);
                                // The watcher is detached while the text is rewritten and
                                // reattached afterwards, so the rewrite does not run these
                                // callbacks again and loop.
                                binding.edtPhoneNumber.setOnEditTextChange(null);
                                binding.edtPhoneNumber.setEditText(sub);
                                binding.edtPhoneNumber.setEditSelectionEnd();
                                binding.edtPhoneNumber.setOnEditTextChange(this);
                            }
                        } else {
                            // While typing, the text is reformatted by formatPhoneNumberForInni.
                            // When the field already holds exactly the formatted string, nothing
                            // is rewritten, so an unchanged value is not set again.
                            StringBuilder sb = FormatStringTools.formatPhoneNumberForInni(text);
                            String beforeStr = binding.edtPhoneNumber.getEditTextStr();
                            if (!TextUtils.isEmpty(beforeStr)) {
                                if (beforeStr.equals(sb.toString())) {
                                    return;
                                }
                            }
                            binding.edtPhoneNumber.setOnEditTextChange(null);
                            binding.edtPhoneNumber.setEditText(sb.toString());
                            binding.edtPhoneNumber.setEditSelectionEnd();
                            binding.edtPhoneNumber.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Same focus pattern as the other fields: focus clears the warning, losing focus
        // validates.
        binding.edtEmail.setOnEditFocusChange(new IOnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    binding.tvWarningEmail.setVisibility(View.INVISIBLE);
                    binding.edtEmail.updateFocusBackground();
                } else {
                    String emailStr = binding.edtEmail.getEditTextStr();
                    validateEmail(emailStr);
                }
            }
        });
        binding.edtEmail.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String emailStr = s.toString().trim();
                // Passes alternate on emailConverted. A pass with the flag clear and non-empty
                // text writes the convertEnglish result back, sets the flag and returns. The next
                // pass clears the flag, moves the cursor to the end, logs and refreshes the
                // button. Empty text always takes the second path.
                if (!TextUtils.isEmpty(emailStr) && !emailConverted) {
                    String newEmail = FormatStringTools.convertEnglish(emailStr);
                    emailConverted = true;
                    binding.edtEmail.setEditText(newEmail);
                    return;
                }
                emailConverted = false;
                binding.edtEmail.setEditSelectionEnd();
                EventMG.getInstance().trackEvent("email_input", "withdraw_change_bank", "click", "email:" + emailStr, null);
                updateSubmitButton();
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        // Estimates the keyboard height on every layout as the root view height minus the bottom
        // of the visible window frame. Over a quarter of the screen counts as open; e.g. a height
        // of 2400 with a frame bottom of 1500 gives 900 > 600, so it is open.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = getWindow().getDecorView();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > screenHeight / 4) {
                    // Only on API 35 and above, a spacer view is sized to the measured keyboard
                    // height and shown; below that the spacer stays as laid out.
                    if (Build.VERSION.SDK_INT >= 35) {
                        ViewGroup.LayoutParams layoutParams = binding.keyboardPaddingView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = keyboardHeight;
                        binding.keyboardPaddingView.setLayoutParams(layoutParams);
                        binding.keyboardPaddingView.setVisibility(View.VISIBLE);
                    }
                    View focusedView = getCurrentFocus();
                    if (focusedView != null) {
                        int[] location = new int[2];
                        focusedView.getLocationOnScreen(location);
                        int focusViewY = location[1];
                        int focusViewBottom = focusViewY + focusedView.getHeight();
                        Rect scrollRect = new Rect();
                        binding.svScroll.getGlobalVisibleRect(scrollRect);
                        int scrollViewBottom = scrollRect.bottom;
                        // Scrolls when the focused field's bottom comes within 40dp of the scroll
                        // view's visible bottom. The scroll amount is the overlap plus 60dp.
                        // Example at 3x density: field bottom 1450, scroll bottom 1480, threshold
                        // 1480-120=1360; 1450 > 1360, so it scrolls by 1450-1480+180 = 150px.
                        int threshold = scrollViewBottom - CommonTools.dip2px(WithdrawChangeBankInfoActivity.this, 40.0F);
                        if (focusViewBottom > threshold) {
                            int scrollTo = focusViewBottom - scrollViewBottom + CommonTools.dip2px(WithdrawChangeBankInfoActivity.this, 60.0F);
                            int finalScrollY = binding.svScroll.getScrollY() + scrollTo;
                            binding.svScroll.smoothScrollTo(0, finalScrollY);
                        }
                    }
                    // The save button is hidden while the keyboard is open and shown again, along
                    // with hiding the spacer, once it closes.
                    binding.tvSave.setVisibility(View.GONE);
                } else {
                    binding.keyboardPaddingView.setVisibility(View.GONE);
                    binding.tvSave.setVisibility(View.VISIBLE);
                }
            }
        });
        // 获取intent传递的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 反序列化
            String withdrawalInfo = extras.getString("withdrawalInfo");
            // The extra holds the account as JSON; a missing or unparseable string leaves bankInfo
            // null, which is handled right after this block.
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfo, WithdrawalBankInfoBean.class);
            if (bankInfo != null) {
                WithdrawalBrazilBankInfoBean changeWithdrawal = bankInfo.getChangeWithdrawal();
                if (changeWithdrawal != null) {
                    //判断传过来的账户类型是否为 01
                    String collectionAccountType = changeWithdrawal.getCollectionAccountType();
                    // Only an account of type "01" is taken as the one to edit. Any other type
                    // yields a blank bean that keeps just collectionAccountId and id, so the save
                    // still targets the same record but the fields start empty.
                    if (!TextUtils.isEmpty(collectionAccountType) && "01".equals(collectionAccountType)) {
                        brazilBankInfo = changeWithdrawal;
                    }
                    if (brazilBankInfo == null) {
                        brazilBankInfo = new WithdrawalBrazilBankInfoBean();
                        brazilBankInfo.setCollectionAccountId(changeWithdrawal.getCollectionAccountId());
                        brazilBankInfo.setId(changeWithdrawal.getId());
                    }
                } else {
                    // Extras without an account to change give a blank bean, so the form opens
                    // empty.
                    if (brazilBankInfo == null) {
                        brazilBankInfo = new WithdrawalBrazilBankInfoBean();
                    }
                }
            }
        }
        // With no usable extras, a fresh container with noDeposit true is used, which sends a
        // later save to the local cache.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
            bankInfo.setNoDeposit(true);
        }
        noDeposit = bankInfo.isNoDeposit();
        // Defaults of 1 to 20 apply until the bank list supplies a config for bankCode.
        maxAccountLengthConfig = maxAccountLength;
        minAccountLength = 1;
        // bankCode is set before showBankName because that method looks up the icon from the
        // field, not from its argument.
        if (brazilBankInfo != null) {
            bankCode = brazilBankInfo.getBankCode();
            showBankName(brazilBankInfo.getBankName());
            binding.edtBankNumber.setEditText(brazilBankInfo.getBankNumber());
            binding.edtHolderName.setEditText(brazilBankInfo.getBankHolderName());
            binding.edtPhoneNumber.setEditText(brazilBankInfo.getMobilePhone());
            binding.edtEmail.setEditText(brazilBankInfo.getEmail());
        } else {
            // Reached when no extras were usable, so onClick always has a bean to fill.
            brazilBankInfo = new WithdrawalBrazilBankInfoBean();
        }
        //从接口获取银行列表
        requestBankList(false);
        EventMG.getInstance().trackEvent("withdraw_change_bank", "withdraw_change_bank",
                "loadComplete", null, null);
    }

    /**
     * 从接口获取银行列表
     */
    private void requestBankList(boolean isShowDialog) {
        // Shows the loading view and requests the bank list. On success it keeps the list, applies
        // the config of the entry whose code equals bankCode (the first match wins) and opens the
        // dialog if asked to. On failure only the loading view is hidden; bankList stays as it
        // was, so while it is null the next selector tap retries.
        showLoadingWithView(binding.lcvLoading);
        EventMG.getInstance().trackEvent("request_wallet", "withdraw_change_bank", "request", null, null);
        WithdrawalBankPresenter withdrawalBankPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object responseObject) {
                cancelLoadingWithView(binding.lcvLoading);
                // A success response of any other type only hides the loading view.
                if (responseObject instanceof WithdrawBankListBean) {
                    bankList = (WithdrawBankListBean) responseObject;
                    //查询是否有要更改的银行卡
                    if (bankList != null && !TextUtils.isEmpty(bankCode)) {
                        List<IFSCCodeBean> bankListBeanList = bankList.getBankList();
                        if (bankListBeanList != null && !bankListBeanList.isEmpty()) {
                            for (IFSCCodeBean ifscCodeBean : bankListBeanList) {
                                // Calling equals on the non-empty bankCode keeps an entry with a
                                // null code from throwing.
                                if (bankCode.equals(ifscCodeBean.getBankCode())) {
                                    applyBankConfig(ifscCodeBean);
                                    break;
                                }
                            }
                        }
                    }
                    if (isShowDialog) {
                        showBankListDialog();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object fail) {
                cancelLoadingWithView(binding.lcvLoading);
            }
        });
        withdrawalBankPresenter.setBaseExceptionInterface(WithdrawChangeBankInfoActivity.this);
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        withdrawalBankPresenter.requestWithdrawBankListNew(params);
    }

    /**
     * 点击后展示银行列表弹窗
     */
    private void showBankListDialog() {
        // The selection listener is attached only when the dialog is first built; the bank data is
        // set again on every show.
        if (bankListDialog == null) {
            bankListDialog = new WithdrawSelectBankListDialog(WithdrawChangeBankInfoActivity.this);
            bankListDialog.setSelectBankListener(new WithdrawSelectBankListDialog.ISelectBankListener() {
                @Override
                public void selectBank(IFSCCodeBean ifscCodeBean) {
                    // A null selection is logged and ignored, leaving the dialog open.
                    if (ifscCodeBean == null) {
                        EventMG.getInstance().trackEvent("onItemClick", "withdraw_change_bank", "click", "ifscCodeBean is null", null);
                        return;
                    }
                    //查询是否跟以前银行一致
                    if (!TextUtils.isEmpty(bankCode) && ifscCodeBean.getBankCode().equals(bankCode)) {
                        EventMG.getInstance().trackEvent("onItemClick", "withdraw_change_bank", "click", "select same bank", null);
                        return;
                    }
                    // A new bank replaces bankCode and the length limits, and clears the
                    // account-number warning. The existing number is not rechecked against the new
                    // limits until focus loss or save.
                    applyBankConfig(ifscCodeBean);
                    binding.tvWarningNumber.setVisibility(View.INVISIBLE);
                    binding.edtBankNumber.updateFocusBackground();
                    showBankName(ifscCodeBean.getBankName());
                    // The dialog is dropped after a pick, so the next opening builds a new one
                    // with fresh bank data.
                    if (bankListDialog != null) {
                        bankListDialog.cancel();
                        bankListDialog = null;
                    }
                    updateSubmitButton();
                    EventMG.getInstance().trackEvent("onItemClick", "withdraw_change_bank", "click", "bankname:" + ifscCodeBean.getBankName()
                            + ",bankcode:" + ifscCodeBean.getBankCode(), null);
                }

                @Override
                public void closeDialog() {
                    if (bankListDialog != null) {
                        bankListDialog.cancel();
                        bankListDialog = null;
                    }
                }
            });
        }
        // Avoids showing the same dialog twice if the selector is tapped again while it is open.
        if (bankListDialog.isShowing()) return;
        bankListDialog.setBankData(bankList);
        bankListDialog.showDialog();
    }

    /**
     * Shows the name, then the icon for the current bankCode; callers must update bankCode first.
     * An icon id of -1 means no icon is known and hides the icon container.
     */
    private void showBankName(String bankName) {
        binding.tvSelectBank.setText(bankName);
        int imgResId = WithdrawBankUtils.getInstance().getBankIcon(bankCode);
        if (imgResId != -1) {
            binding.bankImageView.setImageResource(imgResId);
            binding.llBankIcon.setVisibility(View.VISIBLE);
        } else {
            binding.llBankIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the selected bank's code and limits. A 0 in the config falls back to the defaults;
     * e.g. min 6 and max 0 give a range of 6 to 20.
     */
    private void applyBankConfig(IFSCCodeBean ifscCodeBean) {
        bankCode = ifscCodeBean.getBankCode();
        maxAccountLengthConfig = ifscCodeBean.getMaxLength();
        if (maxAccountLengthConfig == 0) {
            maxAccountLengthConfig = maxAccountLength;
        }
        minAccountLength = ifscCodeBean.getMinLength();
        if (minAccountLength == 0) {
            minAccountLength = 1;
        }
        String message = "bankAccountConfigMaxLength=" + maxAccountLengthConfig
                + "_bankAccountConfigMinLength=" + minAccountLength;
        LogUtil.log(message);
    }

    /**
     * Returns false and shows a warning for empty input or a length outside the inclusive range
     * [minAccountLength, maxAccountLengthConfig]. Example: min 10, max 16, "12345" fails with the
     * bank label, 10 and 16 formatted into the message. Success clears the warning and restores
     * the normal background.
     */
    private boolean validateBankNumber(String numberStr) {
        if (TextUtils.isEmpty(numberStr)) {
            binding.tvWarningNumber.setVisibility(View.VISIBLE);
            String placeholder = getAppSource().getString(R.string.tv_ru_withdraw_enter_bank_number_error);
            binding.tvWarningNumber.setText(placeholder);
            binding.edtBankNumber.setErrorBackground();
            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                    "error:bank number is:" + numberStr, null);
            return false;
        }
        // Despite its name, this holds the length of the entered number.
        int maxLength = numberStr.length();
        if (maxLength < minAccountLength || maxLength > maxAccountLengthConfig) {
            binding.tvWarningNumber.setVisibility(View.VISIBLE);
            String bankAccount = binding.tvSelectBank.getText().toString();
            String message = String.format(getAppSource().getString(R.string.tv_ru_withdraw_bank_account_number_length_error),
                    bankAccount, minAccountLength + "", maxAccountLengthConfig + "");
            binding.tvWarningNumber.setText(message);
            binding.edtBankNumber.setErrorBackground();
            String stringBuilder = new StringBuilder("error:bank number is:").append(numberStr).append("_min is:")
                    .append(minAccountLength)
                    .append("_max is:")
                    .append(maxAccountLengthConfig)
                    .toString();
            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                    stringBuilder, null);
            return false;
        }
        binding.tvWarningNumber.setVisibility(View.INVISIBLE);
        binding.edtBankNumber.updateFocusBackground();
        return true;
    }

    /**
     * Valid only when the trimmed name is pure English and at least 3 characters long, e.g. "Al"
     * fails and "Ali" passes. Any failure goes through the shared name error.
     */
    private boolean validateFullName(String fullName) {
        String trimmedName = fullName.trim();
        // 仅英文且长度≥3才算合法；否则绘制统一错误提示
        boolean valid = FormatStringTools.isPureEnglish(trimmedName) && trimmedName.length() >= 3;
        if (valid) {
            binding.edtHolderName.updateFocusBackground();
            binding.tvWarningName.setVisibility(View.INVISIBLE);
            return true;
        }
        showFullNameError();
        return false;
    }

    /**
     * One message for every name failure except the empty check in onClick, which sets its own
     * text.
     */
    private void showFullNameError() {
        binding.tvWarningName.setVisibility(View.VISIBLE);
        binding.edtHolderName.setErrorBackground();
        String warningMsg = getAppSource().getString(R.string.tv_ru_full_name_error);
        binding.tvWarningName.setText(warningMsg);
    }

    /**
     * Strips every non-digit, so "0812-3456-789" becomes "08123456789". Returns an empty string
     * before the binding exists, which callers treat as an empty field.
     */
    private String getMobileDigits() {
        if (binding == null) {
            return "";
        }
        String rawText = binding.edtPhoneNumber.getEditTextStr().trim();
        String normalized = rawText.replaceAll("[^0-9]", "");
        return normalized;
    }

    /**
     * Accepts only digits starting with "08" (8 to 13 digits) or "8" (8 to 12 digits). Examples:
     * "0812345" (7) fails, "812345678901" (12) passes, a 13-digit number starting with "8" fails.
     * Empty input and a wrong prefix share one message; length failures use the invalid-format
     * message.
     */
    private boolean validateMobile(String mobileStr) {
        if (TextUtils.isEmpty(mobileStr)) {
            binding.tvWarningMobile.setVisibility(View.VISIBLE);
            binding.edtPhoneNumber.setErrorBackground();
            String failure = getAppSource().getString(R.string.tv_ru_try_again_with_a_mobile_number);
            binding.tvWarningMobile.setText(failure);
            return false;
        }
        // "08" also starts with "0", so this test has to allow both prefixes explicitly before the
        // per-prefix length rules below.
        if (!mobileStr.startsWith("08") && !mobileStr.startsWith("8")) {
            binding.tvWarningMobile.setVisibility(View.VISIBLE);
            binding.edtPhoneNumber.setErrorBackground();
            String noStart = getAppSource().getString(R.string.tv_ru_try_again_with_a_mobile_number);
            binding.tvWarningMobile.setText(noStart);
            return false;
        }
        if (mobileStr.startsWith("08")) {
            if (mobileStr.length() < minMobileLength) {
                binding.edtPhoneNumber.setErrorBackground();
                showInvalidMobileError();
                return false;
            }
            if (mobileStr.length() > maxMobileLength) {
                binding.edtPhoneNumber.setErrorBackground();
                showInvalidMobileError();
                return false;
            }
            binding.tvWarningMobile.setVisibility(View.INVISIBLE);
            binding.edtPhoneNumber.updateFocusBackground();
            return true;
        }
        if (mobileStr.startsWith("8")) {
            if (mobileStr.length() < minMobileLength) {
                binding.edtPhoneNumber.setErrorBackground();
                showInvalidMobileError();
                return false;
            }
            if (mobileStr.length() > maxMobileLength - 1) {
                binding.edtPhoneNumber.setErrorBackground();
                showInvalidMobileError();
                return false;
            }
            binding.tvWarningMobile.setVisibility(View.INVISIBLE);
            binding.edtPhoneNumber.updateFocusBackground();
            return true;
        }
        return false;
    }

    /**
     * Sets only the text and visibility; callers set the error background themselves.
     */
    private void showInvalidMobileError() {
        String invalidFormat = getAppSource().getString(R.string.tv_ru_invalid_phone_number_format);
        binding.tvWarningMobile.setText(invalidFormat);
        binding.tvWarningMobile.setVisibility(View.VISIBLE);
    }

    /**
     * Posted to the scroll view so it runs after pending layout. requestRectangleOnScreen with
     * immediate=true then asks the ancestors to bring the target's rect into view without
     * animation.
     */
    private void scrollToView(final View targetView) {
        if (binding == null) {
            return;
        }
        binding.svScroll.post(new Runnable() {
            @Override
            public void run() {
                if (null == targetView) {
                    return;
                }
                Rect targetRect = new Rect();
                targetView.getDrawingRect(targetRect);
                targetView.requestRectangleOnScreen(targetRect, true);
            }
        });
    }

    /**
     * Ignores a repeat tap on the same id within the double-click window, and removes focus from
     * all four inputs before acting on any click, including back.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        binding.edtBankNumber.clearFocus();
        binding.edtPhoneNumber.clearFocus();
        binding.edtHolderName.clearFocus();
        binding.edtEmail.clearFocus();
        if (id == R.id.tv_back_new) {
            //返回
            EventMG.getInstance().trackEvent("back", "withdraw_change_bank",
                    "click", null, null);
            finish();
        } else if (id == R.id.cl_select_bank) {
            //选择银行
            EventMG.getInstance().trackEvent("select_bank", "withdraw_change_bank",
                    "click", null, null);
            // A list that has not loaded yet is fetched first, and the dialog opens from the
            // success callback.
            if (bankList == null) {
                requestBankList(true);
            } else {
                showBankListDialog();
            }
        } else if (id == R.id.tv_save) {
            //保存
            EventMG.getInstance().trackEvent("save", "withdraw_change_bank",
                    "click", null, null);
            // Save checks run in this order: bank name, account number, holder name, mobile,
            // number-contains-mobile, email. The first failure shows its warning, scrolls to the
            // field and stops; only when all pass is the confirmation dialog shown.
            String bankName = binding.tvSelectBank.getText().toString().trim();
            String numberStr = binding.edtBankNumber.getEditTextStr().trim();
            String fullName = binding.edtHolderName.getEditTextStr().trim();
            String mobile = getMobileDigits();
            String email = binding.edtEmail.getEditTextStr().trim();
            // 检查银行名称
            if (TextUtils.isEmpty(bankName)) {
                binding.tvBankCodeError.setVisibility(View.VISIBLE);
                binding.clSelectBank.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
                scrollToView(binding.clSelectBank);
                EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                        "error:bank name is:" + bankName, null);
            } else {
                binding.tvBankCodeError.setVisibility(View.INVISIBLE);
                binding.clSelectBank.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
                // 检查账户号码
                if (!validateBankNumber(numberStr)) {
                    scrollToView(binding.edtBankNumber);
                    return;
                }
                // 检查Holder Name
                binding.tvWarningNumber.setVisibility(View.INVISIBLE);
                binding.edtBankNumber.updateFocusBackground();
                if (TextUtils.isEmpty(fullName)) {
                    // 检查Holder Name是否为空
                    binding.tvWarningName.setVisibility(View.VISIBLE);
                    String placeholder = getAppSource().getString(R.string.tv_ru_enter_full_name);
                    binding.tvWarningName.setText(placeholder);
                    binding.edtHolderName.setErrorBackground();
                    scrollToView(binding.edtHolderName);
                    EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                            "error:fullName is empty, name:" + fullName, null);
                } else {
                    if (!validateFullName(fullName)) {
                        scrollToView(binding.edtHolderName);
                        String fullNameLogEmail = "error:fullName length is less than 5, name:" + fullName;
                        EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click", fullNameLogEmail, null);
                        return;
                    }
                    // 检查Phone Number
                    if (!validateMobile(mobile)) {
                        scrollToView(binding.edtPhoneNumber);
                        EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                                "error:mobile is:" + mobile, null);
                    } else {
                        String tempMobile;
                        // The leading "08" or "8" is dropped before the containment check.
                        // Example: mobile "08123456789" gives "123456789", so account number
                        // "99123456789" is rejected.
                        if (mobile.startsWith("08")) {
                            // 去掉前两个字符（即 "08"），剩余部分复制到 tempMobile
                            tempMobile = mobile.substring(2);
                        } else if (mobile.startsWith("8")) {
                            // 去掉第一个字符（即 "8"），剩余部分复制到 tempMobile
                            tempMobile = mobile.substring(1);
                        } else {
                            tempMobile = mobile;
                        }
                        if (numberStr.contains(tempMobile)) {
                            // 检查手机号写在账户号码里(取后面部分对比)
                            binding.tvWarningNumber.setVisibility(View.VISIBLE);
                            String placeholderName = getAppSource().getString(R.string.tv_ru_bank_account_number_error);
                            binding.tvWarningNumber.setText(placeholderName);
                            binding.edtBankNumber.setErrorBackground();
                            scrollToView(binding.edtBankNumber);
                            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click",
                                    "error:bank number contains mobile:" + numberStr + "_mobile=" + tempMobile, null);
                        } else {
                            binding.tvWarningNumber.setVisibility(View.INVISIBLE);
                            binding.edtBankNumber.updateFocusBackground();
                            //检查邮箱
                            if (!validateEmail(email)) {
                                scrollToView(binding.edtEmail);
                            } else {
                                email = email.trim();
                                if (brazilBankInfo == null) {
                                    brazilBankInfo = new WithdrawalBrazilBankInfoBean();
                                }
                                // The mobile is stored as digits only, with its "08" or "8" prefix
                                // kept.
                                brazilBankInfo.setBankHolderName(fullName);
                                brazilBankInfo.setMobilePhone(mobile);
                                brazilBankInfo.setEmail(email);
                                brazilBankInfo.setBankName(bankName);
                                brazilBankInfo.setBankNumber(numberStr);
                                // An empty bankCode leaves whatever code the bean already held.
                                if (!TextUtils.isEmpty(bankCode)) {
                                    brazilBankInfo.setBankCode(bankCode);
                                }
                                String eventParam = "";
                                // Serialization is used only for the analytics event; a failure
                                // leaves the parameter empty and the save goes on.
                                try {
                                    eventParam = GsonTools.toJson(brazilBankInfo);
                                } catch (Exception e) {
                                }
                                EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click", "param:" + eventParam, null);
                                if (brazilBankInfo != null) {
                                    if (bankInfo == null) {
                                        bankInfo = new WithdrawalBankInfoBean();
                                    }
                                    // The edited account is attached to the container so the
                                    // confirmation dialog can show it; nothing is saved until
                                    // sureClick.
                                    bankInfo.setChangeWithdrawal(brazilBankInfo);
                                    WithdrawChangeInfoDialog withdrawChangeInfoDialog = new WithdrawChangeInfoDialog(WithdrawChangeBankInfoActivity.this);
                                    withdrawChangeInfoDialog.setWithdrawData(bankInfo, true);
                                    withdrawChangeInfoDialog.setDialogCallback(new IDialogCallback() {
                                        @Override
                                        public void sureClick(Object object) {
                                            if (brazilBankInfo != null) {
                                                EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "request", null, null);
                                                HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
                                                params.put("collectionAccountType", "01");
                                                if (brazilBankInfo.getCollectionAccountId() != 0L) {
                                                    params.put("collectionAccountId", brazilBankInfo.getCollectionAccountId());
                                                }
                                                params.put("mobile", brazilBankInfo.getMobilePhone());
                                                params.put("holderName", brazilBankInfo.getBankHolderName());
                                                params.put("bankAccountNumber", brazilBankInfo.getBankNumber());
                                                params.put("bankCode", brazilBankInfo.getBankCode());
                                                params.put("email", brazilBankInfo.getEmail());
                                                // With noDeposit set, the account goes into the
                                                // cached list in SharedPreferences and no request is
                                                // sent.
                                                if (noDeposit) {
                                                    if (bankInfo == null) {
                                                        bankInfo = new WithdrawalBankInfoBean();
                                                        bankInfo.setNoDeposit(true);
                                                    }
                                                    ArrayList<WithdrawalBrazilBankInfoBean> cacheList = bankInfo.getCacheList();
                                                    if (cacheList == null) {
                                                        cacheList = new ArrayList<>();
                                                    }
                                                    //账户类型统一设为 01
                                                    brazilBankInfo.setCollectionAccountType("01");
                                                    // A non-zero id replaces the cached entry with the
                                                    // same id; when no entry matches, the list is left
                                                    // unchanged.
                                                    if (brazilBankInfo.getId() != 0) {
                                                        // 已有 ID：更新列表中同 ID 的项
                                                        for (int i = 0; i < cacheList.size(); i++) {
                                                            if (cacheList.get(i).getId() == brazilBankInfo.getId()) {
                                                                cacheList.set(i, brazilBankInfo);
                                                                break;
                                                            }
                                                        }
                                                    } else {
                                                        // A new local account gets the current time in
                                                        // milliseconds as its id, and becomes the default
                                                        // when it is the first entry in the list.
                                                        brazilBankInfo.setId(System.currentTimeMillis());
                                                        if (ListUtils.isEmpty(cacheList)) {
                                                            brazilBankInfo.setChooseDefault(true);
                                                        }
                                                        cacheList.add(brazilBankInfo);
                                                    }
                                                    bankInfo.setCacheList(cacheList);
                                                    // The whole container, list included, is written as
                                                    // JSON under the per-user key before the result is
                                                    // posted and the screen closes.
                                                    SharePTools.saveString(GsonTools.toJson(bankInfo), sharedPrefKey);
                                                    //发送通知结果
                                                    EventBus.getDefault().post(new EventControllerMessage<>(7000008, bankInfo));
                                                    finish();
                                                } else {
                                                    // Server path: on success, any local entry with this
                                                    // bean's non-zero id is removed from the cache and
                                                    // the cache is saved again. The result is posted and
                                                    // the screen finishes only when the response is a
                                                    // WithdrawalBankInfoBean.
                                                    showLoadingWithView(binding.lcvLoading);
                                                    WithdrawalBankPresenter bankPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                                                        @Override
                                                        public void onDataResultSuccess(Object responseObject) {
                                                            cancelLoadingWithView(binding.lcvLoading);
                                                            if (bankInfo != null && brazilBankInfo != null && brazilBankInfo.getId() != 0) {
                                                                bankInfo.removeLocalWithdrawData(brazilBankInfo.getId());
                                                                SharePTools.saveString(GsonTools.toJson(bankInfo), sharedPrefKey);
                                                            }
                                                            if (responseObject instanceof WithdrawalBankInfoBean) {
                                                                WithdrawalBankInfoBean responseBean = (WithdrawalBankInfoBean) responseObject;
                                                                EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "response", "param:" + GsonUtil.toJson(responseBean), null);
                                                                //发送通知结果
                                                                EventBus.getDefault().post(new EventControllerMessage<>(7000008, responseBean));
                                                                finish();
                                                            }
                                                        }

                                                        @Override
                                                        public void onDataResultFailure(Object fail) {
                                                            cancelLoadingWithView(binding.lcvLoading);
                                                            String errorMsg = "";
                                                            // The message comes from a BaseTypeBean when
                                                            // available, otherwise from toString. It is shown as
                                                            // a toast and the screen stays open so the user can
                                                            // retry.
                                                            if (fail instanceof BaseTypeBean) {
                                                                errorMsg = ((BaseTypeBean) fail).getMessage();
                                                            } else {
                                                                errorMsg = fail.toString();
                                                            }
                                                            ToastUtils.getInstance().showAlertObject(errorMsg);
                                                            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "response", "failure:" + errorMsg, null);
                                                        }
                                                    });
                                                    bankPresenter.setBaseExceptionInterface(WithdrawChangeBankInfoActivity.this);
                                                    bankPresenter.saveAccount(params);
                                                }
                                            }
                                        }

                                        @Override
                                        public void cancelClick() {

                                        }
                                    });
                                    withdrawChangeInfoDialog.showDialog();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fails on empty input, on text FormatStringTools.isEmail rejects, or on more than 40
     * characters. The empty case keeps the warning's existing text and does not scroll; the
     * invalid case scrolls here as well as in onClick.
     */
    private boolean validateEmail(String emailStr) {
        if (TextUtils.isEmpty(emailStr)) {
            binding.tvWarningEmail.setVisibility(View.VISIBLE);
            binding.edtEmail.setErrorBackground();
            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click", "error:email is empty: " + emailStr, null);
            return false;
        }
        boolean isEmail = FormatStringTools.isEmail(emailStr);
        if (!isEmail || emailStr.length() > maxEmailLength) {
            binding.tvWarningEmail.setVisibility(View.VISIBLE);
            binding.edtEmail.setErrorBackground();
            scrollToView(binding.edtEmail);
            EventMG.getInstance().trackEvent("save", "withdraw_change_bank", "click", "error:editEmail is: " + emailStr, null);
            return false;
        }
        binding.tvWarningEmail.setVisibility(View.INVISIBLE);
        binding.edtEmail.updateFocusBackground();
        return true;
    }

    /**
     * Enables the save button only when all five values are non-empty, with the mobile counted in
     * digits; format checks happen later in onClick. Theme 1 picks the dark text colors in both
     * states, and touch feedback is added or removed to match.
     */
    private void updateSubmitButton() {
        String bankNameStr = binding.tvSelectBank.getText().toString();
        String bankNumberStr = binding.edtBankNumber.getEditTextStr();
        String nameStr = binding.edtHolderName.getEditTextStr();
        String mobileStr = getMobileDigits();
        String emailStr = binding.edtEmail.getEditTextStr();
        boolean contentNotTemp = !(TextUtils.isEmpty(bankNumberStr) || TextUtils.isEmpty(nameStr)
                || TextUtils.isEmpty(bankNameStr) || TextUtils.isEmpty(mobileStr)
                || TextUtils.isEmpty(emailStr));
        if (contentNotTemp) {
            //可点击状态
            if (1 == ThemeManager.getTheme()) {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_111111));
            } else {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.white));
            }
            binding.tvSave.setClickable(true);
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            initViewTouch(binding.tvSave);
        } else {
            if (1 == ThemeManager.getTheme()) {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_677A95));
            } else {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_999999));
            }
            binding.tvSave.setClickable(false);
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            removeTouch(binding.tvSave);
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_withdraw_bank_info_change;
    }

    @Override
    public void initStatusBarColor() {
        setStatusBarColor(WithdrawChangeBankInfoActivity.this,
                ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white),
                ThemeManager.getTheme() == 1 ? true : false);
    }

    @Override
    public void onDestroy() {
        // Cancels a bank dialog still on screen so it does not outlive the activity window it was
        // built on.
        super.onDestroy();
        if (bankListDialog != null) {
            bankListDialog.cancel();
            bankListDialog = null;
        }
    }
}

/*
 * Lets the user edit a withdrawal bank account (account number, an IFSC code typed after a
 * bank-specific prefix, holder name and mobile) and save it. initData wires per-field listeners
 * and fetches server length limits. loadWithdrawData fills the fields from the intent's JSON extra
 * and preloads the bank's IFSC branch list. Each edit validates its own field, and then
 * checkAllInputs decides again whether the save button is enabled. An IFSC code is confirmed by
 * looking it up in the cached branch list, and save treats a visible branch address as proof of
 * that match. Save revalidates everything, asks for confirmation, then either stores the data on
 * the device or sends it to the server.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.graphics.Rect;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fb.sdk.tools.GsonUtil;
import com.google.common.reflect.TypeToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.IFSCBankBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigData;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigResponse;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.EnglishAndNumberKeyListener;
import com.brilaria.rubik.IListener.EnglishKeyListener;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawIfscInfoChangeBinding;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.SearchIfscDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.EditTextUpperCastTransform;
import com.brilaria.rubik.util.IfscBankUtils;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.IfscEditView;
import com.brilaria.rubik.view.tree.TradeActionMG;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen activity built on BaseTradeActivity: layoutResID supplies the layout, and initData,
 * initStatusBarColor, onNewIntent and onDestroy override its hooks. The fields below are shared
 * between the text listeners, the network callbacks and the click handler.
 */
public class WithdrawChangeIfscInfoActivity extends BaseTradeActivity {

    /**
     * View binding taken from baseBinding in initData. Every method except scrollToView
     * dereferences it without a null check, so they rely on initData having assigned it.
     */
    public ActivityWithdrawIfscInfoChangeBinding binding;
    /**
     * Bank-specific leading part of the IFSC code, copied from ifscBankBean in loadWithdrawData
     * and shown as the head text of ifscEdit. The user types only the rest. ifscPrefix plus the
     * upper-cased rest is the full code used for the branch lookup and for saving, and the prefix
     * is also sent with every branch-list request.
     */
    public String ifscPrefix;
    /**
     * Raw list of IFSCBankBean entries parsed from the last successful branch-list response, and
     * null until then. Both updateBranchAddress and showIfscSearchDialog request it again while it
     * is null or empty.
     */
    public List ifscBankList;
    /**
     * Bank display name taken from ifscBankBean; a local save writes it into the bean.
     */
    public String bankName;
    /**
     * Bank chosen for this account, taken from withdrawalBankInfo. Its prefix is overwritten with
     * ifscPrefix before it is handed to the search dialog.
     */
    public IFSCBankBean ifscBankBean;
    /**
     * Created lazily by showIfscSearchDialog. It is set back to null whenever the dialog is
     * dismissed through its callbacks or the activity is destroyed, so the next open builds a
     * fresh dialog with the current list.
     */
    public SearchIfscDialog searchIfscDialog;
    /**
     * Inclusive bounds for the account number, replaced by the server config when it arrives. With
     * the defaults a 9-digit number passes and an 8-digit one fails. The maximum also sets the
     * input length filter.
     */
    public int maxBankNumberLength = 50;
    public int minBankNumberLength = 9;
    /**
     * Inclusive bounds for the holder name length, which the server config can also replace. With
     * the defaults a 5-letter name passes and "Raj" (3 letters) fails.
     */
    public int maxHolderNameLength = 34;
    public int minHolderNameLength = 5;
    /**
     * The mobile number must be exactly this many digits at save. The field is also created with
     * this length.
     */
    public final int mobileLength = 10;
    /**
     * Exact length of the part of the IFSC code typed after ifscPrefix. That part must also start
     * with '0', so "0123456" passes and "012345" fails.
     */
    public final int ifscLength = 7;//默认ifsc长度
    /**
     * Account data being edited. It is parsed from the intent, completed with the entered values
     * at save, and passed on to the confirmation dialog and to the receiver bank screen.
     */
    public WithdrawalBankInfoBean withdrawalBankInfo;
    /**
     * Storage key for the locally saved account JSON, built per user in initData. A local save
     * writes it, and a successful server save removes it.
     */
    public String withdrawInfoKey = "";
    /**
     * Chooses the save path in the confirmation dialog: true stores the data locally, false sends
     * it to the server. It is taken from the parsed intent bean and stays true until then.
     */
    public boolean noDeposit = true;

    /**
     * Layout resource reported to the base class; initData casts baseBinding to the binding class
     * generated for it.
     */
    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_ifsc_info_change;
    }

    /**
     * Sets up the whole screen in one pass: listeners on the four inputs, the keyboard-aware
     * layout listener, the field contents from the intent, and then the config request whose
     * answer can change the length limits. Fields are filled before the config request is sent,
     * and its success callback revalidates them against the new limits.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        // Both background colors passed to the portrait setup follow the theme: color_111627 when
        // ThemeManager.getTheme() is 1, and white otherwise.
        BaseControllerActivity.setupBackgroundForPortrait(this,
            ContextCompat.getColor(this,
                ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white),
            ContextCompat.getColor(this,
                ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white));
        // If the base class supplied no binding, the method stops here and nothing below is wired.
        binding = (ActivityWithdrawIfscInfoChangeBinding) baseBinding;
        if (binding == null) {
            return;
        }
        // Builds the per-user key for the cached account JSON from the suffix "_withdraw_info".
        withdrawInfoKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        EventMG.getInstance().eventOperation("withdraw_change_ifsc", "withdraw_change_ifsc", "loadStart", null, null);
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            // Keeps the latest navigation-bar insets as the root view's tag. It returns the insets
            // unchanged, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, windowInsets) -> {
                Insets mInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setTag(mInsets);
                return windowInsets;
            });
        }
        // Registration lets updateEvent receive main-thread events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.layoutBank.setOnClickListener(this);
        binding.ivBankEdit.setOnClickListener(this);
        binding.viewRetryNow.setOnClickListener(this);
        // 缩放效果
        initViewTouch(binding.layoutBackView.tvBackNew, binding.tvSave, binding.ivBankEdit, binding.viewRetryNow);

        // 初始化输入框默认值
        binding.bankNumberEdit.setDefaultValue(getAppSource().getString(R.string.tv_ru_withdraw_bank_account_number_hint),
            InputType.TYPE_CLASS_NUMBER, maxBankNumberLength);
        // The IFSC field is capped at ifscLength characters, the same exact length that its
        // listener and save demand.
        binding.ifscEdit.setDefaultValue(getAppSource().getString(R.string.tv_ru_enter_ifsc_code), InputType.TYPE_CLASS_TEXT, ifscLength);
        // One EnglishAndNumberKeyListener is shared through its static instance. It is created
        // only the first time any screen needs it.
        if (EnglishAndNumberKeyListener.instance == null) {
            EnglishAndNumberKeyListener.instance = new EnglishAndNumberKeyListener();
        }
        binding.ifscEdit.getEditView().setKeyListener(EnglishAndNumberKeyListener.instance);
        binding.etFullName.setDefaultValue(getAppSource().getString(R.string.tv_ru_withdraw_enter_holder_name),
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, maxHolderNameLength);
        // EnglishKeyListener.instance is also shared. When it is absent or does not allow spaces,
        // it is replaced with one that does, so holder names can contain spaces. The replacement
        // becomes the instance that every later user of it gets.
        EnglishKeyListener keyListener = EnglishKeyListener.instance;
        if (keyListener == null || !keyListener.spaceAllowed) {
            EnglishKeyListener spaceListener = new EnglishKeyListener();
            spaceListener.spaceAllowed = true;
            EnglishKeyListener.instance = spaceListener;
        }
        binding.etFullName.getEditView().setKeyListener(EnglishKeyListener.instance);
        binding.mobileEdit.setDefaultValue(getAppSource().getString(R.string.tv_phone_hint), InputType.TYPE_CLASS_NUMBER, mobileLength);
        // The mobile head text comes from the country of the logged-in user.
        binding.mobileEdit.setHeadText(CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry()), true);
        // 账户输入框
        binding.bankNumberEdit.setOnEditFocusChange(hasFocus -> {
            // Gaining focus clears any error shown for the account number; validation runs again
            // on the next edit.
            if (hasFocus) {
                setBankNumberValid(true);
            }
        });
        binding.bankNumberEdit.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is what gets validated, so spaces at either end never count
                // towards the length bounds.
                String bankNumber = s.toString().trim();
                EventMG.getInstance().eventOperation("bank_account_input", "withdraw_change_ifsc", "click", "bank account:" + bankNumber, null);
                // validateBankNumber only shows or hides this field's error. checkAllInputs
                // separately decides whether the save button is enabled.
                validateBankNumber(WithdrawChangeIfscInfoActivity.this, bankNumber);
                checkAllInputs();
            }

            @Override
            public void afterTextChange(String s) {

            }
        });

        // ifsc输入框
        binding.ifscEdit.setOnEditFocusChange(hasFocus -> {
            if (hasFocus) {
                // Focus clears the IFSC error and restores its focused background through
                // setIfscValid.
                setIfscValid(true);
            }
        });
        //自动转成大写
        binding.ifscEdit.getEditView().setTransformationMethod(new EditTextUpperCastTransform());
        binding.ifscEdit.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed before any check, so a stray space does not change the length test.
                String ifsc = s.toString().trim();
                EventMG.getInstance().eventOperation("ifsc_input", "withdraw_change_ifsc", "click", "ifsc code:" + ifsc, null);
                if (!TextUtils.isEmpty(ifsc)) {
                    // A leading letter o becomes the digit 0 that the format requires, e.g.
                    // "o123456" becomes "0123456". The corrected text is written back through
                    // setEditText, and returning here leaves the checks to the listener call for
                    // that corrected text.
                    if (ifsc.startsWith("o") || ifsc.startsWith("O")) {
                        ifsc = "0" + ifsc.substring(1);
                        binding.ifscEdit.setEditText(ifsc);
                        return;//避免重复进入
                    }
                    // 设置光标到结尾
                    binding.ifscEdit.setEditSelectionEnd();
                }
                // checkAllInputs only needs the IFSC field to be non-empty. The format and the
                // branch lookup are enforced below and again at save.
                checkAllInputs();
                //当用户清除输入之后，不显示ifsc校验异常
                if (TextUtils.isEmpty(ifsc)) {
                    // An emptied field shows no error and no branch address.
                    setIfscValid(true);
                    binding.tvBranchAddress.setVisibility(View.GONE);
                } else {
                    //首位必须为0
                    String ifscUpperStr = ifsc.toUpperCase();
                    // Here the leading-zero check runs before the length check, so "A12" reports a
                    // format error rather than a length error.
                    if (!String.valueOf(ifscUpperStr.charAt(0)).equals("0")) {
                        setIfscValid(false);
                        binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ru_ifsc_code_invalid_format));
                        return;
                    }
                    // A wrong length, e.g. "01234" (5 characters), shows the length message
                    // formatted with 7.
                    if (ifscUpperStr.length() != ifscLength) {
                        setIfscValid(false);
                        String msg = String.format(getAppSource().getString(R.string.tv_ru_ifsc_length_not_enough), ifscLength + "");
                        binding.tvIfscError.setText(msg);
                    } else if (!FormatStringTools.containsOnlyDigitsAndLetters(ifscPrefix + ifscUpperStr)) {
                        // The prefix and suffix together must consist only of digits and letters.
                        setIfscValid(false);
                        binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ru_ifsc_code_error));
                    } else {
                        // Marks the field valid before the lookup. updateBranchAddress then either
                        // shows the branch address or switches the field back to an error. If no
                        // branch list is cached, this starts a network request.
                        setIfscValid(true);
                        updateBranchAddress(ifscPrefix + ifscUpperStr);
                    }
                }
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        // The search icon opens the branch search dialog, loading the branch list first if needed.
        binding.ifscEdit.setSearchIfscListener(() -> showIfscSearchDialog(this));
        // 姓名输入框
        binding.etFullName.setOnEditFocusChange(hasFocus -> {
            if (hasFocus) {
                setHolderNameValid(true);
            }
        });
        binding.etFullName.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not trimmed, because single spaces between words are allowed in a holder name.
                String holderName = s.toString();
                boolean hasMultipleSpaces = FormatStringTools.hasMultipleSpaces(holderName);
                // When the text holds repeated spaces, it is replaced with
                // FormatStringTools.removeExtraSpaces's result and written back. The else branch
                // then validates the cleaned name when it arrives, so validation and logging are
                // skipped for text that still held the extra spaces.
                if (hasMultipleSpaces) {
                    holderName = FormatStringTools.removeExtraSpaces(holderName);
                    binding.etFullName.setEditText(holderName);
                } else {
                    // 设置光标到结尾
                    binding.etFullName.setEditSelectionEnd();
                    EventMG.getInstance().eventOperation("full_name_input", "withdraw_change_ifsc", "click", "full name:" + holderName, null);
                    validateHolderName(WithdrawChangeIfscInfoActivity.this, holderName);
                    checkAllInputs();
                }
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        // 手机号输入框
        binding.mobileEdit.setOnEditFocusChange(hasFocus -> {
            if (hasFocus) {
                setMobileValid(true);
            }
        });
        binding.mobileEdit.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While typing, the mobile text is only checked for being non-empty; its exact
                // length is enforced at save.
                String mobile = s.toString().trim();
                EventMG.getInstance().eventOperation("mobile_input", "withdraw_change_ifsc", "click", "mobile:" + mobile, null);
                checkAllInputs();
            }

            @Override
            public void afterTextChange(String s) {

            }
        });
        // Runs whenever the global layout changes. It treats the soft keyboard as open when the
        // part of the window hidden below the visible frame exceeds a quarter of the root height.
        // For a 2400 px root and a visible frame ending at 1400 px, keypadHeight is 1000, which is
        // above 600, so the keyboard counts as open.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            View decorView = getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            int screenHeight = decorView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight / 4) {
                // On API level 35 and above, the vBottom spacer is stretched to the keyboard
                // height and shown, which adds that much space at the bottom of the layout. On
                // older levels it is left alone.
                if (Build.VERSION.SDK_INT >= 35) {
                    ViewGroup.LayoutParams layoutParams = binding.vBottom.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = keypadHeight;
                    binding.vBottom.setLayoutParams(layoutParams);
                    binding.vBottom.setVisibility(View.VISIBLE);
                }
                // Scrolls only when the focused view's bottom edge comes within 40 dp of the
                // scroll view's visible bottom. With 3 px per dp, a scroll view ending at 1400 px
                // and a field ending at 1350 px, 1350 > 1280, so it scrolls by 180 + (1350 - 1400)
                // = 130 px.
                View focusedView = getCurrentFocus();
                if (focusedView != null) {
                    int[] location = new int[2];
                    focusedView.getLocationOnScreen(location);
                    int focusedBottom = location[1] + focusedView.getHeight();
                    Rect scrollRect = new Rect();
                    binding.scrollView.getGlobalVisibleRect(scrollRect);
                    int scrollBottom = scrollRect.bottom;
                    // 焦点输入框靠近可见区域底部时向上滚动
                    if (focusedBottom > scrollBottom - CommonTools.dip2px(this, 40.0F)) {
                        int offset = CommonTools.dip2px(this, 60.0F) + (focusedBottom - scrollBottom);
                        binding.scrollView.smoothScrollTo(0, binding.scrollView.getScrollY() + offset);
                    }
                }
                // The save button is hidden while the keyboard is open. It is shown again, and the
                // spacer hidden, once the keyboard closes.
                binding.tvSave.setVisibility(View.GONE);
            } else {
                binding.vBottom.setVisibility(View.GONE);
                binding.tvSave.setVisibility(View.VISIBLE);
            }
        });
        // Fills the fields before the config request is sent.
        loadWithdrawData(getIntent());
        // 从服务器获取配置数据
        EventMG.getInstance().eventOperation("get_withdraw_config", "withdraw_change_ifsc", "request", null, null);
        // Asks the server for the length limits. On failure only the event is logged, and the
        // current limits stay in force.
        new WithdrawalBankPresenter(new CommonDataResultCallback() {

            @Override
            public void onDataResultFailure(Object object) {
                String msg = getAppSource().getString(R.string.tv_net_error);
                if (object instanceof BaseTypeBean) {
                    msg = ((BaseTypeBean) object).getMessage();
                }
                EventMG.getInstance().eventOperation("get_withdraw_config", "withdraw_change_ifsc", "response",
                    "failed:" + msg, null);
            }

            @Override
            public void onDataResultSuccess(Object object) {
                if (object instanceof WithdrawConfigResponse) {
                    WithdrawConfigResponse configResponse = (WithdrawConfigResponse) object;
                    EventMG.getInstance().eventOperation("get_withdraw_config", "withdraw_change_ifsc", "response",
                        GsonUtil.toJson(configResponse), null);
                    WithdrawConfigData bankAccount = configResponse.getBankAccount();
                    // Each pair of limits is replaced only when the config carries it, so a
                    // missing section keeps the previous bounds.
                    if (bankAccount != null) {
                        minBankNumberLength = bankAccount.getMin();
                        maxBankNumberLength = bankAccount.getMax();
                    }
                    WithdrawConfigData holderName = configResponse.getHolderName();
                    if (holderName != null) {
                        minHolderNameLength = holderName.getMin();
                        maxHolderNameLength = holderName.getMax();
                    }
                    // setFilters replaces each field's filter list with a single length filter at
                    // the new maximum.
                    binding.bankNumberEdit.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxBankNumberLength)});
                    binding.etFullName.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxHolderNameLength)});
                    // Values filled in from the intent are checked again against the new limits,
                    // which can change both the error texts and the button state.
                    validateHolderName(WithdrawChangeIfscInfoActivity.this, binding.etFullName.getEditTextStr());
                    validateBankNumber(WithdrawChangeIfscInfoActivity.this, binding.bankNumberEdit.getEditTextStr());
                    checkAllInputs();
                }
            }
        }).requestWithdrawConfig(RubikApp.instance.buildDeviceParams());
        // Logged as soon as the config request is sent, without waiting for its answer.
        EventMG.getInstance().eventOperation("withdraw_change_ifsc", "withdraw_change_ifsc", "loadComplete", null, null);
    }

    /**
     * Reads the account JSON from the "withdrawalInfo" extra. Without extras, the previous
     * withdrawalBankInfo is kept, which matters when onNewIntent calls this again. If
     * GsonUtil.fromJson yields null, an empty bean marked as no-deposit takes its place, and the
     * noDeposit field keeps its current value.
     */
    public final void loadWithdrawData(Intent intent) {
        Bundle data = intent.getExtras();
        if (data != null) {
            //读取账户信息
            String withdrawalInfoStr = data.getString("withdrawalInfo");
            withdrawalBankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfoStr, WithdrawalBankInfoBean.class);
            if (withdrawalBankInfo != null) {
                noDeposit = withdrawalBankInfo.isNoDeposit();
            } else {
                withdrawalBankInfo = new WithdrawalBankInfoBean();
                withdrawalBankInfo.setNoDeposit(true);
            }
        }
        // Only the account number, holder name and mobile are written into fields. The IFSC field
        // gets the bank prefix as head text, and its own text is left as it is.
        if (withdrawalBankInfo != null) {
            EventMG.getInstance().eventOperation("withdraw_data", "withdraw_change_ifsc", "response", GsonUtil.toJson(withdrawalBankInfo), null);
            //填充账户信息
            String bankAccount = withdrawalBankInfo.getBankNumber();
            String ifsc = withdrawalBankInfo.getIfscCode();
            String holderName = withdrawalBankInfo.getBankHolderName();
            String mobilePhone = withdrawalBankInfo.getMobilePhone();
            ifscBankBean = withdrawalBankInfo.getIfscBankBean();
            // With a bank bean present, its name, icon and IFSC prefix are shown. Without one,
            // bankName and ifscPrefix keep their previous values.
            if (ifscBankBean != null) {
                bankName = ifscBankBean.getBankName();
                binding.tvBankName.setText(bankName);
                ifscPrefix = ifscBankBean.getIfscPrefix();
                binding.ivBankIcon.setImageResource(IfscBankUtils.getInstance().getBankIcon(ifscPrefix));
                binding.ifscEdit.setHeadText(ifscPrefix, false);
            }
            binding.bankNumberEdit.setEditText(bankAccount);
            binding.etFullName.setEditText(holderName);
            binding.mobileEdit.setEditText(mobilePhone);
        }
        // Recomputes the save button state for the newly filled fields.
        checkAllInputs();
        //获取分行名称列表
        requestBranchNameList("");
    }

    /**
     * Enables save only when all four fields are non-empty, the account number length is within
     * [min, max], and the holder name is pure English with a length within its bounds. IFSC format
     * and mobile length are not checked here; onClick rejects those at save. For example, with min
     * 9 an 8-digit account number keeps the button disabled.
     */
    public final void checkAllInputs() {
        String bankNumber = binding.bankNumberEdit.getEditTextStr();
        String ifsc = binding.ifscEdit.getEditTextStr();
        String name = binding.etFullName.getEditTextStr();
        String mobile = binding.mobileEdit.getEditTextStr();
        // 验证条件
        boolean isNumberValid = !TextUtils.isEmpty(bankNumber);
        boolean isIfscValid = !TextUtils.isEmpty(ifsc);
        boolean isNameValid = !TextUtils.isEmpty(name);
        boolean isMobileValid = !TextUtils.isEmpty(mobile);
        if (isNumberValid && isIfscValid && isNameValid && isMobileValid) {
            if (bankNumber.length() < minBankNumberLength) {
                setSubmitButtonState(false);
                return;
            } else if (bankNumber.length() > maxBankNumberLength) {
                setSubmitButtonState(false);
                return;
            } else if (!FormatStringTools.isPureEnglish(name) ||
                name.length() < minHolderNameLength || name.length() > maxHolderNameLength
            ) {
                setSubmitButtonState(false);
                return;
            }
            setSubmitButtonState(true);
        } else {
            setSubmitButtonState(false);
        }
    }

    /**
     * Switches the save button between its active and inactive look. setClickable(false) blocks
     * its clicks, and the touch scaling effect is added or removed along with it. The text colors
     * depend on whether ThemeManager.getTheme() is 1.
     */
    public final void setSubmitButtonState(boolean active) {
        if (active) {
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

    /**
     * Shows or hides the holder name error. An empty name counts as valid, so a cleared field
     * shows no error. A non-English name and a name outside [min, max] both get the same message,
     * formatted with the two bounds.
     */
    public static void validateHolderName(WithdrawChangeIfscInfoActivity activity, String holderName) {
        if (TextUtils.isEmpty(holderName)) {
            activity.setHolderNameValid(true);
        } else if (!FormatStringTools.isPureEnglish(holderName)) {
            activity.setHolderNameValid(false);
            //姓名需为纯英文
            String msg = String.format(activity.getAppSource().getString(R.string.tv_ru_bank_holder_name_error), activity.minHolderNameLength + "", activity.maxHolderNameLength + "");
            activity.binding.tvFullNameError.setText(msg);
        } else if (holderName.length() < activity.minHolderNameLength || holderName.length() > activity.maxHolderNameLength) {
            activity.setHolderNameValid(false);
            String msg = String.format(activity.getAppSource().getString(R.string.tv_ru_bank_holder_name_error), activity.minHolderNameLength + "", activity.maxHolderNameLength + "");
            activity.binding.tvFullNameError.setText(msg);
        } else {
            activity.setHolderNameValid(true);
        }
    }

    //银行账户
    public static void validateBankNumber(WithdrawChangeIfscInfoActivity activity, String bankNumber) {
        // Shows or hides the account number error, checked in this order: empty is treated as
        // valid, then too short (the message shows the minimum), then too long (a separate format
        // message). With min 9 and max 50, "12345678" is too short and a 51-digit number is too
        // long.
        if (TextUtils.isEmpty(bankNumber)) {
            activity.setBankNumberValid(true);
        } else if (bankNumber.length() < activity.minBankNumberLength) {
            activity.setBankNumberValid(false);
            String msg = String.format(activity.getAppSource().getString(R.string.tv_ru_bank_account_length_not_enough), activity.minBankNumberLength + "");
            activity.binding.tvBankNumberError.setText(msg);
            EventMG.getInstance().eventOperation("check_bank_account", "withdraw_change_ifsc", "click",
                "bankNumber length is not enough:" + bankNumber,
                null);
        } else if (bankNumber.length() > activity.maxBankNumberLength) {
            activity.setBankNumberValid(false);
            activity.binding.tvBankNumberError.setText(activity.getAppSource().getString(R.string.tv_bank_number_format));
            EventMG.getInstance().eventOperation("check_bank_account", "withdraw_change_ifsc", "click",
                "bankNumber length is more then " + activity.maxBankNumberLength + ":" + bankNumber,
                null);
        } else {
            activity.setBankNumberValid(true);
        }
    }

    /**
     * Posts the scroll so that it runs after views made visible just before, such as error texts,
     * have been laid out. When it runs, it scrolls to the y equal to the scroll view's own bottom
     * coordinate, which ScrollView clamps to its scrollable range.
     */
    public final void scrollToView(View view) {
        if (binding == null) {
            return;
        }
        binding.scrollView.post(() -> {
            if (view == null) {
                return;
            }
            binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
        });
    }

    /**
     * Valid restores the field's focus-dependent background and hides the error text. Invalid sets
     * the error background and shows the text, whose message the caller sets.
     */
    public final void setBankNumberValid(boolean valid) {
        if (valid) {
            binding.bankNumberEdit.updateFocusBackground();
            binding.tvBankNumberError.setVisibility(View.GONE);
        } else {
            binding.bankNumberEdit.setErrorBackground();
            binding.tvBankNumberError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * IfscEditView's backgrounds are set here through its own binding, picking the focused or
     * unfocused one by whether its input has focus. Marking the field invalid also hides the
     * branch address, so save stays blocked until a later lookup succeeds.
     */
    public final void setIfscValid(boolean valid) {
        if (valid) {
            IfscEditView ifscEditView = binding.ifscEdit;
            if (ifscEditView.binding.etInput.isFocused()) {
                ifscEditView.binding.rootView.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_focus_bg);
            } else {
                ifscEditView.binding.rootView.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
            }
            binding.tvIfscError.setVisibility(View.GONE);
        } else {
            binding.ifscEdit.binding.rootView.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
            binding.tvIfscError.setVisibility(View.VISIBLE);
            binding.tvBranchAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setBankNumberValid, for the holder name field and its error text.
     */
    public final void setHolderNameValid(boolean valid) {
        if (valid) {
            binding.etFullName.updateFocusBackground();
            binding.tvFullNameError.setVisibility(View.GONE);
        } else {
            binding.etFullName.setErrorBackground();
            binding.tvFullNameError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern, for the mobile field; only onClick marks it invalid.
     */
    public final void setMobileValid(boolean valid) {
        if (valid) {
            binding.mobileEdit.updateFocusBackground();
            binding.tvMobileError.setVisibility(View.GONE);
        } else {
            binding.mobileEdit.setErrorBackground();
            binding.tvMobileError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the branch search dialog. While no branch list is cached, it shows loading and
     * requests the list tagged "showDialog", and the success callback calls this method again. An
     * existing dialog is reused with the data it was built with; a new one gets the bank and the
     * current list.
     */
    public static void showIfscSearchDialog(WithdrawChangeIfscInfoActivity activity) {
        if (activity.ifscBankList == null || activity.ifscBankList.isEmpty()) {
            activity.showLoadingWithView(activity.binding.relativeContain);
            activity.requestBranchNameList("showDialog");
            return;
        }
        if (activity.searchIfscDialog == null) {
            activity.searchIfscDialog = new SearchIfscDialog(activity);
            // The bean's prefix is reset to the screen's ifscPrefix before the dialog receives it.
            if (activity.ifscBankBean != null) {
                activity.ifscBankBean.setIfscPrefix(activity.ifscPrefix);
            }
            activity.searchIfscDialog.setBankData(activity.ifscBankBean, activity.ifscBankList);
            activity.searchIfscDialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void cancelClick() {
                    if (activity.searchIfscDialog != null) {
                        activity.searchIfscDialog.cancel();
                        activity.searchIfscDialog = null;
                    }
                }

                // A picked branch fills the IFSC field with its full code minus the prefix, e.g.
                // "ABCD0123456" with prefix "ABCD" becomes "0123456". The text listener then
                // validates it and looks up its address. In every case the dialog is then
                // dismissed and dropped.
                @Override
                public void sureClick(Object obj) {
                    if (obj instanceof IFSCBankBean) {
                        IFSCBankBean selectedBank = (IFSCBankBean) obj;
                        EventMG.getInstance().eventOperation("search_ifsc", "withdraw_change_ifsc", "click",
                            "selectIfsc=" + GsonUtil.toJson(selectedBank), null);
                        activity.binding.ifscEdit.setHeadText(activity.ifscPrefix, true);
                        String ifsc = selectedBank.getIfsc().replace(activity.ifscPrefix, "");
                        activity.binding.ifscEdit.setEditText(ifsc);
                    }
                    if (activity.searchIfscDialog != null) {
                        activity.searchIfscDialog.cancel();
                        activity.searchIfscDialog = null;
                    }
                }
            });
        }
        // Showing is skipped when the reused dialog is already on screen.
        if (!activity.searchIfscDialog.isShowing()) {
            activity.searchIfscDialog.showDialog();
        }

    }

    /**
     * Fetches the branch list for ifscPrefix. The ifsc argument doubles as a tag: empty only
     * refreshes the cache, "showDialog" reopens the search dialog, and any other value is a full
     * code whose address is looked up once the list arrives. Loading is shown after the request is
     * dispatched and cancelled in both callbacks.
     */
    public final void requestBranchNameList(String ifsc) {
        EventMG.getInstance().eventOperation("get_branch_name_list", "withdraw_change_ifsc", "request", null, null);
        WithdrawalBankPresenter mPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object object) {
                cancelLoadingWithView(binding.relativeContain);
                if (object instanceof BaseTypeBean) {
                    EventMG.getInstance().eventOperation("get_branch_name_list", "withdraw_change_ifsc", "response", "failed:" + ((BaseTypeBean) object).getMessage(), null);
                }
                // A failed fetch for a specific code shows the not-found error and hides the
                // address. For the empty and "showDialog" tags, the failure is only logged.
                if (!TextUtils.isEmpty(ifsc) && !ifsc.equals("showDialog")) {
                    binding.tvBranchAddress.setVisibility(View.GONE);
                    binding.tvIfscError.setVisibility(View.VISIBLE);
                    binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ru_ifsc_not_found));
                }
            }

            @Override
            public void onDataResultSuccess(Object object) {
                EventMG.getInstance().eventOperation("get_branch_name_list", "withdraw_change_ifsc", "response", null, null);
                // Only a String response is parsed; any other success value just ends the loading
                // state.
                if (object instanceof String) {
                    String json = (String) object;
                    TradeActionMG.getInstance();
                    // 数据为Base64编码的gzip内容，解压后得到json
                    try (GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(json, Base64.NO_WRAP)));
                         ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                        // The body is Base64 text without line wraps that holds gzip data. It is
                        // decoded, inflated in 1024-byte chunks and read as UTF-8 JSON. Any
                        // exception here is reported to Crashlytics, and parsing below continues
                        // with whatever json then holds.
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = gzipStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        json = outputStream.toString(StandardCharsets.UTF_8.name());
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Guava's TypeToken captures the generic List<IFSCBankBean> type, so Gson
                    // builds typed entries.
                    Type type = new TypeToken<List<IFSCBankBean>>() {
                    }.getType();
                    // Each successful response replaces the whole cached list.
                    ifscBankList = GsonUtil.gson.fromJson(json, type);
                    LogUtil.debug("searchBranchNameList......" + ifscBankList.size());
                    // Dispatches on the tag passed to requestBranchNameList.
                    if (!TextUtils.isEmpty(ifsc)) {
                        if (ifsc.equals("showDialog")) {
                            showIfscSearchDialog(WithdrawChangeIfscInfoActivity.this);
                        } else {
                            updateBranchAddress(ifsc);
                        }
                    }
                }
                cancelLoadingWithView(binding.relativeContain);
            }
        });
        // The device parameters plus the bank's IFSC prefix make up the request for the branch
        // list.
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("ifscPrefix", ifscPrefix);
        mPresenter.requestIfscBranchList(params);
        showLoadingWithView(binding.relativeContain);
    }

    /**
     * Confirms a full IFSC code against the cached list. The first entry whose code equals ifsc
     * exactly supplies the address; the match is case-sensitive, and the text listener passes the
     * prefix plus the upper-cased suffix. A match with an empty address counts as not found. An
     * empty or absent list triggers a fetch tagged with this code, which calls back here on
     * success.
     */
    public final void updateBranchAddress(String ifsc) {
        EventMG.getInstance().eventOperation("search_branch_name", "withdraw_change_ifsc", "request", "ifsc=" + ifsc, null);
        if (ifscBankList != null && !ifscBankList.isEmpty()) {
            String branchAddress = "";
            // 遍历银行列表查找匹配的分行
            for (IFSCBankBean bank : (List<IFSCBankBean>) ifscBankList) {
                if (ifsc.equals(bank.getIfsc())) {
                    branchAddress = bank.getAddress();
                    break;
                }
            }

            // 根据查找结果更新界面
            if (TextUtils.isEmpty(branchAddress)) {
                // 未找到有效分行地址
                binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ru_ifsc_not_found));
                // The error text is set first, then marking the field invalid also hides any
                // earlier address.
                setIfscValid(false);
            } else {
                // 找到有效分行地址
                binding.tvBranchAddress.setText(branchAddress);
                // A shown address is what save later checks before it accepts the IFSC code.
                binding.tvBranchAddress.setVisibility(View.VISIBLE);
                setIfscValid(true);
            }
        } else {
            // 本地列表为空，从服务器获取数据
            requestBranchNameList(ifsc);
        }
    }

    /**
     * The status bar color follows the theme; the third argument is true exactly when the theme
     * value is 1.
     */
    @Override
    public final void initStatusBarColor() {
        setStatusBarColor(this,
            getAppSource().getColor(ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white),
            ThemeManager.getTheme() == 1);
    }

    /**
     * Reuses this screen for new account data. The IFSC text and branch address are cleared first,
     * so a code accepted under the old prefix no longer counts as looked up, and then the fields
     * are refilled from the new intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.ifscEdit.clearFocus();
        binding.ifscEdit.setEditText("");
        binding.tvBranchAddress.setText("");
        binding.tvBranchAddress.setVisibility(View.GONE);
        loadWithdrawData(intent);
    }

    /**
     * Handles back, save, bank edit and retry. Repeated fast clicks on the same view are ignored,
     * and all four inputs lose focus before the action runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        // 清除所有输入框的焦点
        binding.bankNumberEdit.clearFocus();
        binding.ifscEdit.clearFocus();
        binding.etFullName.clearFocus();
        binding.mobileEdit.clearFocus();

        // Back closes the screen without saving anything.
        if (id == R.id.tv_back_new) {
            EventMG.getInstance().eventOperation("back", "withdraw_change_ifsc", "click", null, null);
            finish();
        } else if (id == R.id.tv_save) {
            //保存提现账户信息
            EventMG.getInstance().eventOperation("save", "withdraw_change_ifsc", "click", null, null);
            // Save validates the fields again in this order: account number, IFSC, name, mobile.
            // The first failure marks that field, sets its message, logs and stops.
            String bankNumber = binding.bankNumberEdit.getEditTextStr();
            String ifsc = binding.ifscEdit.getEditTextStr();
            String name = binding.etFullName.getSpecialEditTextStr();
            String mobile = binding.mobileEdit.getEditTextStr();
            if (TextUtils.isEmpty(bankNumber)) {
                //账户错误
                setBankNumberValid(false);
                scrollToView(binding.bankNumberEdit);
                binding.tvBankNumberError.setText(getAppSource().getString(R.string.tv_bank_number_invalid));
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:bankNumber is:" + bankNumber, null);
                return;
            } else if (bankNumber.length() < minBankNumberLength) {
                //账户长度不够
                setBankNumberValid(false);
                // The too-short and too-long account cases show their messages without scrolling.
                String msg = String.format(getAppSource().getString(R.string.tv_ru_bank_account_length_not_enough), minBankNumberLength + "");
                binding.tvBankNumberError.setText(msg);
                EventMG.getInstance().eventOperation("send_request_ifsc", "withdraw_change_ifsc", "click", "bankNumber length is not enough:" + bankNumber, null);
                return;
            } else if (bankNumber.length() > maxBankNumberLength) {
                setBankNumberValid(false);
                binding.tvBankNumberError.setText(getAppSource().getString(R.string.tv_ru_withdraw_bank_account_error));
                EventMG.getInstance().eventOperation("send_request_ifsc", "withdraw_change_ifsc", "click",
                    "bankNumber length is more then " + maxBankNumberLength + ":" + bankNumber,
                    null);
                return;
            }
            setBankNumberValid(true);
            //Ifsc
            if (TextUtils.isEmpty(ifsc)) {
                setIfscValid(false);
                scrollToView(binding.ifscEdit);
                //Ifsc 不能为空
                binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ifsc_invalid));
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:ifsc is:" + ifsc, null);
                return;
            } else {
                //首位必须为0
                String ifscUpperStr = ifsc.toUpperCase();
                // At save the length is checked before the leading zero, the reverse of the text
                // listener, so "A12" gets the length message here.
                if (ifscUpperStr.length() != ifscLength) {
                    setIfscValid(false);
                    scrollToView(binding.ifscEdit);
                    String msg = String.format(getAppSource().getString(R.string.tv_ru_ifsc_length_not_enough), ifscLength + "");
                    binding.tvIfscError.setText(msg);
                    EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:ifsc is:" + ifscUpperStr, null);
                    return;
                }
                if (!String.valueOf(ifscUpperStr.charAt(0)).equals("0")) {
                    setIfscValid(false);
                    scrollToView(binding.ifscEdit);
                    binding.tvIfscError.setText(getAppSource().getString(R.string.tv_ru_ifsc_code_invalid_format));
                    EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:ifsc is:" + ifscUpperStr, null);
                    return;
                }
                // A hidden branch address means there is no successful lookup for the current
                // code, so save is refused. The error text left by the failed lookup or check
                // stays in place.
                if (binding.tvBranchAddress.getVisibility() != View.VISIBLE) {
                    setIfscValid(false);
                    scrollToView(binding.ifscEdit);
                    EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:ifsc is not found :" + ifscUpperStr, null);
                    return;
                }
                setIfscValid(true);
            }
            //校验用户名是否有效
            if (TextUtils.isEmpty(name)) {
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:full name is:" + name, null);
                setHolderNameValid(false);
                binding.tvFullNameError.setText(getAppSource().getString(R.string.tv_bank_name_invalid));
                scrollToView(binding.etFullName);
                return;
            }
            // Same name rules as checkAllInputs and validateHolderName, with both bounds in the
            // message.
            if (!FormatStringTools.isPureEnglish(name)
                || name.length() < minHolderNameLength
                || name.length() > maxHolderNameLength) {
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc",
                    "click", "error:full name is:" + name, null);
                setHolderNameValid(false);
                String msg = String.format(getAppSource().getString(R.string.tv_ru_bank_holder_name_error),
                    minHolderNameLength + "", maxHolderNameLength + "");
                binding.tvFullNameError.setText(msg);
                scrollToView(binding.etFullName);
                return;
            }
            setHolderNameValid(true);
            //Mobile
            if (TextUtils.isEmpty(mobile)) {
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:mobile is empty", null);
                setMobileValid(false);
                binding.tvMobileError.setText(getAppSource().getString(R.string.tv_mobile_invalid));
                scrollToView(binding.mobileEdit);
                return;
            }
            // The mobile number must be exactly 10 digits; a 9-digit number is rejected with a
            // message formatted with 10.
            if (mobile.length() != mobileLength) {
                EventMG.getInstance().eventOperation("send_request_bank", "withdraw_change_ifsc", "click", "error:mobile is:" + mobile, null);
                setMobileValid(false);
                binding.tvMobileError.setText(String.format(getResources().getString(R.string.tv_mobile_phone_format), String.valueOf(mobileLength)));
                scrollToView(binding.mobileEdit);
                return;
            }
            setMobileValid(true);
            // The bean is updated with the entered values, with the IFSC stored as prefix plus
            // upper-cased suffix, so the confirmation dialog shows what will be saved.
            if (withdrawalBankInfo == null) {
                withdrawalBankInfo = new WithdrawalBankInfoBean();
            }
            withdrawalBankInfo.setBankHolderName(name);
            withdrawalBankInfo.setMobilePhone(mobile);
            withdrawalBankInfo.setIfscCode(ifscPrefix + ifsc.toUpperCase());
            withdrawalBankInfo.setBankNumber(bankNumber);
            if (withdrawalBankInfo == null) {
                return;
            }
            // Nothing is stored until the user confirms in this dialog; cancelling leaves the
            // screen as it is.
            WithdrawChangeInfoDialog infoDialog = new WithdrawChangeInfoDialog(this);
            infoDialog.setWithdrawData(withdrawalBankInfo, false);
            infoDialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void cancelClick() {

                }

                @Override
                public void sureClick(Object obj) {
                    // Values are read again from the fields when the user confirms.
                    String bankNumberStr = binding.bankNumberEdit.getEditTextStr();
                    String ifscStr = binding.ifscEdit.getIfsc().toUpperCase();
                    String nameStr = binding.etFullName.getEditTextStr();
                    String mobileStr = binding.mobileEdit.getEditTextStr();
                    // Without a deposit, the account is stored only on the device. The bean,
                    // marked no-deposit and given the bank name, is saved as JSON under
                    // withdrawInfoKey and posted with event code 7000008 before the screen closes.
                    if (noDeposit) {
                        //当前没有充过值
                        if (withdrawalBankInfo == null) {
                            withdrawalBankInfo = new WithdrawalBankInfoBean();
                            withdrawalBankInfo.setNoDeposit(true);
                        }
                        withdrawalBankInfo.setBankNumber(bankNumberStr);
                        withdrawalBankInfo.setIfscCode(ifscStr);
                        withdrawalBankInfo.setBankHolderName(nameStr);
                        withdrawalBankInfo.setMobilePhone(mobileStr);
                        withdrawalBankInfo.setBankName(bankName);
                        withdrawalBankInfo.setNoDeposit(true);
                        //保存提现账户信息
                        SharePTools.putString(GsonTools.toJson(withdrawalBankInfo), withdrawInfoKey);
                        EventBus.getDefault().post(new EventControllerMessage<>(
                            7000008, withdrawalBankInfo));
                        finish();
                    } else {
                        // With a deposit, the account is sent to the server. collectionAccountId
                        // is added only when the bean carries a non-zero id.
                        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
                        params.put("collectionAccountType", "01");
                        if (withdrawalBankInfo != null && withdrawalBankInfo.getCollectionAccountId() != 0L) {
                            params.put("collectionAccountId", withdrawalBankInfo.getCollectionAccountId());
                        }
                        params.put("bankAccountNumber", bankNumberStr);
                        params.put("holderName", nameStr);
                        params.put("ifscCode", ifscStr);
                        params.put("mobile", mobileStr);
                        // Loading stays visible until one of the callbacks cancels it.
                        showLoadingWithView(binding.relativeContain);
                        EventMG.getInstance().eventOperation("save", "withdraw_change_ifsc", "request", "param=" + GsonUtil.toJson(params), null);
                        WithdrawalBankPresenter mPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                            @Override
                            public void onDataResultFailure(Object object) {
                                // Failure shows the server message, or the object's text for other
                                // failure values, and keeps the screen open for another try.
                                cancelLoadingWithView(binding.relativeContain);
                                String msg;
                                if (object instanceof BaseTypeBean) {
                                    msg = ((BaseTypeBean) object).getMessage();
                                } else {
                                    msg = object.toString();
                                }
                                ToastUtils.showAlert(msg);
                                EventMG.getInstance().eventOperation("save", "withdraw_change_ifsc", "response", "failure:" + msg, null);
                            }

                            @Override
                            public void onDataResultSuccess(Object object) {
                                // Success first drops any locally cached copy. The screen posts
                                // the returned bean with the same event code as the local path,
                                // and closes only when the result is a WithdrawalBankInfoBean.
                                cancelLoadingWithView(binding.relativeContain);
                                //删除缓存的信息
                                SharePTools.remove(withdrawInfoKey);
                                if (object instanceof WithdrawalBankInfoBean) {
                                    WithdrawalBankInfoBean dataObj = (WithdrawalBankInfoBean) object;
                                    //结束当前页面
                                    EventMG.getInstance().eventOperation("save", "withdraw_change_ifsc", "response",
                                        "param:" + GsonUtil.toJson(dataObj), null);
                                    EventBus.getDefault().post(new EventControllerMessage<>
                                        (7000008, dataObj));
                                    finish();
                                }
                            }
                        });
                        mPresenter.setBaseExceptionInterface(WithdrawChangeIfscInfoActivity.this);
                        mPresenter.saveAccount(params);
                    }
                }
            });
            infoDialog.showDialog();
        } else if (id == R.id.iv_bank_edit) {
            EventMG.getInstance().eventOperation("bank_edit", "withdraw_change_ifsc", "click", null, null);
            //跳转到修改收款人界面
            Bundle bundle = new Bundle();
            // The current bean goes to the receiver bank screen under the same "withdrawalInfo"
            // key that loadWithdrawData reads.
            bundle.putString("withdrawalInfo", GsonUtil.toJson(withdrawalBankInfo));
            startActivity(WithdrawChangeReceiverBankActivity.class, bundle);
        } else if (id == R.id.view_retry_now) {
            EventMG.getInstance().eventOperation("retry_now", "withdraw_change_ifsc", "click", null, null);
            // Retry only refreshes the cached branch list, using the empty tag.
            requestBranchNameList("");
        }
    }

    /**
     * 更新数据总接口
     *
     * @param event 要处理的事件实例
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage event) {
        // Receives main-thread EventBus messages while registered, from initData until onDestroy.
        int eventCode = event.getEventCode();

    }

    /**
     * Unregisters from EventBus and cancels the search dialog, so the dialog is not left attached
     * to this activity's window.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (searchIfscDialog != null) {
            searchIfscDialog.cancel();
            searchIfscDialog = null;
        }
    }
}

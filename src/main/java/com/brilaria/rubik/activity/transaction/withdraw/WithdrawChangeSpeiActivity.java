/*
 * Collects and saves the SPEI withdrawal account: an 18-digit CLABE, a CURP or RFC document
 * number, and the holder's full name. initData wires each input to updateSaveButton and prefills
 * the form from the "withdrawalInfo" intent extra. It then requests the user's personal data and
 * calls fillForm to fill gaps left by that extra. Tapping save checks the fields in a fixed order
 * and shows a confirmation dialog. On confirm, when noDeposit is true, the account is stored in
 * shared preferences under cacheKey and posted on EventBus; otherwise it goes to the server
 * through WithdrawalBankPresenter.saveAccount, and the server's result is posted.
 * documentTypeIndex is the state shared by all steps: it picks the hint length, the label, the
 * validation regex and the pixType code that is sent.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawChangeSpeiBinding;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectDocumentTypeDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are public so the static fillForm can read and write them on the instance it receives.
 */
public class WithdrawChangeSpeiActivity extends BaseTradeActivity {
    /**
     * Used both as the input's maximum length and as the exact length required on save, so a CLABE
     * can never be longer than 18 digits and is rejected when shorter.
     */
    public final int clabeLength = 18;
    /**
     * Maximum document length while CURP is selected; the save regex also demands exactly 18
     * characters for CURP.
     */
    public final int curpLength = 18;
    /**
     * Maximum document length while RFC is selected; the save regex demands exactly 13 characters
     * for RFC.
     */
    public final int rfcLength = 13;
    /**
     * Only caps the input length; the save check separately requires at least 5 characters.
     */
    public final int nameMaxLength = 100;
    /**
     * Cast from baseBinding in initData; every helper except scrollToView dereferences it without
     * a null check, so they must not run before initData assigns it.
     */
    public ActivityWithdrawChangeSpeiBinding binding;
    /**
     * Copied from RubikApp.instance.personalData only inside fillForm, so it stays null until the
     * profile request finishes; until then a document-type switch can only refill from bankInfo.
     */
    public PersonalDataBean personalData;
    /**
     * After initData this is never null: a failed parse or a missing extra is replaced by an empty
     * bean marked noDeposit. Save overwrites its fields with the entered values.
     */
    public WithdrawalBankInfoBean bankInfo;
    /**
     * Starting at RFC makes the first updateDocumentHint call in initData cap the document input
     * at 13 characters.
     */
    public int documentTypeIndex = 1; // 0: CURP, 1: RFC
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the user-specific preference key built in initData. It is written on a local save and
     * removed after a successful server save.
     */
    public String cacheKey = "";
    /**
     * Stays true unless a parsed bankInfo says otherwise. On confirm it chooses between a
     * local-only save and a server request.
     */
    public boolean noDeposit = true;

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_change_spei;
    }

    /**
     * Theme 1 uses color_111627 and passes true as the mode flag; any other theme uses white and
     * false.
     */
    @Override
    public final void initStatusBarColor() {
        int statusBarColor = (ThemeManager.getTheme() == 1) ?
                getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white);
        boolean isLightMode = ThemeManager.getTheme() == 1;
        setStatusBarColor(this, statusBarColor, isLightMode);
    }


    /**
     * Order matters here: the binding is resolved first, then the listeners and the input
     * configuration are set up. After that the form is prefilled from the intent, and only then is
     * the profile request started, whose callbacks call fillForm.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        //　设置统一的颜色
        int portraitAttrColor = ThemeManager.getTheme() == 1
                ? R.color.color_111627 : R.color.white;
        // The same color is passed for both arguments, so the portrait background is uniform.
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, portraitAttrColor),
                ContextCompat.getColor(this, portraitAttrColor));

        // When baseBinding is null the method returns early. No listeners are attached and no
        // profile request is made.
        binding = (ActivityWithdrawChangeSpeiBinding) baseBinding;
        if (binding == null) {
            return;
        }
        EventMG.getInstance().trackEvent("withdraw_change_spei", "withdraw_change_spei", "loadStart", null, null);
        // Combines the user id with "_withdraw_info" so each user's locally saved account is kept
        // under a separate key.
        cacheKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        View rootView = this.findViewById(android.R.id.content);
        if (rootView != null) {
            // insets are passed through unchanged
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> insets);
        }

        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.clDocumentType.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // The back button, the document-type row and save all route through onClick below.
        initViewTouch(binding.layoutBackView.tvBackNew, binding.clDocumentType, binding.tvSave);
        // clabe
        String clabeHint = getAppSource().getString(R.string.tv_ru_please_enter_clabe_number);
        // The CLABE input accepts only numbers and is capped at clabeLength, so only a shorter
        // value can reach the length check in onClick.
        binding.etClabe.setDefaultValue(clabeHint, InputType.TYPE_CLASS_NUMBER, clabeLength);
        // Focusing the field clears any error shown from a previous save attempt; passing true to
        // setClabeErrorVisible hides the error.
        binding.etClabe.setOnEditFocusChange(hasFocous -> {
            if (hasFocous) {
                setClabeErrorVisible(true);
            }
        });
        binding.etClabe.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke logs an event and re-evaluates whether save is enabled.
                EventMG.getInstance().trackEvent("clabe_input", "withdraw_change_spei", "click", null, null);
                updateSaveButton();
            }

            @Override
            public void afterTextChange(String text) {
            }
        });

        // 证件类型
        updateDocumentHint();
        binding.etDocumentNumber.setOnEditFocusChange(hasFocous -> {
            if (hasFocous) {
                // Same pattern as the CLABE field: gaining focus removes the error state.
                setDocumentErrorVisible(true);
            }
        });
        binding.etDocumentNumber.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventMG.getInstance().trackEvent("document_number_input", "withdraw_change_spei", "click", null, null);
                updateSaveButton();
            }

            @Override
            public void afterTextChange(String text) {
            }
        });
        // 姓名
        String nameHint = getAppSource().getString(R.string.tv_ru_please_enter_full_name);
        // The name input uses plain text with a 100-character cap; format rules are only enforced
        // when save is tapped.
        binding.etFullName.setDefaultValue(nameHint, InputType.TYPE_CLASS_TEXT, nameMaxLength);
        binding.etFullName.setOnEditFocusChange(hasFocous -> {
            if (hasFocous) {
                // Focus on the name field hides its error text and restores the normal background.
                setNameErrorVisible(true);
            }
        });
        binding.etFullName.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventMG.getInstance().trackEvent("full_name_input", "withdraw_change_spei", "click", null, null);
                updateSaveButton();
            }

            @Override
            public void afterTextChange(String text) {
            }
        });


        // 初始需要显示键盘占位的视图
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs on every layout pass of the decor view and infers whether the soft
                    // keyboard is shown by comparing the visible frame with the root height.
                    @Override
                    public void onGlobalLayout() {
                        // 获取屏幕高度
                        final View decorView = getWindow().getDecorView();
                        final Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = decorView.getRootView().getHeight();
                        // Example: a root height of 2400 and a visible bottom of 1500 give
                        // keypadHeight 900. That is more than 2400 / 4 = 600, so the keyboard is
                        // treated as open.
                        int keypadHeight = screenHeight - rect.bottom;
                        // The quarter-screen threshold keeps small gaps, such as navigation bars,
                        // from being read as a keyboard.
                        if (keypadHeight > screenHeight / 4) {
                            // 软键盘弹出：设置占位高度
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                // The vBottom spacer is sized to the keyboard height and shown
                                // only on API 35 and higher; on lower versions it is not resized
                                // here.
                                ViewGroup.LayoutParams layoutParams = binding.vBottom.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams.height = keypadHeight;
                                binding.vBottom.setLayoutParams(layoutParams);

                                // 显示键盘占位视图
                                binding.vBottom.setVisibility(View.VISIBLE);
                            }

                            // The focused input is the one that must stay above the keyboard.
                            final View focusView = getCurrentFocus();
                            if (DEFAULT_STATE == 0 && focusView != null) {
                                // 自动平滑移动至该视图至完全可见
                                // 计算输入框相对于 binding.g 的位置
                                int[] location = new int[2];
                                focusView.getLocationOnScreen(location);

                                // fieldTop and fieldBottom are the focused view's vertical bounds
                                // in screen pixels.
                                int fieldTop = location[1];
                                int fieldBottom = fieldTop + focusView.getHeight();

                                // 计算 binding.g 的可视区域
                                Rect scrollViewRect = new Rect();
                                // The visible rectangle of the scroll view supplies the bottom
                                // edge that the field must stay above.
                                binding.scrollView.getGlobalVisibleRect(scrollViewRect);

                                int scrollViewBottom = scrollViewRect.bottom;

                                // Scrolls when the field's bottom lies within 40dp of the scroll
                                // view's bottom or below it. Example at density 3:
                                // scrollViewBottom 1500 and fieldBottom 1420 exceed 1500 - 120, so
                                // offset = -80. Adding the 180px extra padding to the current
                                // scrollY scrolls 100px further down.
                                if (fieldBottom > scrollViewBottom - CommonTools.dip2px(WithdrawChangeSpeiActivity.this, 40.0F)) {
                                    // 计算需要向上移动的 padding 距离
                                    int offset = fieldBottom - scrollViewBottom;
                                    // 添加一些额外的 padding（可根据需要调整）
                                    int extraPadding = CommonTools.dip2px(WithdrawChangeSpeiActivity.this, 60.0F);
                                    // The current scrollY is added because smoothScrollTo takes an
                                    // absolute position, not a delta.
                                    int totalOffset = offset + extraPadding + binding.scrollView.getScrollY();
                                    binding.scrollView.smoothScrollTo(0, totalOffset);
                                }
                            }
                            // Save is hidden while the keyboard is up and shown again when the
                            // keyboard closes.
                            binding.tvSave.setVisibility(View.GONE);
                        } else {
                            // 软键盘收起：隐藏占位视图，移除输入框的 margin
                            binding.vBottom.setVisibility(View.GONE);
                            binding.tvSave.setVisibility(View.VISIBLE);
                        }
                    }
                };
        // The listener stays registered, so the keyboard state is re-checked on every layout pass
        // while this screen is shown.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra carries the account as JSON. When parsing yields null, the else branch
            // substitutes a blank bean, and noDeposit keeps its default of true.
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(extras.getString("withdrawalInfo"), WithdrawalBankInfoBean.class);
            if (bankInfo != null) {
                noDeposit = bankInfo.isNoDeposit();
            } else if (bankInfo == null) {
                bankInfo = new WithdrawalBankInfoBean();
                bankInfo.setNoDeposit(true);
            }
        }

        // Covers the case with no extras at all, so bankInfo is non-null for the rest of the
        // screen.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
            bankInfo.setNoDeposit(true);
        }
        String pixKey = "", pixType = "";
        if (bankInfo != null) {
            // The CLABE is always taken from bankInfo. The name is set only when non-empty,
            // leaving an empty name for fillForm to fill from the profile.
            binding.etClabe.setEditText(bankInfo.getClabe());
            String bankHolderName = bankInfo.getBankHolderName();
            if (!TextUtils.isEmpty(bankHolderName)) {
                binding.etFullName.setEditText(bankHolderName);
            }
            pixType = bankInfo.getPixType();
            pixKey = bankInfo.getPixKey();
        }

        // The document type and number come from bankInfo only when it has a pixType; otherwise
        // fillForm chooses them from the profile later.
        if (!TextUtils.isEmpty(pixType)) {
            documentTypeIndex = getDocumentTypeIndex(pixType);
            updateDocumentTypeLabel();
            if (!TextUtils.isEmpty(pixKey)) {
                binding.etDocumentNumber.setEditText(pixKey);
            }
        }

        // Syncs the save button with whatever the prefill put into the fields.
        updateSaveButton();
        // Covers the form with a loading view until either callback cancels it.
        showLoadingWithView(binding.relativeContain);
        EventMG.getInstance().trackEvent("get_personal_data", "withdraw_change_spei", "request", null, null);
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        UIViewPersonalDataPresenter presenter = new UIViewPersonalDataPresenter();
        presenter.syncMexicoPersonalData(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                cancelLoadingWithView(binding.relativeContain);
                // The shared profile is replaced only when the response is a PersonalDataBean.
                // fillForm runs either way and uses whatever RubikApp.instance.personalData
                // already holds.
                if(data instanceof PersonalDataBean){
                    EventMG.getInstance().trackEvent("get_personal_data", "withdraw_change_spei", "response", null, null);
                    RubikApp.instance.personalData = ((PersonalDataBean) data);
                }
                fillForm(WithdrawChangeSpeiActivity.this);
            }

            @Override
            public void onDataResultFailure(Object error) {
                cancelLoadingWithView(binding.relativeContain);
                // On failure the form is still completed from any previously cached profile.
                fillForm(WithdrawChangeSpeiActivity.this);
                // The message is used only for tracking. A BaseTypeBean gives its own message,
                // replaced by tv_internet_error when it flags an exception or is empty. Any other
                // object gives toString, and a null error gives an empty string.
                String errorMsg = "";
                if (error != null) {
                    if (error instanceof BaseTypeBean) {
                        errorMsg = ((BaseTypeBean) error).getMessage();
                        if (((BaseTypeBean) error).isThrowException() || TextUtils.isEmpty(errorMsg)) {
                            errorMsg = getAppSource().getString(R.string.tv_internet_error);
                        }
                    } else {
                        errorMsg = error.toString();
                    }
                }
                EventMG.getInstance().trackEvent("get_personal_data", "withdraw_change_spei", "response", "failed:" + errorMsg, null);
            }
        });
        // Logged right after the request is started, so it marks the end of setup rather than the
        // arrival of the response.
        EventMG.getInstance().trackEvent("withdraw_change_spei", "withdraw_change_spei", "loadComplete", null, null);
    }

    /**
     * Merges the profile into the gaps left by bankInfo. The full name comes from the profile only
     * when bankInfo has no holder name. The document type and number come from the profile only
     * when bankInfo has no pixType. Finally the label, the document field and the save button are
     * refreshed whatever happened above, so text typed into the document field while loading is
     * replaced.
     */
    public static void fillForm(WithdrawChangeSpeiActivity withdrawChangeSpeiActivity) {
        withdrawChangeSpeiActivity.personalData = RubikApp.instance.personalData;
        String pixKey = "", pixType = "", bankHolderName = "";
        if (withdrawChangeSpeiActivity.bankInfo != null) {
            pixType = withdrawChangeSpeiActivity.bankInfo.getPixType();
            bankHolderName = withdrawChangeSpeiActivity.bankInfo.getBankHolderName();
            pixKey = withdrawChangeSpeiActivity.bankInfo.getPixKey();
        }

        if (TextUtils.isEmpty(bankHolderName)) {
            if (withdrawChangeSpeiActivity.personalData != null) {
                String userName = withdrawChangeSpeiActivity.personalData.getUserName();
                withdrawChangeSpeiActivity.binding.etFullName.setEditText(userName);
            }
        }

        // With no pixType, pixKey becomes the profile's getUserCpf only when a profile exists;
        // without a profile it keeps bankInfo's pixKey.
        if (TextUtils.isEmpty(pixType)) {
            if (withdrawChangeSpeiActivity.personalData != null) {
                pixType = withdrawChangeSpeiActivity.personalData.getDocumentType();
                pixKey = withdrawChangeSpeiActivity.personalData.getUserCpf();
            }
            // Example: a profile with an empty document type yields "RFC", which maps to index 1.
            pixType = TextUtils.isEmpty(pixType) ? "RFC" : pixType;
            withdrawChangeSpeiActivity.documentTypeIndex = WithdrawChangeSpeiActivity.getDocumentTypeIndex(pixType);
        }
        withdrawChangeSpeiActivity.updateDocumentTypeLabel();
        withdrawChangeSpeiActivity.binding.etDocumentNumber.setEditText(pixKey);
        withdrawChangeSpeiActivity.updateSaveButton();
    }

    /**
     * Maps a document-type code to an index. Null or empty gives 0, exactly "CURP" gives 0, and
     * any other value, including "RFC" and lowercase "curp", gives 1.
     */
    public static int getDocumentTypeIndex(String pixType) {
        int typeIndex = 1;
        if (TextUtils.isEmpty(pixType)) {
            return 0;
        }
        if ("CURP".equals(pixType)) {
            typeIndex = 0;
        }
        return typeIndex;
    }

    /**
     * Enables save only when the label and all three inputs are non-empty; format rules are
     * checked later, in onClick. Theme 1 uses its own text colors in both states.
     */
    public final void updateSaveButton() {
        String documentType = binding.tvDocumentTypeName.getText().toString();
        String clabeCode = binding.etClabe.getEditTextStr();
        String documentNumber = binding.etDocumentNumber.getEditTextStr();
        String fullName = binding.etFullName.getEditTextStr();
        if (TextUtils.isEmpty(documentType) ||
                TextUtils.isEmpty(clabeCode) ||
                TextUtils.isEmpty(documentNumber) ||
                TextUtils.isEmpty(fullName)) {
            if (ThemeManager.getTheme() == 1) {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_677A95));
            } else {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_999999));
            }
            // Making save unclickable and dropping its touch feedback together give the disabled
            // look.
            binding.tvSave.setClickable(false);
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            removeTouch(binding.tvSave);
        } else {
            if (ThemeManager.getTheme() == 1) {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.color_111111));
            } else {
                binding.tvSave.setTextColor(getAppSource().getColor(R.color.white));
            }
            binding.tvSave.setClickable(true);
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            initViewTouch(binding.tvSave);
        }
    }

    /**
     * The fast double-click guard is keyed by view id, so a second quick tap on the same control
     * is ignored.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        // Focus is cleared from all three inputs before any dialog or validation error is shown.
        binding.etClabe.clearFocus();
        binding.etDocumentNumber.clearFocus();
        binding.etFullName.clearFocus();
        if (id == R.id.tv_back_new) {
            EventMG.getInstance().trackEvent("back", "withdraw_change_spei", "click", null, null);
            finish();
        } else if (id == R.id.cl_document_type) {
            EventMG.getInstance().trackEvent("select_document_type", "withdraw_change_spei", "click", null, null);
            WithdrawSelectDocumentTypeDialog documentTypeDialog = new WithdrawSelectDocumentTypeDialog(this);
            // Switching the type clears the number and then refills it from the first source whose
            // type matches the new one: bankInfo's saved key, then the profile's number. Example:
            // bankInfo holds RFC key K and the profile type is CURP. Switching to CURP fills the
            // profile's getUserCpf, and switching back to RFC fills K.
            documentTypeDialog.setDocumentTypeSelectListener(new WithdrawSelectDocumentTypeDialog.IDocumentTypeSelectListener() {
                @Override
                public void selectDocumentType(WithdrawWalletBean walletBean) {
                    if (walletBean == null) {
                        return;
                    }
                    String documentCode = walletBean.getWalletCode();
                    // The wallet code is mapped like any pixType, so an empty code selects CURP.
                    int selectIndex = getDocumentTypeIndex(documentCode);
                    // Picking the already selected type keeps the typed number untouched.
                    if (selectIndex == documentTypeIndex) {
                        return;
                    }
                    documentTypeIndex = selectIndex;
                    updateDocumentTypeLabel();
                    binding.etDocumentNumber.setEditText("");
                    if (bankInfo != null) {
                        String pixType = bankInfo.getPixType();
                        if (TextUtils.isEmpty(pixType)) {
                            if (personalData != null) {
                                int pixTypeSelectIndex = getDocumentTypeIndex(personalData.getDocumentType());
                                if (documentTypeIndex == pixTypeSelectIndex) {
                                    binding.etDocumentNumber.setEditText(personalData.getUserCpf());
                                }
                            }

                        } else {
                            // 使用 bankinfo 里的 document
                            int pixTypeSelectIndex = getDocumentTypeIndex(pixType);
                            if (documentTypeIndex == pixTypeSelectIndex) {
                                binding.etDocumentNumber.setEditText(bankInfo.getPixKey());
                            } else {
                                if (personalData != null) {
                                    pixTypeSelectIndex = getDocumentTypeIndex(personalData.getDocumentType());
                                    if (documentTypeIndex == pixTypeSelectIndex) {
                                        binding.etDocumentNumber.setEditText(personalData.getUserCpf());
                                    }
                                }
                            }
                        }

                    } else {
                        if (personalData != null) {
                            int pixTypeSelectIndex = getDocumentTypeIndex(personalData.getDocumentType());
                            if (documentTypeIndex == pixTypeSelectIndex) {
                                binding.etDocumentNumber.setEditText(personalData.getUserCpf());
                            }
                        }
                    }
                    updateSaveButton();
                    // Passing true clears any error left on the document field from an earlier
                    // save attempt.
                    setDocumentErrorVisible(true);
                }
            });
            // Preselects the current type in the dialog, using the same "CURP" and "RFC" codes
            // that getDocumentTypeIndex reads.
            documentTypeDialog.changeDocumentTypeSelectStatus(documentTypeIndex == 0 ? "CURP" : "RFC");
            documentTypeDialog.showDialog();
        } else if (id == R.id.tv_save) {
            EventMG.getInstance().trackEvent("save", "withdraw_change_spei", "click", null, null);
            // documentType is the visible label text, not the "CURP" or "RFC" code.
            String clabeCode = binding.etClabe.getEditTextStr(),
                    documentType = binding.tvDocumentTypeName.getText().toString(),
                    documentNumber = binding.etDocumentNumber.getEditTextStr(),
                    fullName = binding.etFullName.getEditTextStr();

            // An empty CLABE and one of the wrong length fail the same way: error shown, field
            // scrolled into view, attempt tracked. Example: 17 digits fails the exact-length
            // check.
            if (TextUtils.isEmpty(clabeCode)) {
                setClabeErrorVisible(false);
                scrollToView(binding.etClabe);
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:clabe is empty, name:" + clabeCode, null);
                return;
            } else if (clabeCode.length() != clabeLength) {
                setClabeErrorVisible(false);
                scrollToView(binding.etClabe);
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "click", "error:clabe length is less than 18: ".concat(clabeCode), null);
                return;
            }
            setClabeErrorVisible(true);


            // Checks the label text, which is empty only if updateDocumentTypeLabel has not set
            // it.
            if (TextUtils.isEmpty(documentType)) {
                setDocumentTypeErrorVisible(false);
                scrollToView(binding.clDocumentType);
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:document type is empty, name:" + documentType, null);
                return;
            }
            setDocumentTypeErrorVisible(true);


            if (TextUtils.isEmpty(documentNumber)) {
                setDocumentErrorVisible(false);
                scrollToView(binding.etDocumentNumber);
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:document number is empty, name:" + documentNumber, null);
                return;
            }

            // Only uppercase letters and digits of the exact length pass, 18 for CURP and 13 for
            // RFC. The caps flag on the input is a keyboard hint, so lowercase text can still
            // reach this check and fails it.
            String regex = documentTypeIndex == 0 ? "^[A-Z0-9]{18}$" : "^[A-Z0-9]{13}$";
            boolean isRegex = documentNumber.matches(regex);
            if (!isRegex) {
                // The error text depends on the type and is set before it is shown, because the
                // same view is reused for both types.
                String errorHint = documentTypeIndex == 0 ? getAppSource().getString(R.string.tv_ru_curp_error) : getAppSource().getString(R.string.tv_ru_rfc_error);
                binding.tvDocumentNumberError.setText(errorHint);
                setDocumentErrorVisible(false);
                scrollToView(binding.etDocumentNumber);
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:document number is error, name:".concat(documentNumber), null);
                return;
            }

            setDocumentErrorVisible(true);
            // The name checks run in order: empty, shorter than 5 characters, then any digit or
            // special character as judged by FormatStringTools. Example: "Ana" fails the length
            // check.
            if (TextUtils.isEmpty(fullName)) {
                binding.tvFullNameError.setText(String.format(getAppSource().getString(R.string.tv_brazil_bank_error), getAppSource().getString(R.string.tv_full_name)));
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:fullName is null, name:" + fullName, null);
                setNameErrorVisible(false);
                scrollToView(binding.etFullName);
                return;
            } else if (fullName.length() < 5) {
                binding.tvFullNameError.setText(getAppSource().getString(R.string.tv_error_withdraw_name));
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "response", "error:fullName length is less than 5, name:".concat(fullName), null);
                setNameErrorVisible(false);
                scrollToView(binding.etFullName);
                return;
            } else if (FormatStringTools.isContainNumber(fullName) ||
                    FormatStringTools.isSpecialChar(fullName)) {
                binding.tvFullNameError.setText(getAppSource().getString(R.string.tv_ru_full_name_format_error));
                EventMG.getInstance().trackEvent("send_request", "withdraw_change_spei", "click", "full name is error:".concat(fullName), null);
                setNameErrorVisible(false);
                scrollToView(binding.etFullName);
                return;
            }

            setNameErrorVisible(true);

            // At this point bankInfo holds the entered values so the confirmation dialog can show
            // them. pixType holds the label text until sureClick replaces it with the code.
            if (bankInfo == null) {
                bankInfo = new WithdrawalBankInfoBean();
            }

            bankInfo.setClabe(clabeCode);
            bankInfo.setPixType(documentType);
            bankInfo.setPixKey(documentNumber);
            bankInfo.setBankHolderName(fullName);
            if (bankInfo == null) {
                return;
            }
            WithdrawChangeInfoDialog dialog = new WithdrawChangeInfoDialog(this);
            dialog.setWithdrawData(bankInfo, false);
            dialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void sureClick(Object result) {
                    // The fields are read again when confirm is pressed, so the saved values match
                    // what is on screen at that moment.
                    String clabeCode = binding.etClabe.getEditTextStr(),
                            documentNumber = binding.etDocumentNumber.getEditTextStr(),
                            fullName = binding.etFullName.getEditTextStr();
                    // The local-only path serializes the account to preferences under cacheKey,
                    // posts it with the same message code the server path uses, and closes without
                    // any request.
                    if (noDeposit) {
                        if (bankInfo == null) {
                            bankInfo = new WithdrawalBankInfoBean();
                            bankInfo.setNoDeposit(true);
                        }
                        bankInfo.setClabe(clabeCode);
                        bankInfo.setPixKey(documentNumber);
                        bankInfo.setBankHolderName(fullName);
                        String pixType = documentTypeIndex == 0 ? "CURP" : "RFC";
                        bankInfo.setPixType(pixType);
                        SharePTools.saveString(GsonTools.toJson(bankInfo), cacheKey);
                        EventMG.getInstance().trackEvent("save", "withdraw_change_spei", "request", null, null);
                        EventBus.getDefault().post(new EventControllerMessage<>(7000012, bankInfo));
                        finish();
                    } else {
                        // Request for the server path. collectionAccountId is added only when
                        // bankInfo carries a nonzero id, and the CLABE is sent as both documentId
                        // and bankAccountNumber.
                        HashMap<String, Object> objectHashMap = RubikApp.instance.buildDeviceParams();
                        objectHashMap.put("collectionAccountType", "04");
                        if (bankInfo != null && bankInfo.getCollectionAccountId() != 0) {
                            objectHashMap.put("collectionAccountId", bankInfo.getCollectionAccountId());
                        }
                        objectHashMap.put("documentId", clabeCode);
                        objectHashMap.put("bankAccountNumber", clabeCode);
                        // The server receives the "CURP" or "RFC" code rather than the label text.
                        String pixType = documentTypeIndex == 0 ? "CURP" : "RFC";
                        objectHashMap.put("pixType", pixType);
                        objectHashMap.put("pixKey", documentNumber);
                        objectHashMap.put("holderName", fullName);
                        showLoadingWithView(binding.relativeContain);
                        EventMG.getInstance().trackEvent("save", "withdraw_change_spei", "request", null, null);
                        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object data) {
                                // The local cache is removed on any success. The result is posted
                                // and the screen closed only when the data is a
                                // WithdrawalBankInfoBean; otherwise the screen stays open with the
                                // loading view gone.
                                cancelLoadingWithView(binding.relativeContain);
                                SharePTools.removeString(cacheKey);
                                if (data instanceof WithdrawalBankInfoBean) {
                                    EventMG.getInstance().trackEvent("save", "withdraw_change_spei", "response", null, null);
                                    EventBus.getDefault().post(new EventControllerMessage<>(7000012, (WithdrawalBankInfoBean) data));
                                    finish();
                                }
                            }

                            @Override
                            public void onDataResultFailure(Object error) {
                                // On failure an alert shows the message and the screen stays open,
                                // so the user can retry.
                                cancelLoadingWithView(binding.relativeContain);
                                String errorMsg = "";
                                if (error instanceof BaseTypeBean) {
                                    errorMsg = ((BaseTypeBean) error).getMessage();
                                } else {
                                    errorMsg = error.toString();
                                }
                                ToastUtils.getInstance().showAlertObject(errorMsg);
                                EventMG.getInstance().trackEvent("save", "withdraw_change_spei", "response", "failure:" + errorMsg, null);
                            }
                        });
                        presenter.setBaseExceptionInterface(WithdrawChangeSpeiActivity.this);
                        presenter.saveAccount(objectHashMap);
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
     * Runs after pending layout passes. It asks the view's own drawing rectangle to be shown
     * immediately, which makes the enclosing scroll view jump to it without animation.
     */
    public final void scrollToView(View view) {
        if (binding == null) {
            return;
        }
        binding.scrollView.post(() -> {
            if (view == null) {
                return;
            }
            Rect rect = new Rect(); // 视图自身的区域, 由其所在的滚动视图滚入可见处
            view.getDrawingRect(rect);
            view.requestRectangleOnScreen(rect, true);
        });
    }

    /**
     * Both types use the same hint and the same uppercase input flags; only the maximum length
     * changes, 18 for CURP and 13 for RFC.
     */
    public final void updateDocumentHint() {
        if (documentTypeIndex == 0) {
            binding.etDocumentNumber.setDefaultValue(getAppSource().getString(R.string.tv_ru_please_enter_document_number), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, curpLength);
        } else {
            binding.etDocumentNumber.setDefaultValue(getAppSource().getString(R.string.tv_ru_please_enter_document_number), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, rfcLength);
        }
    }

    /**
     * Call this after every change to documentTypeIndex. It refreshes the input limits and the
     * label, and the label is what updateSaveButton and save read.
     */
    public final void updateDocumentTypeLabel() {
        updateDocumentHint();
        if (documentTypeIndex == 0) {
            binding.tvDocumentTypeName.setText(getAppSource().getString(R.string.tv_ru_curp));
        } else {
            binding.tvDocumentTypeName.setText(getAppSource().getString(R.string.tv_ru_rfc));
        }
    }

    /**
     * True clears the error and false shows it. INVISIBLE keeps the error line's space, so the
     * layout does not shift.
     */
    public final void setClabeErrorVisible(boolean status) {
        if (status) {
            binding.etClabe.updateFocusBackground();
            binding.tvClabeError.setVisibility(View.INVISIBLE);
        } else {
            binding.etClabe.setErrorBackground();
            binding.tvClabeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The document-type row is a plain container, so its states are drawn by swapping background
     * drawables directly.
     */
    public final void setDocumentTypeErrorVisible(boolean status) {
        if (status) {
            binding.clDocumentType.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
            binding.tvDocumentTypeError.setVisibility(View.INVISIBLE);
        } else {
            binding.clDocumentType.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
            binding.tvDocumentTypeError.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same contract as setClabeErrorVisible, applied to the document number field and its error
     * line.
     */
    public final void setDocumentErrorVisible(boolean status) {
        if (status) {
            binding.etDocumentNumber.updateFocusBackground();
            binding.tvDocumentNumberError.setVisibility(View.INVISIBLE);
        } else {
            binding.etDocumentNumber.setErrorBackground();
            binding.tvDocumentNumberError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same contract for the name field; callers set tvFullNameError's text before passing false.
     */
    public final void setNameErrorVisible(boolean status) {
        if (status) {
            binding.etFullName.updateFocusBackground();
            binding.tvFullNameError.setVisibility(View.INVISIBLE);
        } else {
            binding.etFullName.setErrorBackground();
            binding.tvFullNameError.setVisibility(View.VISIBLE);
        }
    }
}

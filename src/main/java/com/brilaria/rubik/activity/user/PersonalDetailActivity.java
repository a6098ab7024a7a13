/*
 * Collects a user's full name and CPF number, loads any existing record on start and saves it as
 * either a create or, after a confirmation dialog, an update. initData wires the two
 * EditFlowHintView fields, where the CPF field reformats its text on each edit and trims
 * separators on deletion, then asks the presenter for the current record. The success callback
 * fills the fields, adjusts the buttons to fromActivity and locks the form when the record cannot
 * be edited. onClick validates the name and the CPF digits before choosing create or update.
 * Either save, when it returns a PersonalDataBean, stores it in personalData and
 * RubikApp.instance.personalData, then sendCheckResultAndFinish posts an event and closes the
 * screen.
 */
package com.brilaria.rubik.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityPersonalDetailBinding;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.PersonalChangeDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are public because the static sendCheckResultAndFinish reads checkOrder and personalData
 * through the activity it is given.
 */
public class PersonalDetailActivity extends BaseTradeActivity {

    public static final int DEFAULT_POSITION = 0;
    public ActivityPersonalDetailBinding binding;
    /**
     * Read from the "from_activity" extra and null without it. The values "register" and "account"
     * change the button layout, and every tracked event appends this value after "from:".
     */
    public String fromActivity;
    /**
     * Set only when the "checkObj" extra is a RechargeCheckOrderBean. After a save it receives the
     * saved name and CPF and is posted as the event data.
     */
    public RechargeCheckOrderBean checkOrder;
    public UIViewPersonalDataPresenter presenter;
    /**
     * Last record loaded or saved. While it is null, submitting always creates rather than
     * updates.
     */
    public PersonalDataBean personalData;
    public boolean endsWithSeparator; // 控制删除
    /**
     * True when the latest CPF change inserted no characters, which afterTextChange treats as a
     * deletion.
     */
    public boolean deleting = false;
    /**
     * Copied from canEdit once data loads. It stays true if no record is available.
     */
    public boolean editable = true;

    @Override
    public final int layoutResID() {
        return R.layout.activity_personal_detail;
    }

    @Override
    public final void initData(Bundle bundle) {
        // If the binding is missing, nothing is wired and the data request is never made.
        binding = (ActivityPersonalDetailBinding) baseBinding;
        if (binding == null) return;

        AppHelper.logEvent("complete_cpf", "complete_cpf", "loadStart", null, null);

        Bundle budle = getIntent().getExtras();
        if (budle != null) {
            fromActivity = budle.getString("from_activity");
            Object object = budle.getSerializable("checkObj");
            if (object instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) object;
            }
        }

        EventMG loadEvent = EventMG.getInstance();
        EventMG.trackEvent("complete_cpf", "complete_cpf", "loadComplete",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, loadEvent), null);

        binding.viewBackBar.layoutBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.tvLater.setOnClickListener(this);

        initViewTouch(binding.viewBackBar.layoutBack);
        initViewTouch(binding.tvComplete, binding.tvLater);

        binding.editFullName.setDefaultValue(getAppSource().getString(R.string.tv_full_name), getAppSource().getString(R.string.tv_full_name), InputType.TYPE_CLASS_TEXT, 100, true);
        // Both full-name listeners hide the error text, so a validation message disappears as soon
        // as the user returns to or clears the field.
        binding.editFullName.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            }
        });
        binding.editFullName.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            }
        });
        binding.editFullName.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                updateSubmitState();
            }
        });

        binding.editCpf.setDefaultValue(getAppSource().getString(R.string.tv_crf_hint), getAppSource().getString(R.string.tv_cpf), InputType.TYPE_CLASS_NUMBER, 14, true);
        binding.editCpf.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                // On focus the CPF hint switches to the digit-count text, which afterTextChange
                // also restores when the field is emptied.
                binding.tvErrorMsg.setVisibility(View.INVISIBLE);
                if (focus) {
                    binding.editCpf.setEditHint(getAppSource().getString(R.string.txt_digit_cpf_number), false);
                }
            }
        });
        binding.editCpf.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                // Unlike the other listeners, clearing the CPF uses GONE, so the error row also
                // gives up its layout space.
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            }
        });
        binding.editCpf.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Reset on every change so the flag describes only the text as it was just before
                // this edit.
                endsWithSeparator = false;
                String string = s.toString();
                if (TextUtils.isEmpty(string)) return;
                if (string.endsWith(".") || string.endsWith("-")) {
                    endsWithSeparator = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of inserted characters, so zero means the edit only removed
                // text.
                if (count == 0) {
                    deleting = true;
                } else {
                    deleting = false;
                }
            }

            @Override
            public void afterTextChange(String s) {

                try {
                    if (!TextUtils.isEmpty(s)) {
                        // While deleting, drop a trailing separator together with the deleted character
                        if (deleting) {
                            if (s.endsWith(".") || s.endsWith("-") || endsWithSeparator) {
                                // Example: the text was "123." and the user deletes the ".". Then
                                // s is "123" and endsWithSeparator is true, so the result is "12"
                                // and the digit before the separator goes too. Deleting "4" from
                                // "123.4" leaves "123.", which ends with "." and becomes "123".
                                String result = s.substring(0, s.length() - 1);
                                // The listener is detached while the text is set and reattached
                                // with this, so the programmatic change does not run
                                // afterTextChange again.
                                binding.editCpf.setOnEditTextChange(null);
                                binding.editCpf.setEditText(result);
                                binding.editCpf.setEditSelectionEnd();
                                binding.editCpf.setOnEditTextChange(this);
                            }
                            // Every non-empty deletion returns here, so updateSubmitState and the
                            // hint reset below run only for insertions or an emptied field.
                            return;
                        }

                        // compareCPF builds the formatted form of the typed text. When the field
                        // already shows exactly that text, nothing is rewritten and the method
                        // returns.
                        StringBuilder builder = FormatStringTools.compareCPF(s);
                        String text = binding.editCpf.getEditTextStr();
                        if (!TextUtils.isEmpty(text) && text.equals(builder.toString())) return;

                        binding.editCpf.setOnEditTextChange(null);
                        binding.editCpf.setEditText(builder.toString());
                        binding.editCpf.setEditSelectionEnd();
                        binding.editCpf.setOnEditTextChange(this);
                    }
                } catch (Exception ex) {
                }

                updateSubmitState();

                if (TextUtils.isEmpty(s) && binding.editCpf.hasFocus()) {
                    binding.editCpf.setEditHint(getAppSource().getString(R.string.txt_digit_cpf_number), false);
                }
            }

        });
        // Theme value 1 selects one icon and hint colour set. Any other value selects the "_light"
        // icons and the other hint colour.
        if (ThemeManager.getTheme() == 1) {
            binding.editFullName.setImageIcon(R.mipmap.icon_personal_detail_full_name);
            binding.editCpf.setImageIcon(R.mipmap.icon_personal_detail_cpf);
            binding.editFullName.setHintColor(getResources().getColor(R.color.color_6D87A8));
            binding.editCpf.setHintColor(getResources().getColor(R.color.color_6D87A8));
        } else {
            binding.editFullName.setImageIcon(R.mipmap.icon_personal_detail_full_name_light);
            binding.editCpf.setImageIcon(R.mipmap.icon_personal_detail_cpf_light);
            binding.editFullName.setHintColor(getResources().getColor(R.color.color_909CA5));
            binding.editCpf.setHintColor(getResources().getColor(R.color.color_909CA5));
        }
        // The loading view stays up until one of the callbacks calls cancelLoading.
        showLoading();
        EventMG requestEvent = EventMG.getInstance();
        EventMG.trackEvent("get_personal_data", "complete_cpf", "request",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, requestEvent), null);
        // The presenter is created lazily here and in both save paths, so whichever path runs
        // first creates it.
        if (presenter == null) {
            presenter = new UIViewPersonalDataPresenter();
        }
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        presenter.syncPersonalData(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object dataResultBean) {
                // Callbacks can arrive after the screen has closed. In that case they return
                // before touching any views.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoading();
                if (dataResultBean instanceof PersonalDataBean) {
                    EventMG responseEvent = EventMG.getInstance();
                    EventMG.trackEvent("get_personal_data", "complete_cpf", "response",
                            RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, responseEvent), null);
                    PersonalDataBean data = (PersonalDataBean) dataResultBean;
                    personalData = data;
                    RubikApp.instance.personalData = data;
                }
                cancelLoading();
                personalData = RubikApp.instance.personalData;
                // With no record at all, the fields stay empty and editable, and only the button
                // state is refreshed.
                if (personalData == null) {
                    updateSubmitState();
                    return;
                }

                boolean hasData = personalData.hasData();
                if (hasData) {
                    binding.tvTop.setText(getAppSource().getString(R.string.txt_update_personal_data));
                } else {
                    binding.tvTop.setText(getAppSource().getString(R.string.txt_kindly_provide_your_personal_data));
                    binding.viewBackBar.viewTitleText.setText("");
                }
                binding.tvComplete.setText(getAppSource().getString(R.string.tv_continue));
                // A non-empty fromActivity shows the back row and hides the title and the later
                // button. "register" reverses this and labels the button Complete. "account" uses
                // Complete only when no data exists yet. Any other value keeps Continue. A null or
                // empty value leaves the layout untouched.
                if (!TextUtils.isEmpty(fromActivity)) {
                    binding.llBack.setVisibility(View.VISIBLE);
                    binding.vTitle.setVisibility(View.GONE);
                    binding.tvLater.setVisibility(View.GONE);
                    if (fromActivity.equalsIgnoreCase("register")) {
                        binding.viewBackBar.viewTitleText.setText("");
                        binding.llBack.setVisibility(View.GONE);
                        binding.vTitle.setVisibility(View.VISIBLE);
                        binding.tvLater.setVisibility(View.VISIBLE);
                        binding.tvComplete.setText(getAppSource().getString(R.string.tv_complete));
                    } else if (fromActivity.equalsIgnoreCase("account")) {
                        if (!hasData) {
                            binding.tvComplete.setText(getAppSource().getString(R.string.tv_complete));
                        }
                    }
                }


                editable = personalData.canEdit();
                String fullName = personalData.getUserName();
                String cpf = personalData.getUserCpf();
                if (!TextUtils.isEmpty(fullName)) {
                    binding.editFullName.setEditText(fullName);
                    binding.editFullName.getEditContent().setSelection(fullName.length());
                }
                if (!TextUtils.isEmpty(cpf)) {
                    binding.editCpf.setEditText(cpf);
                }

                updateSubmitState();

                if (editable) {
                    binding.tvCpfDesc.setCompoundDrawables(null, null, null, null);
                    binding.tvCpfDesc.setText(getAppSource().getString(R.string.txt_digit_cpf_number));
                    binding.ivAlter.setVisibility(View.GONE);
                } else {
                    setSubmitEnabled(false);
                    binding.ivAlter.setVisibility(View.VISIBLE);

                    // When locked, the description shows plain text followed by a link. The link
                    // opens HomeActivity as a new task with tab_position 3.
                    String plainText = getAppSource().getString(R.string.txt_personal_data_not_edit_content_1);
                    String linkText = getAppSource().getString(R.string.txt_personal_data_not_edit_content_2);
                    String text = plainText + " " + linkText;
                    // The link part starts after plainText and the joining space. If plainText has 6 chars
                    // and linkText has 4, the text has 11 chars and the link covers 7 to 11.
                    int index = text.length() - linkText.length();
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            AppHelper.logEvent("open_help", "complete_cpf", "click", null, null);
                            Bundle tabBundle = new Bundle();
                            tabBundle.putInt("tab_position", 3);
                            startNewTaskActivity(HomeActivity.class, tabBundle);
                        }
                    }, index, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The plain part and the link part each get their own colour, and the link is
                    // also underlined. Both spans use the boundaries computed above.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PersonalDetailActivity.this, R.color.color_F4A946)),
                            0, plainText.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PersonalDetailActivity.this, R.color.color_4393DE)),
                            index, text.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), index, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps. The
                    // transparent highlight hides the tap background.
                    binding.tvCpfDesc.setHighlightColor(Color.TRANSPARENT);
                    binding.tvCpfDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvCpfDesc.setText(spannableString);

                }

                // Both fields follow the same editable flag, so a locked record blocks changes to
                // the name as well as the CPF.
                binding.editFullName.setEditEnabled(editable);
                binding.editCpf.setEditEnabled(editable);
            }

            @Override
            public void onDataResultFailure(Object error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoading();
                // A BaseFailureBean supplies its message, replaced by the internet error string
                // when it came from an exception or is empty. Only this case is passed to AppHelper.showAlert.
                // Other error objects are only tracked through toString.
                String errorInfo = "";
                if (error != null) {
                    if (error instanceof BaseFailureBean) {
                        BaseFailureBean errorBean = (BaseFailureBean) error;
                        errorInfo = errorBean.getMessage();
                        if (errorBean.isThrowException() || TextUtils.isEmpty(errorInfo)) {
                            errorInfo = getAppSource().getString(R.string.tv_internet_error);
                        }
                        AppHelper.showAlert(errorInfo);
                    } else {
                        errorInfo = error.toString();
                    }
                }
                // errorInfo is empty when error is null, so the event then carries only the
                // "failed:" prefix joined with nothing.
                EventMG.trackEvent("get_personal_data", "complete_cpf", "response",
                        AppHelper.join("failed:", errorInfo, EventMG.getInstance()), null);
            }
        });
    }

    /**
     * Checks only that both fields are non-empty; CPF validity is left to onClick. Only digits
     * count, so text made only of separators, such as "..-", gives "" and disables the button.
     */
    public final void updateSubmitState() {
        String fullName = binding.editFullName.getEditTextStr();
        String cpf = getCpfDigits();
        if (!TextUtils.isEmpty(fullName) && !TextUtils.isEmpty(cpf)) {
            setSubmitEnabled(true);
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * Used when there is no record or the record has no data. A success that is not a
     * PersonalDataBean only hides the loading view and keeps the screen open.
     */
    public final void submitCreatePersonalData() {
        showLoading();
        EventMG requestEvent = EventMG.getInstance();
        EventMG.trackEvent("create_personal_data", "complete_cpf", "request",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, requestEvent), null);
        if (presenter == null) {
            presenter = new UIViewPersonalDataPresenter();
        }
        // buildRequestParams runs before the request is sent, so its local withdrawal-record
        // rewrite happens whether or not the create succeeds.
        presenter.createPersonalData(buildRequestParams(), new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object dataResultBean) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoading();
                if (dataResultBean instanceof PersonalDataBean) {
                    EventMG responseEvent = EventMG.getInstance();
                    EventMG.trackEvent("create_personal_data", "complete_cpf", "response",
                            RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, responseEvent), null);
                    personalData = (PersonalDataBean) dataResultBean;
                    RubikApp.instance.personalData = personalData;
                    sendCheckResultAndFinish(PersonalDetailActivity.this);
                }
            }

            @Override
            public void onDataResultFailure(Object error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoading();
                String errorInfo = "";
                if (error != null) {
                    if (error instanceof BaseFailureBean) {
                        BaseFailureBean errorBean = (BaseFailureBean) error;
                        errorInfo = errorBean.getMessage();
                        if (errorBean.isThrowException() || TextUtils.isEmpty(errorInfo)) {
                            errorInfo = getAppSource().getString(R.string.tv_internet_error);
                        }
                        AppHelper.showAlert(errorInfo);
                    } else {
                        errorInfo = error.toString();
                    }
                }
                EventMG.trackEvent("create_personal_data", "complete_cpf", "response",
                        AppHelper.join("failed:", errorInfo, EventMG.getInstance()), null);
            }
        });
    }

    /**
     * The name and CPF come from the saved record, not the field text, and are copied only when
     * both checkOrder and personalData exist. Message 7000002 goes to the default EventBus, with
     * checkOrder as data when present, and the activity finishes afterwards.
     */
    public static void sendCheckResultAndFinish(PersonalDetailActivity activity) {
        if (activity.checkOrder != null && activity.personalData != null) {
            String fullName = activity.personalData.getUserName();
            String cpf = activity.personalData.getUserCpf();
            activity.checkOrder.setCpfNo(cpf);
            activity.checkOrder.setUserName(fullName);
        }
        EventControllerMessage message = new EventControllerMessage<>(7000002);
        if (activity.checkOrder != null) {
            message.setData(activity.checkOrder);
        }
        EventBus.getDefault().post(message);

        activity.finish();
    }

    /**
     * Returns the device params plus the raw full name and the CPF digits. As a side effect, it
     * rewrites the stored withdrawal record whose key comes from RubikHelpers.prependUserId with
     * "_withdraw_info".
     */
    public final HashMap buildRequestParams() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("userName", binding.editFullName.getEditTextStr());
        params.put("userCpf", getCpfDigits());

        String recordKey = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        String recordInfoStr = SharePTools.get("", recordKey);
        WithdrawalBankInfoBean infoBean = null;
        if (!TextUtils.isEmpty(recordInfoStr)) {
            infoBean = (WithdrawalBankInfoBean) GsonUtil.fromJson(recordInfoStr, WithdrawalBankInfoBean.class);
        }
        // The record is changed only when it parses and holds a pix account. Its CPF and holder
        // name are replaced, the key is replaced only when pixType is "CPF", and the record is
        // saved back as JSON under the same key.
        if (infoBean != null) {
            WithdrawalBrazilPixInfoBean pixInfo = infoBean.getPixAccount();
            if (pixInfo != null) {
                String pixCPF = getCpfDigits();
                pixInfo.setCpf(pixCPF);
                String type = pixInfo.getPixType();
                if (!TextUtils.isEmpty(type) && "CPF".equals(type)) {
                    pixInfo.setPixKey(pixCPF);
                }
                pixInfo.setBankHolderName(binding.editFullName.getEditTextStr());
                infoBean.setPixAccount(pixInfo);
                SharePTools.put(GsonTools.toJson(infoBean), recordKey);
            }
        }
        return params;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. Afterwards the view id picks between back,
        // submit and later.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.layout_back || id == R.id.tv_back) {
            EventMG backEvent = EventMG.getInstance();
            EventMG.trackEvent("click_btn_back", "complete_cpf", "click",
                    RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, backEvent), null);
            onHandleOnBackPressed();
        } else if (id == R.id.tv_complete) {
            // The tracked event name depends on the button label. Text matching tv_complete,
            // ignoring case, logs click_btn_complete, and any other text logs click_btn_continue.
            String submit = binding.tvComplete.getText().toString().trim();
            if (!TextUtils.isEmpty(submit) && submit.equalsIgnoreCase(getAppSource().getString(R.string.tv_complete))) {
                EventMG completeEvent = EventMG.getInstance();
                EventMG.trackEvent("click_btn_complete", "complete_cpf", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, completeEvent), null);
            } else {
                EventMG continueEvent = EventMG.getInstance();
                EventMG.trackEvent("click_btn_continue", "complete_cpf", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, continueEvent), null);
            }

            String fullName = binding.editFullName.getEditTextStr();

            String cpf = getCpfDigits();

            // Checks run in order: empty name, then name, then CPF. The first failure shows its
            // message, marks the field red, tracks the reason and stops.
            if (TextUtils.isEmpty(fullName)) {
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_brazil_bank_error), getAppSource().getString(R.string.tv_full_name)));
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.editFullName.setBackgroundResource(R.drawable.shape_red_error_bg);
                EventMG.trackEvent("check_full_name_fail", "complete_cpf", "response",
                        AppHelper.join("error:fullName is empty, name:", fullName, EventMG.getInstance()), null);
                return;
            } else {
                // The length counts every character, spaces included. Example: "Ana B" has 5 and
                // passes, while "Ana" has 3 and fails.
                if (fullName.length() < 5) {
                    binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_error_withdraw_name));
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.editFullName.setBackgroundResource(R.drawable.shape_red_error_bg);
                    EventMG.getInstance();
                    EventMG.trackEvent("check_full_name_fail", "complete_cpf", "response",
                            "error:fullName length is less than 5, name:" + fullName, null);
                    return;
                }
            }

            // Validation runs on the digits only, so the separators the field inserts do not
            // affect the result.
            if (!FormatStringTools.isValidCPF(cpf)) {
                binding.editCpf.setBackgroundResource(R.drawable.shape_red_error_bg);
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.txt_invalid_cpf_number));
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                EventMG.trackEvent("check_cpf_fail", "complete_cpf", "response",
                        AppHelper.join("error:cpf is not valid:", cpf, EventMG.getInstance()), null);
                return;
            }
            binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            if (personalData == null) {
                submitCreatePersonalData();
                return;
            }
            boolean hasData = personalData.hasData();
            // An existing record must be confirmed through PersonalChangeDialog before the update
            // request is sent. Cancelling does nothing and leaves the form as it is.
            if (hasData) {
                PersonalChangeDialog changeDialog = new PersonalChangeDialog(PersonalDetailActivity.this);
                changeDialog.setDialogCallback(new IDialogCallback() {
                    @Override
                    public void sureClick(Object result) {
                        showLoading();
                        EventMG requestEvent = EventMG.getInstance();
                        EventMG.trackEvent("update_personal_data", "complete_cpf", "request",
                                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, requestEvent), null);
                        if (presenter == null) {
                            presenter = new UIViewPersonalDataPresenter();
                        }
                        // Same callback pattern as the create path, except that the update is
                        // tracked under update_personal_data.
                        presenter.changePersonalData(buildRequestParams(), new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object dataResultBean) {
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }
                                cancelLoading();
                                if (dataResultBean instanceof PersonalDataBean) {
                                    EventMG responseEvent = EventMG.getInstance();
                                    EventMG.trackEvent("update_personal_data", "complete_cpf", "response",
                                            RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, responseEvent), null);
                                    personalData = (PersonalDataBean) dataResultBean;
                                    RubikApp.instance.personalData = personalData;
                                    sendCheckResultAndFinish(PersonalDetailActivity.this);
                                }
                            }

                            @Override
                            public void onDataResultFailure(Object error) {
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }
                                cancelLoading();
                                String errorInfo = "";
                                if (error != null) {
                                    if (error instanceof BaseFailureBean) {
                                        BaseFailureBean errorBean = (BaseFailureBean) error;
                                        errorInfo = errorBean.getMessage();
                                        if (errorBean.isThrowException() || TextUtils.isEmpty(errorInfo)) {
                                            errorInfo = getAppSource().getString(R.string.tv_internet_error);
                                        }
                                        AppHelper.showAlert(errorInfo);
                                    } else {
                                        errorInfo = error.toString();
                                    }
                                }
                                EventMG.trackEvent("update_personal_data", "complete_cpf", "response",
                                        AppHelper.join("failed:", errorInfo, EventMG.getInstance()), null);
                            }
                        });
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                changeDialog.showDialog();
            } else {
                submitCreatePersonalData();
            }

        } else if (id == R.id.tv_later) {
            // Finishes without posting message 7000002, so nothing listening for it is notified.
            AppHelper.logEvent("click_btn_later", "complete_cpf", "click", null, null);
            finish();
        }
    }

    /**
     * Removes every run of non-digits. For example, "123.456.789-09" becomes "12345678909", and
     * empty text becomes "".
     */
    public final String getCpfDigits() {
        String cpf = binding.editCpf.getEditTextStr();
        if (TextUtils.isEmpty(cpf)) return "";
        return cpf.replaceAll("\\D+", "");
    }

    /**
     * Besides blocking clicks, a disabled button is dimmed to 0.6 alpha and an enabled one is
     * restored to full opacity.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            binding.tvComplete.setClickable(true);
            binding.tvComplete.setEnabled(true);
            binding.tvComplete.setAlpha(1.0f);
        } else {
            binding.tvComplete.setClickable(false);
            binding.tvComplete.setEnabled(false);
            binding.tvComplete.setAlpha(0.6f);
        }
    }

    /**
     * Both loading methods act on layoutContainer, so they require the binding that initData sets.
     */
    @Override
    public final void showLoading() {
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }
}

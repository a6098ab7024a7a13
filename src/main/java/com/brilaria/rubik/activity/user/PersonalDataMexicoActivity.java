/*
 * Collects a user's full name and a Mexican identity number (CURP or RFC), first loading any saved
 * record and then creating or updating it on the server. initData wires the inputs, preselects
 * CURP and calls syncMexicoPersonalData. Both callbacks end in refreshPersonalDataView, which
 * fills the form from the global RubikApp.instance.personalData and decides whether editing is
 * allowed. On submit, onClick validates both fields, then creates the record or, when one already
 * holds data, updates it after a confirmation dialog. A successful result replaces the global
 * record, and postResultAndFinish posts an EventBus message carrying the optional checkOrder
 * before closing. documentTypeIndex is shared by all these steps: it picks the hints, the length
 * cap, the validation pattern and the type sent.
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
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityPersonalDataMexicoBinding;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.PersonalChangeDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Mexico personal data - real name and tax ID (CURP or RFC)
 */
public class PersonalDataMexicoActivity extends BaseTradeActivity {

    /**
     * Cast from baseBinding in initData. When that cast yields null, initData returns before any
     * listener or request is set up.
     */
    public ActivityPersonalDataMexicoBinding binding;
    /**
     * Written into the number field on every document type switch, so changing between CURP and
     * RFC always empties the field.
     */
    public final String defaultText = "";
    public UIViewPersonalDataPresenter presenter;
    /**
     * Read from the "from_activity" extra and appended to every analytics event.
     * refreshPersonalDataView also uses it to choose the title row, the "later" button and the
     * label of the submit button.
     */
    public String fromActivity;
    /**
     * Starts true, so the CURP/RFC toggles work before any record arrives. refreshPersonalDataView
     * replaces it with personalData.canEdit(); when false, type taps are ignored and both inputs
     * are disabled.
     */
    public boolean editable = true;
    
    /**
     * Optional order passed in the "checkObj" extra. When present, it gets the saved name and
     * number and travels in the result event.
     */
    public RechargeCheckOrderBean checkOrder;
    /**
     * 0 (DOCUMENT_TYPE_CURP) means CURP and 1 means RFC. Only selectDocumentType and
     * refreshPersonalDataView assign it.
     */
    public int documentTypeIndex;
    
    public final static int DOCUMENT_TYPE_CURP = 0;
    
    /**
     * Local copy of the server record. When it is null, submitting always takes the create path
     * instead of the update dialog.
     */
    public PersonalDataBean personalData;

    @Override
    public final int layoutResID() {
        return R.layout.activity_personal_data_mexico;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The binding must be in place before any view below is touched, so a missing binding
        // aborts the whole setup.
        binding = (ActivityPersonalDataMexicoBinding) baseBinding;
        if (binding == null) {
            return;
        }
        AppHelper.logEvent("complete_cpf", "complete_cpf", "loadStart", null, null);

        // Both extras are optional. Without them fromActivity stays null and checkOrder stays
        // null, which refreshPersonalDataView and postResultAndFinish both handle.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromActivity = extras.getString("from_activity");
            final Serializable serializable = extras.getSerializable("checkObj");
            if (serializable instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) serializable;
            }
        }

        // Created before the sync request at the end of this method, which is its first use.
        presenter = new UIViewPersonalDataPresenter();

        EventMG.reportEvent("complete_cpf", "complete_cpf", "loadComplete",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);

        // Every one of these clicks lands in onClick, which filters fast double taps per view id.
        binding.tvBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.tvLater.setOnClickListener(this);
        binding.tvCurp.setOnClickListener(this);
        binding.tvRfc.setOnClickListener(this);

        initViewTouch(binding.tvBack);
        initViewTouch(binding.tvComplete, binding.tvLater);

        binding.editFullName.setEditFocusBg(R.drawable.shape_corner_4_stroke_ffffff_111627_solid_192031_f2f4f8_bg);
        binding.editFullName.setEditUnfocusBg(R.drawable.shape_corner_4_solid_f2f4f8_bg);
        binding.editCpf.setEditFocusBg(R.drawable.shape_corner_4_stroke_ffffff_111627_solid_192031_f2f4f8_bg);
        binding.editCpf.setEditUnfocusBg(R.drawable.shape_corner_4_solid_f2f4f8_bg);
        
        binding.editFullName.setCursorDrawable(R.drawable.custom_cursor);
        binding.editCpf.setCursorDrawable(R.drawable.custom_cursor);

        // Theme 1 uses the dark icon set with white input text; any other theme value uses the
        // light set with dark input text.
        if (ThemeManager.getTheme() == 1) {
            binding.editFullName.setImageIcon(R.mipmap.icon_personal_detail_full_name_mexico);
            binding.editCpf.setImageIcon(R.mipmap.icon_personal_detail_cpf_mexico);
            binding.editFullName.setHintColor(getResources().getColor(R.color.color_677A95));
            binding.editCpf.setHintColor(getResources().getColor(R.color.color_677A95));
            binding.editFullName.setDeteleIcon(R.mipmap.ic_edit_clear);
            binding.editCpf.setDeteleIcon(R.mipmap.ic_edit_clear);
            binding.editFullName.setHintColor(getAppSource().getColor(R.color.color_677A95));
            binding.editCpf.setHintColor(getAppSource().getColor(R.color.color_677A95));
            binding.editFullName.setInputColor(getAppSource().getColor(R.color.white));
            binding.editCpf.setInputColor(getAppSource().getColor(R.color.white));
        } else {
            binding.editFullName.setImageIcon(R.mipmap.icon_personal_detail_full_name_mexico_light);
            binding.editCpf.setImageIcon(R.mipmap.icon_personal_detail_cpf_mexico_light);
            binding.editFullName.setHintColor(getResources().getColor(R.color.color_999999));
            binding.editCpf.setHintColor(getResources().getColor(R.color.color_999999));
            binding.editFullName.setDeteleIcon(R.mipmap.ic_edit_clear_light);
            binding.editCpf.setDeteleIcon(R.mipmap.ic_edit_clear_light);
            binding.editFullName.setHintColor(getAppSource().getColor(R.color.color_999999));
            binding.editCpf.setHintColor(getAppSource().getColor(R.color.color_999999));
            binding.editFullName.setInputColor(getAppSource().getColor(R.color.color_111111));
            binding.editCpf.setInputColor(getAppSource().getColor(R.color.color_111111));
        }

        // Full name input
        binding.editFullName.setDefaultValue(getAppSource().getString(R.string.tv_full_name),
                getAppSource().getString(R.string.tv_full_name), InputType.TYPE_CLASS_TEXT, 100, true);
        // Any focus change on the name field hides a previous validation message.
        binding.editFullName.setOnEditFocusChange((hasFocus) -> binding.tvErrorMsg.setVisibility(View.INVISIBLE));
        
        binding.editFullName.setClearErrorListener(() -> binding.tvErrorMsg.setVisibility(View.INVISIBLE));
        
        // Only afterTextChange matters here: each edit recomputes whether the submit button is
        // enabled.
        binding.editFullName.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void afterTextChange(String content) {
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Document type select CURP
        selectDocumentType("CURP");

        // CURP/RFC input
        binding.editCpf.setOnEditFocusChange((hasFocus) -> {
            binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            // On gaining focus the hint switches to the format hint for the current document type;
            // losing focus leaves the hint as it is.
            if (hasFocus) {
                if (documentTypeIndex == DOCUMENT_TYPE_CURP) {
                    binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_curp_hint), false);
                } else {
                    binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_rfc_hint), false);
                }
            }
        });
        
        // Clearing the field hides a shown error with GONE rather than INVISIBLE, so the error row
        // stops taking space, and puts back the format hint of the current type.
        binding.editCpf.setClearErrorListener(() -> {
            if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                binding.tvErrorMsg.setVisibility(View.GONE);
            }
            // 恢复默认提示文本
            if (documentTypeIndex == DOCUMENT_TYPE_CURP) {
                binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_curp_hint), false);
            } else {
                binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_rfc_hint), false);
            }
        });
        
        binding.editCpf.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void afterTextChange(String content) {
                // Forces uppercase because the validation pattern accepts only A-Z and 0-9. Typing
                // "ab12" writes back "AB12". If writing the text fires this listener again, that
                // pass sees text that is already uppercase and does not write again.
                String upperCase = content.toUpperCase();
                boolean equals = upperCase.equals(content);
                if (!equals) {
                    binding.editCpf.setEditText(upperCase);
                }
                updateSubmitState();
                // An emptied field that still has focus shows the format hint for the selected
                // type again.
                if (TextUtils.isEmpty(content) && binding.editCpf.hasFocus()) {
                    if (documentTypeIndex == DOCUMENT_TYPE_CURP) {
                        binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_curp_hint), false);
                    } else {
                        binding.editCpf.setEditHint(getAppSource().getString(R.string.tv_ru_rfc_hint), false);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Sync personal data
        showLoadingWithView(binding.layoutContainer);
        // The "request" event is sent before the call and a matching "response" event in each
        // callback, so the two can be paired by name.
        EventMG.reportEvent("get_personal_data", "complete_cpf", "request",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
        // The device parameters are the whole request body for the sync.
        final HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        // The result arrives asynchronously, so each callback first checks that the screen is
        // still alive before touching views.
        presenter.syncMexicoPersonalData(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object resultFailed) {
                // Skips all view work once the activity is closing or destroyed, because the views
                // may already be gone.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);
                // A failed sync still refreshes the form from whatever global record is already
                // held, so data loaded earlier still fills the fields.
                refreshPersonalDataView(PersonalDataMexicoActivity.this);
                // A null failure leaves the error empty. A BaseTypeBean shows its message, or the
                // internet error text when it marks an exception or has no message. Any other
                // object is only logged through toString, with no alert.
                String error = "";
                if (resultFailed != null) {
                    if (resultFailed instanceof BaseTypeBean) {
                        final BaseTypeBean baseTypeBean = (BaseTypeBean) resultFailed;
                        error = baseTypeBean.getMessage();
                        if (baseTypeBean.isThrowException() || TextUtils.isEmpty(error)) {
                            error = getAppSource().getString(R.string.tv_internet_error);
                        }
                        AppHelper.showAlert(error);
                    } else {
                        error = resultFailed.toString();
                    }
                }

                EventMG.reportEvent("get_personal_data", "complete_cpf", "response",
                        AppHelper.join("failed:", error, EventMG.getInstance()), null);
            }

            @Override
            public void onDataResultSuccess(Object resultSuccess) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);
                // Only a PersonalDataBean replaces the global record. Any other success value
                // leaves the global unchanged, and the refresh below uses the earlier one.
                if (resultSuccess instanceof PersonalDataBean) {
                    EventMG.reportEvent("get_personal_data", "complete_cpf", "response",
                            RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
                    personalData = (PersonalDataBean) resultSuccess;
                    // Save personal data to global object
                    RubikApp.instance.personalData = personalData;
                }

                refreshPersonalDataView(PersonalDataMexicoActivity.this);
            }
        });
    }

    @Override
    public final void initStatusBarColor() {
        // The dark bar color goes with theme 1; the third argument is true only for theme 1.
        setStatusBarColor(this, ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white), ThemeManager.getTheme() == 1);
    }

    /**
     * Static and given the activity explicitly, so it can be called from the anonymous callbacks.
     * It reads the global record rather than a callback argument, so it shows the latest stored
     * data whichever way the sync ended.
     */
    public static void refreshPersonalDataView(PersonalDataMexicoActivity activity) {
        // Hides the loading overlay here as well, because the callbacks are not the only callers.
        activity.cancelLoadingWithView(activity.binding.layoutContainer);
        activity.personalData = RubikApp.instance.personalData;

        // With no record the layout keeps its inflated texts and only the submit state is
        // recomputed.
        if (activity.personalData == null) {
            activity.updateSubmitState();
            return;
        }

        // The header says "update" when the record already holds data and "provide" when it does
        // not.
        final boolean hasData = activity.personalData.hasData();
        if (hasData) {
            activity.binding.tvTop.setText(activity.getAppSource().getString(R.string.txt_update_personal_data));
        } else {
            activity.binding.tvTop.setText(activity.getAppSource().getString(R.string.txt_provide_your_personal_data));
        }
        // "Continue" is the default label; the register case, and the account case without data,
        // switch it to "complete" below.
        activity.binding.tvComplete.setText(activity.getAppSource().getString(R.string.tv_continue));

        // A non-empty origin shows the title row and hides "later". Coming from "register"
        // reverses that. Coming from "account" keeps the title row and only changes the label when
        // there is no data. A null or empty origin leaves the inflated visibility.
        if (!TextUtils.isEmpty(activity.fromActivity)) {
            activity.binding.llTitle.setVisibility(View.VISIBLE);
            activity.binding.vTitle.setVisibility(View.GONE);
            activity.binding.tvLater.setVisibility(View.GONE);

            if (activity.fromActivity.equalsIgnoreCase("register")) {
                activity.binding.llTitle.setVisibility(View.GONE);
                activity.binding.vTitle.setVisibility(View.VISIBLE);
                activity.binding.tvLater.setVisibility(View.VISIBLE);
                activity.binding.tvComplete.setText(activity.getAppSource().getString(R.string.tv_complete));
            } else if (activity.fromActivity.equalsIgnoreCase("account")) {
                if (!hasData) {
                    activity.binding.tvComplete.setText(activity.getAppSource().getString(R.string.tv_complete));
                }
            }
        }

        // Set before the number is filled in so the type toggles and inputs below follow the
        // server's edit rule.
        activity.editable = activity.personalData.canEdit();
        final String fullName = activity.personalData.getUserName();
        final String cpf = activity.personalData.getUserCpf();
        
        // The cursor goes to the end of a prefilled name so further typing appends to it.
        if (!TextUtils.isEmpty(fullName)) {
            activity.binding.editFullName.setEditText(fullName);
            activity.binding.editFullName.getEditContent().setSelection(fullName.length());
        }
        
        // Support CURP and RFC document types
        final String documentType = activity.personalData.getDocumentType();
        // A null, empty or "CURP" type gives 0 and any other value gives 1. The comparison is
        // case-sensitive, so "curp" gives 1, while "RFC" gives 1 as well.
        activity.documentTypeIndex = TextUtils.isEmpty(documentType) ? DOCUMENT_TYPE_CURP : ("CURP".equals(documentType) ? DOCUMENT_TYPE_CURP : 1);
        // selectDocumentType clears the number field, so it must run before the saved number is
        // written below; reversing the two would leave the field empty.
        activity.selectDocumentType(documentType);
        
        if (!TextUtils.isEmpty(cpf)) {
            activity.binding.editCpf.setEditText(cpf);
        }
        
        // Runs after both fields are filled so the button matches the prefilled content. When the
        // record cannot be edited, the button is disabled again right after this.
        activity.updateSubmitState();

        // In the editable case the description shows the format hint of the selected type with no
        // side icons.
        if (activity.editable) {
            activity.binding.tvCpfDesc.setCompoundDrawables(null, null, null, null);
            final String editTips;
            if (activity.documentTypeIndex == DOCUMENT_TYPE_CURP) {
                editTips = activity.getResources().getString(R.string.tv_ru_curp_hint);
            } else {
                editTips = activity.getResources().getString(R.string.tv_ru_rfc_hint);
            }
            activity.binding.tvCpfDesc.setText(editTips);
        } else {
            // A record that cannot be edited keeps the submit button disabled, and the description
            // turns into a sentence with a link.
            activity.setSubmitButtonEnabled(false);
            
            final String plainContent = activity.getAppSource().getString(R.string.txt_personal_data_not_edit_content_1);
            final String linkContent = activity.getAppSource().getString(R.string.txt_personal_data_not_edit_content_2);

            final String allContent = plainContent + " " + linkContent;

            // The link covers only linkContent, after the joining space. With plainContent "ab" and
            // linkContent "cde", allContent is "ab cde" (6 chars), so the link spans 3 to 6 and the
            // orange span covers 0 to 2, leaving the space plain.
            final int startIndex = allContent.length() - linkContent.length();
            final int endIndex = allContent.length();
            
            final SpannableString spannableString = new SpannableString(allContent);
            // The clickable part only logs a help event.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AppHelper.logEvent("open_help", "complete_cpf", "click", null, null);
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The plain sentence is orange; the space after it gets neither color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_F4A946)),
                    0,
                    plainContent.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The link part is blue and underlined over the same range as the clickable span.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_4393DE)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // LinkMovementMethod is what passes taps to the ClickableSpan; the transparent
            // highlight keeps the tapped link from flashing a background.
            activity.binding.tvCpfDesc.setHighlightColor(Color.TRANSPARENT);
            activity.binding.tvCpfDesc.setMovementMethod(LinkMovementMethod.getInstance());
            activity.binding.tvCpfDesc.setText(spannableString);
        }
        
        // Applied last, so fields prefilled above are locked when the record cannot be edited.
        activity.binding.editFullName.setEditEnabled(activity.editable);
        activity.binding.editCpf.setEditEnabled(activity.editable);
    }
    
    /**
     * Only checks that both fields are non-empty. Length and pattern are checked in onClick, so an
     * enabled button can still lead to an error message.
     */
    public final void updateSubmitState() {
        final String fullName = binding.editFullName.getEditTextStr();
        final String cpf = getCpfText();
        
        if (!TextUtils.isEmpty(fullName) && !TextUtils.isEmpty(cpf)) {
            setSubmitButtonEnabled(true);
        } else {
            setSubmitButtonEnabled(false);
        }
    }
    
    /**
     * Used when no record exists yet or the record holds no data. The body is the device
     * parameters plus userName, documentType ("CURP" or "RFC") and userCpf.
     */
    public final void submitCreatePersonalData() {
        showLoadingWithView(binding.layoutContainer);
        EventMG.reportEvent("create_personal_data", "complete_cpf", "request",
                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
        final HashMap<String, Object> mapBody = RubikApp.instance.buildDeviceParams();
        mapBody.put("userName", binding.editFullName.getEditTextStr());
        mapBody.put("documentType", documentTypeIndex == DOCUMENT_TYPE_CURP ? "CURP" : "RFC");
        mapBody.put("userCpf", getCpfText());
        
        // Save the CPF information to the local storage
        saveWithdrawalInfo();
        
        presenter.createMexicoPersonalData(mapBody, new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object resultFailed) {
                // Same lifecycle guard as the sync callbacks.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);
                // Error text follows the same rules as the sync failure, but the form is left as
                // it is for another try.
                String error = "";
                if (resultFailed != null) {
                    if (resultFailed instanceof BaseTypeBean) {
                        final BaseTypeBean baseTypeBean = (BaseTypeBean) resultFailed;
                        error = baseTypeBean.getMessage();
                        if (baseTypeBean.isThrowException() || TextUtils.isEmpty(error)) {
                            error = getAppSource().getString(R.string.tv_internet_error);
                        }
                        AppHelper.showAlert(error);
                    } else {
                        error = resultFailed.toString();
                    }
                }

                EventMG.reportEvent("create_personal_data", "complete_cpf", "response",
                        AppHelper.join("failed:", error, EventMG.getInstance()), null);
            }

            @Override
            public void onDataResultSuccess(Object resultSuccess) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);
                // Only a PersonalDataBean result updates the record and closes the screen; any
                // other success value just removes the loading overlay.
                if (resultSuccess instanceof PersonalDataBean) {
                    EventMG.reportEvent("create_personal_data", "complete_cpf", "response",
                            RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
                    personalData = (PersonalDataBean) resultSuccess;
                    // Save personal data to global object
                    RubikApp.instance.personalData = personalData;

                    postResultAndFinish(PersonalDataMexicoActivity.this);
                }
            }
        });
    }
    
    /**
     * Never returns null: a null or empty field gives an empty string, so callers such as
     * cpf.matches in onClick can use it directly.
     */
    public final String getCpfText() {
        final String cpf = binding.editCpf.getEditTextStr();
        return TextUtils.isEmpty(cpf) ? "" : cpf;
    }

    /**
     * A disabled button is both not clickable and not enabled, and drawn at 60% opacity.
     */
    public final void setSubmitButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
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
     * A null, empty or "CURP" value selects CURP; anything else selects RFC. Each call clears the
     * number field and hides the error, so switching types never keeps a number typed for the
     * other type.
     */
    public final void selectDocumentType(String documentType) {
        documentTypeIndex = TextUtils.isEmpty(documentType) || "CURP".equals(documentType) ? DOCUMENT_TYPE_CURP : 1;
        if (documentTypeIndex == DOCUMENT_TYPE_CURP) {
            if (ThemeManager.getTheme() == 1) {
                // The selected and unselected icons always swap together, so only one type appears
                // chosen.
                binding.tvCurp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected, 0, 0, 0);
                binding.tvRfc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_unselect, 0, 0, 0);
            } else {
                binding.tvCurp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected_light, 0, 0, 0);
                binding.tvRfc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_unselect_light, 0, 0, 0);
            }
            // CURP input is capped at 18 characters, the same length that onClick's CURP pattern
            // demands.
            binding.editCpf.setDefaultValue(getAppSource().getString(R.string.tv_ru_curp),
                getAppSource().getString(R.string.tv_ru_curp),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 18, true);
            binding.editCpf.setEditText(defaultText);
        } else {
            if (ThemeManager.getTheme() == 1) {
                binding.tvCurp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_unselect, 0, 0, 0);
                binding.tvRfc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected, 0, 0, 0);
            } else {
                binding.tvCurp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_unselect_light, 0, 0, 0);
                binding.tvRfc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected_light, 0, 0, 0);
            }
            // RFC input is capped at 13 characters, matching the RFC pattern in onClick.
            binding.editCpf.setDefaultValue(getAppSource().getString(R.string.tv_ru_rfc),
                getAppSource().getString(R.string.tv_ru_rfc),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 13, true);
            binding.editCpf.setEditText(defaultText);
        }
        
        binding.tvErrorMsg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The parent handler runs first; taps repeated too quickly on the same id are then
        // dropped.
        super.onClick(view);
        final int id = view.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        
        if (id == R.id.tv_back) {
            EventMG.reportEvent("click_btn_back", "complete_cpf", "click",
                    RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
            onHandleOnBackPressed();
            
        } else if (id == R.id.tv_complete) {
            // The analytics event depends on the button label: "complete" logs click_btn_complete,
            // any other label logs click_btn_continue.
            final String btnCompleteText = binding.tvComplete.getText().toString().trim();
            if (!TextUtils.isEmpty(btnCompleteText) && btnCompleteText.equalsIgnoreCase(getAppSource().getString(R.string.tv_complete))) {
                EventMG.reportEvent("click_btn_complete", "complete_cpf", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
            } else {
                EventMG.reportEvent("click_btn_continue", "complete_cpf", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
            }

            // Validate user name
            final String fullName = binding.editFullName.getEditTextStr();
            // Name checks run in order, and the first failure shows its message, marks the name
            // field in red and stops. An empty name fails first.
            if (TextUtils.isEmpty(fullName)) {
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_brazil_bank_error), getAppSource().getString(R.string.tv_full_name)));
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.editFullName.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.reportEvent("send_request", "complete_cpf", "response",
                        AppHelper.join("error:fullName is empty, name:", fullName, EventMG.getInstance()), null);
                return;
            }
            // Length counts every character, spaces included: "Ana B" is 5 and passes, "Ana" is 3
            // and fails.
            if (fullName.length() < 5) {
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_error_withdraw_name));
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.editFullName.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.reportEvent("send_request", "complete_cpf", "response", "error:fullName length is less than 5, name:" + fullName, null);
                return;
            }
            // Names containing digits or the special characters that FormatStringTools checks for
            // are rejected.
            if (FormatStringTools.isContainNumber(fullName) || FormatStringTools.isSpecialChar(fullName)) {
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_ru_full_name_format_error));
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.editFullName.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.reportEvent("send_request", "complete_cpf", "click", "full name is error:" + fullName, null);
                return;
            }
            
            // Validate CPF
            final String cpf = getCpfText();
            // CURP must be exactly 18 uppercase letters or digits and RFC exactly 13. A
            // 12-character RFC such as "ABCD12345678" fails, and an empty field fails both
            // patterns.
            final String validateRegexp = documentTypeIndex == DOCUMENT_TYPE_CURP ? "^[A-Z0-9]{18}$" : "^[A-Z0-9]{13}$";
            if (!cpf.matches(validateRegexp)) {
                final String cpfErrorText = documentTypeIndex == DOCUMENT_TYPE_CURP ? 
                    getAppSource().getString(R.string.tv_ru_curp_error) : getAppSource().getString(R.string.tv_ru_rfc_error);
                binding.tvErrorMsg.setText(cpfErrorText);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.editCpf.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.reportEvent("send_request", "complete_cpf", "click", "kyc no is error:" + cpf, null);
                return;
            }
            
            // All validations passed
            binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            
            // Check if need to update or create
            if (null == personalData) {
                // With no record loaded there is nothing to update, so a new record is created.
                submitCreatePersonalData();
                
            } else {
                // An existing record with data needs the user to confirm the change in a dialog; a
                // record without data is created as new.
                if (personalData.hasData()) {
                    final PersonalChangeDialog changeDialog = new PersonalChangeDialog(this);
                    changeDialog.setDialogCallback(new IDialogCallback() {
                        @Override
                        public void sureClick(Object data) {
                            // Runs only on confirmation. It sends the same three fields as the
                            // create path, reads at tap time, and saves them locally before
                            // calling the update endpoint.
                            showLoadingWithView(binding.layoutContainer);
                            EventMG.reportEvent("update_personal_data", "complete_cpf", "request",
                                    RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
                            final HashMap<String, Object> mapBody = RubikApp.instance.buildDeviceParams();
                            mapBody.put("userName", binding.editFullName.getEditTextStr());
                            mapBody.put("userCpf", getCpfText());
                            mapBody.put("documentType", documentTypeIndex == DOCUMENT_TYPE_CURP ? "CURP" : "RFC");
                            
                            // Save the CPF information to the local storage
                            saveWithdrawalInfo();
                            
                            presenter.changeMexicoPersonalData(mapBody, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultFailure(Object resultFailed) {
                                    // Same lifecycle guard and error handling as the create
                                    // callbacks.
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    cancelLoadingWithView(binding.layoutContainer);
                                    String error = "";
                                    if (resultFailed != null) {
                                        if (resultFailed instanceof BaseTypeBean) {
                                            final BaseTypeBean baseTypeBean = (BaseTypeBean) resultFailed;
                                            error = baseTypeBean.getMessage();
                                            if (baseTypeBean.isThrowException() || TextUtils.isEmpty(error)) {
                                                error = getAppSource().getString(R.string.tv_internet_error);
                                            }
                                            AppHelper.showAlert(error);
                                        } else {
                                            error = resultFailed.toString();
                                        }
                                    }

                                    EventMG.reportEvent("update_personal_data", "complete_cpf", "response",
                                            AppHelper.join("failed:", error, EventMG.getInstance()), null);
                                }

                                @Override
                                public void onDataResultSuccess(Object resultSuccess) {
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    cancelLoadingWithView(binding.layoutContainer);
                                    // A PersonalDataBean result becomes the global record, then
                                    // the result event is posted and the screen closes.
                                    if (resultSuccess instanceof PersonalDataBean) {
                                        EventMG.reportEvent("update_personal_data", "complete_cpf", "response",
                                                RubikHelpers.appendAndGet(new StringBuilder("from:"), fromActivity, EventMG.getInstance()), null);
                                        personalData = (PersonalDataBean) resultSuccess;
                                        // Save personal data to global object
                                        RubikApp.instance.personalData = personalData;

                                        postResultAndFinish(PersonalDataMexicoActivity.this);
                                    }
                                }
                            });
                        }

                        // Cancelling leaves the form and its content unchanged.
                        @Override
                        public void cancelClick() {
                        }
                    });
                    changeDialog.showDialog();
                } else {
                    submitCreatePersonalData();
                }
            }

        } else if (id == R.id.tv_later) {
            // Closes without posting the result event.
            AppHelper.logEvent("click_btn_later", "complete_cpf", "click", null, null);
            finish();

        } else if (id == R.id.tv_curp) {
            AppHelper.logEvent("click_curp", "complete_cpf", "click", null, null);
            // The event is logged even when the toggle is locked; the type only changes for
            // editable records.
            if (!editable) {
                return;
            }
            selectDocumentType("CURP");

        } else if (id == R.id.tv_rfc) {
            AppHelper.logEvent("click_rfc", "complete_cpf", "click", null, null);
            if (!editable) {
                return;
            }
            selectDocumentType("RFC");
        }
    }
    
    /**
     * Copies the name and number from the server's record into checkOrder, but only when both
     * exist. The event is posted in every case, without data when there is no checkOrder, and then
     * the activity finishes.
     */
    public static void postResultAndFinish(PersonalDataMexicoActivity activity) {
        if (null != activity.checkOrder) {
            if (null != activity.personalData) {
                final String userName = activity.personalData.getUserName();
                final String kyc_no = activity.personalData.getUserCpf();
                activity.checkOrder.setCpfNo(kyc_no);
                activity.checkOrder.setUserName(userName);
            }
        }
        // Listeners tell this message apart by the fixed code given to the constructor.
        final EventControllerMessage<RechargeCheckOrderBean> event = new EventControllerMessage<>(7000002);
        if (null != activity.checkOrder) {
            event.setData(activity.checkOrder);
        }
        EventBus.getDefault().post(event);
        
        activity.finish();
    }
    
    /**
     * Merges the submitted name and number into the stored withdrawal info for the current user.
     * Fields not set here are kept when an earlier JSON value exists.
     */
    public final void saveWithdrawalInfo() {
        
        final WithdrawalBankInfoBean bankInfoBean;
        
        // The storage key combines the user id with the "_withdraw_info" suffix, so each user has
        // a separate entry.
        final String key_bank_info = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        final String bankInfoLocal = SharePTools.getValue("", key_bank_info);
        
        WithdrawalBankInfoBean localBankInfoBean = null;
        if (!TextUtils.isEmpty(bankInfoLocal)) {
            localBankInfoBean = (WithdrawalBankInfoBean) GsonUtil.fromJson(bankInfoLocal, WithdrawalBankInfoBean.class);
        }
        // When nothing is stored or parsing gives null, a new bean is started instead.
        if (null == localBankInfoBean) {
            bankInfoBean = new WithdrawalBankInfoBean();
        } else {
            bankInfoBean = localBankInfoBean;
        }
        
        // The number goes into the pix key, and its type ("CURP" or "RFC") into the pix type,
        // matching what is sent to the server.
        bankInfoBean.setPixKey(getCpfText());
        bankInfoBean.setBankHolderName(binding.editFullName.getEditTextStr());
        bankInfoBean.setPixType(documentTypeIndex == DOCUMENT_TYPE_CURP ? "CURP" : "RFC");
        
        final String s = GsonTools.toJson(bankInfoBean);
        // The whole bean is written back as JSON under the same key, replacing the earlier value.
        SharePTools.putValue(s, key_bank_info);
    }
}

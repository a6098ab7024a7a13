/*
 * Runs a three-step KYC form that collects a mobile number, then a full name, then an Aadhaar
 * number, showing one input per step. initData fetches the stored KYC info through
 * KycInfoDataPresenter and then calls updateStepView, which prefills the visible field from it.
 * onClick validates the current field before submitStepInfo sends it, together with the other
 * values, and writes the mobile and holder name into the cached withdraw info. When the request
 * succeeds, step moves on, or after step 3 finishKycFlow(false) closes the screen. The step field,
 * kept between 1 and 3, is the shared state that the rendering, validation and submit code all
 * branch on.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_user.UpdateKycSuccessBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityKycUpdateBasicLayoutBinding;
import com.brilaria.rubik.presenter.KycInfoDataPresenter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EdtInputView;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateKycBasicActivity extends BaseTradeActivity {
    /**
     * Cast from baseBinding in initData; showLoading and cancelLoading use its rootLayout, so
     * neither may run before that cast.
     */
    public ActivityKycUpdateBasicLayoutBinding binding;
    /**
     * Created in initData; submitStepInfo recreates it if it is null.
     */
    public KycInfoDataPresenter presenter;
    /**
     * Set from the mobile field only when the Next check at step 1 passes; later steps still send
     * this value.
     */
    public String mobileNumber;
    public String fullName;
    /**
     * Set only at step 3, so it is sent from the field only when step >= 3.
     */
    public String aadhaarNumber;
    /**
     * The base for step: initData sets step to defaultStep + 1, so the form always opens on step
     * 1.
     */
    public static final int defaultStep = 0;
    /**
     * Current form step, 1 to 3. It moves forward only in the update success callback and back
     * only through tv_previous; updateStepView renders nothing for any other value.
     */
    public int step;
    /**
     * Null until the initial fetch succeeds. The success callback of each step's update writes the
     * submitted value into it, so going back prefills the last submitted value.
     */
    public UserKycInfoBean userKycInfo;
    /**
     * Intent extra "source", which may be null; the value "depositSuccess" sends both exit paths
     * of finishKycFlow to HomeActivity.
     */
    public String source;
    /**
     * True only when the fetch at start returns info whose levelOneIsEmpty() is false. Submitting
     * the steps never changes it; in finishKycFlow it only decides whether the delayed toast is
     * shown.
     */
    public boolean levelOneCompleted = false;
    /**
     * Placed on the PAN field together with a 10-character LengthFilter.
     */
    public final UpperCaseInputFilter alphanumericFilter = new UpperCaseInputFilter();


    @Override
    public final void initData(Bundle savedInstanceState) {
        // This cast throws ClassCastException if the base class provides a binding of another
        // type, so it depends on layoutResID naming the matching layout.
        binding = (ActivityKycUpdateBasicLayoutBinding) baseBinding;
        EventMG.getInstance().sendEvent("kyc", "kycBasic", "loadStart", null, null);
        // Reset before the fetch; only that fetch's success callback can set it again.
        levelOneCompleted = false;
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        // Step 1 is the mobile number, step 2 the full name and step 3 the Aadhaar number.
        step = defaultStep + 1;  // 代表在第几步，3步
        int theme = ThemeManager.getTheme();
        int progressBg = 0;
        // Theme 2 selects the "_light" progress background; any other theme value uses the default
        // one.
        if(theme == 2){
            progressBg = R.drawable.progress_line_bg_light;
        }else {
            progressBg = R.drawable.progress_line_bg;
        }
        binding.vvStep2.setBackgroundResource(progressBg);
        binding.vvStep3.setBackgroundResource(progressBg);
        // A 10-character cap, so the length < 10 check in onClick passes only for exactly 10
        // characters.
        binding.editInputMobile.setCondition(2, new InputFilter[]{new InputFilter.LengthFilter(10)});
        // A 12-character cap, so the length < 12 check in onClick passes only for exactly 12
        // characters.
        binding.edtInputAadhaar.setCondition(2, new InputFilter[]{new InputFilter.LengthFilter(12)});
        binding.edtPanNum.getInputEdt().setFilters(new InputFilter[]{alphanumericFilter, new InputFilter.LengthFilter(10)});
        binding.edtInputName.setCondition(1, new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.edtInputName.getInputEdt().setMaxLines(1);
        binding.edtInputName.getInputEdt().setSingleLine(true);
        // Strips any character that is not a letter or a digit after each change. Example: typing
        // "AB-12 c" leaves "AB12c".
        binding.edtPanNum.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本变化时进行过滤
                String input = binding.edtPanNum.getText().toString();
                String filter = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(filter);
                Matcher m = p.matcher(input);
                String result = m.replaceAll("").trim();
                // setText fires this watcher again, so the text is rewritten only when filtering
                // changed it; the second pass finds nothing to remove and stops.
                if (!input.equals(result)) {
                    binding.edtPanNum.setText(result);
                    // After setText, moves the cursor to the end of the filtered text.
                    binding.edtPanNum.setSelection(result.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Draws step 1 straight away, before the fetch returns; userKycInfo is still null here, so
        // no field is prefilled yet.
        updateStepView();

        presenter = new KycInfoDataPresenter();
        //请求 kyc 信息
        showLoading();
        if (presenter == null) {
            presenter = new KycInfoDataPresenter();
        }
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        EventMG.getInstance().sendEvent("kyc_info", "kycBasic", "request", "inputStep=" + step, null);
        presenter.requestKycInfo(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object data) {
                // On failure userKycInfo stays null, so no step is prefilled and submitStepInfo
                // falls back to empty strings for the steps not yet reached.
                cancelLoading();
                String msg = getResources().getString(R.string.tv_net_error);
                cancelLoading();
                // The server message from a BaseTypeBean replaces the generic network-error text;
                // any other failure object keeps the generic text.
                if (data instanceof BaseTypeBean) {
                    msg = ((BaseTypeBean) data).getMessage();
                }
                ToastUtils.getInstance().showAlert(msg);
                EventMG.getInstance().sendEvent("kyc_info", "kycBasic", "response", "error:" + msg, null);
            }

            @Override
            public void onDataResultSuccess(Object data) {
                cancelLoading();
                EventMG.getInstance().sendEvent("kyc_info", "kycBasic", "response", null, null);
                // The cast assumes the presenter passes a UserKycInfoBean, or null, on success.
                UserKycInfoBean bean = (UserKycInfoBean) data;
                userKycInfo = bean;
                // Also shared app-wide through RubikApp.instance.kycInfo; step 3's success
                // callback overwrites it again.
                RubikApp.instance.kycInfo = bean;
                if (bean != null && !bean.levelOneIsEmpty()) {
                    levelOneCompleted = true;
                }
                // Redraws the current step so the fetched value fills its field, and replaces
                // whatever the user typed there meanwhile.
                updateStepView();
            }
        });


        binding.tvNext.setOnClickListener(this);
        binding.backBar.viewTitleText.setText("Personal Detail");
        binding.tvPrevious.setOnClickListener(this);
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        // 设置触摸效果
        initViewTouch(binding.tvNext, binding.tvPrevious);
        initComboViewTouch(binding.backBar.viewBack, binding.backBar.viewBackText);
        if (binding != null) {
            binding.editInputMobile.setOnFocusChangeEvent(new EdtInputView.OnFocusChangeEvent() {
                @Override
                public void onFocusChanged(boolean hasFocus) {
                    // The mobile field's head view shows while the field has focus, or when it has
                    // lost focus but still holds text.
                    if (hasFocus) {
                        binding.editInputMobile.setHeadVisible(true);
                    } else {
                        // 失去焦点时
                        if (TextUtils.isEmpty(binding.editInputMobile.getText()))
                            binding.editInputMobile.setHeadVisible(false);
                        else binding.editInputMobile.setHeadVisible(true);
                    }
                }
            });
            // Each of the four inputs hides the shared error line on any edit, so the last
            // validation message disappears once the user starts correcting.
            binding.editInputMobile.setOnEditTextChange(new EdtInputView.OnEditTextChange() {
                @Override
                public void onEditTextChanged() {
                    //隐藏错误提示文案
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            });
            binding.edtInputName.setOnEditTextChange(new EdtInputView.OnEditTextChange() {
                @Override
                public void onEditTextChanged() {
                    //隐藏错误提示文案
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            });
            binding.edtInputAadhaar.setOnEditTextChange(new EdtInputView.OnEditTextChange() {
                @Override
                public void onEditTextChanged() {
                    //隐藏错误提示文案
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            });
            binding.edtPanNum.setOnEditTextChange(new EdtInputView.OnEditTextChange() {
                @Override
                public void onEditTextChanged() {
                    //隐藏错误提示文案
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            });
        }
        EventMG.getInstance().sendEvent("kyc", "kycBasic", "loadComplete", null, null);
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_kyc_update_basic_layout;
    }


    /**
     * System back runs the same exit logic as the title-bar back controls, and only then calls the
     * base handling.
     */
    @Override
    public final void onHandleOnBackPressed() {
        finishKycFlow(true);
        super.onHandleOnBackPressed();
    }

    // 统一处理返回和完成后的退出
    public final void finishKycFlow(boolean isBackPressed) {
        if (isBackPressed) {
            //返回按钮
            EventMG.getInstance().sendEvent("back", "kycBasic", "click", null, null);
            // The isEmpty check adds nothing, since "depositSuccess".equals(null) is already
            // false.
            if (!TextUtils.isEmpty(source) && "depositSuccess".equals(source)) {
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 0);
                startNewTaskActivity(HomeActivity.class, bundle);
                finish();
                // The Handler is made on the calling thread, here the UI thread, so the toast runs
                // on it 500 ms after finish() and startNewTaskActivity have been called.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_you_have_not_yet));
                    }
                }, 500);
            } else {
                // Both branches return RESULT_OK; levelOneCompleted only decides whether the "not
                // yet" alert is shown.
                if (levelOneCompleted) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_you_have_not_yet));
                        }
                    }, 500);
                    setResult(RESULT_OK, new Intent());
                    finish();
                }

            }
        } else {
            //完成按钮
            EventMG.getInstance().sendEvent("complete_kyc", "kycBasic", "response", null, null);
            // Reached from submitStepInfo after step 3 succeeds, with the same two ways out as the
            // back path, but the delayed toast here is a success message.
            if (!TextUtils.isEmpty(source) && "depositSuccess".equals(source)) {
                EventMG.getInstance().sendEvent("intent_to_main", "kycBasic", "response", "source：" + source, null);
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 0);
                startNewTaskActivity(HomeActivity.class, bundle);
                finish();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ToastUtils.getInstance().showSuccess(getResources().getString(R.string.tv_you_basic_kyc_complete));
                    }
                }, 500);
            } else {
                // When the level-one info was already complete at load time, the screen closes
                // without the completion toast.
                if (levelOneCompleted) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ToastUtils.getInstance().showSuccess(getResources().getString(R.string.tv_you_basic_kyc_complete));
                        }
                    }, 500);
                    setResult(RESULT_OK, new Intent());
                    finish();
                }

            }
        }
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, hiding the keyboard once per touch instead of on every move
        // event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // v is the focused view; the keyboard is hidden against its window token when
                // isShouldHideInput accepts the touch.
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.coverDispatchTouchEvent(ev);
    }

    /**
     * Puts the progress icons, the connector lines, the hint, the visible input and the button
     * label in line with the current step. The blocks are independent ifs on step, so exactly one
     * runs for values 1 to 3.
     */
    public final void updateStepView() {
        // Clearing focus first makes the mobile field's focus listener decide whether to show its
        // head view before that field is hidden or shown.
        binding.editInputMobile.clearFocus();
        binding.edtInputName.clearFocus();
        binding.edtInputAadhaar.clearFocus();
        if (step == 1) {
            binding.tvStep1.setImageResource(R.mipmap.icon_kyc_progress_ing);
            int theme = ThemeManager.getTheme();
            if(theme == 2){
                binding.tvStep2.setImageResource(R.mipmap.icon_kyc_progress_wait_light);
                binding.tvStep3.setImageResource(R.mipmap.icon_kyc_progress_wait_light);
            }else {
                binding.tvStep2.setImageResource(R.mipmap.icon_kyc_progress_wait);
                binding.tvStep3.setImageResource(R.mipmap.icon_kyc_progress_wait);
            }
            binding.tvInputStepHint.setText(getResources().getString(R.string.tv_start_your_mobile));
            binding.vvStep2.setSelected(false);
            // An unreached connector is unselected and dimmed to 40 % opacity; reached ones are
            // selected and fully opaque.
            binding.vvStep2.setAlpha(0.4f);
            binding.vvStep3.setSelected(false);
            binding.vvStep3.setAlpha(0.4f);
            // Previous is hidden on step 1, because onClick ignores it there anyway.
            binding.tvPrevious.setVisibility(View.GONE);
            binding.editInputMobile.setVisibility(View.VISIBLE);
            binding.edtInputName.setVisibility(View.GONE);
            binding.edtInputAadhaar.setVisibility(View.GONE);
            binding.edtPanNum.setVisibility(View.GONE);
            binding.edtPanNum.setVisibility(View.GONE);
            binding.viewMargin.setVisibility(View.VISIBLE);
            if (userKycInfo != null) {
                // getKycInfo() is dereferenced without a null check here, unlike in
                // submitStepInfo.
                String mobileStr = userKycInfo.getKycInfo().getMobile();
                if (!TextUtils.isEmpty(mobileStr)) {
                    binding.editInputMobile.setText(mobileStr);
                    // A prefilled number shows the head view straight away, matching the focus
                    // rule for a non-empty field.
                    binding.editInputMobile.setHeadVisible(true);
                }
            }
            binding.tvNext.setText(getResources().getString(R.string.tv_next));
        }
        // Step 2 marks step 1 complete, lights the first connector and shows only the name field.
        if (step == 2) {
            binding.tvStep2.setImageResource(R.mipmap.icon_kyc_progress_ing);
            int theme = ThemeManager.getTheme();
            if(theme == 2){
                binding.tvStep1.setImageResource(R.mipmap.icon_kyc_progress_complete);
                binding.tvStep3.setImageResource(R.mipmap.icon_kyc_progress_wait_light);
            }else {
                binding.tvStep1.setImageResource(R.mipmap.icon_kyc_progress_complete);
                binding.tvStep3.setImageResource(R.mipmap.icon_kyc_progress_wait);
            }
            binding.tvInputStepHint.setText(getResources().getString(R.string.tv_set_full_name));
            binding.vvStep2.setSelected(true);
            binding.vvStep2.setAlpha(1.0f);
            binding.vvStep3.setSelected(false);
            binding.vvStep3.setAlpha(0.4f);
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.edtInputName.setVisibility(View.VISIBLE);
            binding.editInputMobile.setVisibility(View.GONE);
            binding.edtInputAadhaar.setVisibility(View.GONE);
            binding.edtPanNum.setVisibility(View.GONE);
            binding.viewMargin.setVisibility(View.VISIBLE);
            if (userKycInfo != null) {
                String nameStr = userKycInfo.getKycInfo().getName();
                if (!TextUtils.isEmpty(nameStr)) {
                    // Filled only from userKycInfo, so after going back from step 3 this shows the
                    // name last submitted, not unsent edits.
                    binding.edtInputName.setText(nameStr);
                }
            }
            binding.tvNext.setText(getResources().getString(R.string.tv_next));
        }
        // On the final step both connectors are lit and the button changes to the completion
        // label, because submitting here ends the flow.
        if (step == 3) {
            binding.tvStep3.setImageResource(R.mipmap.icon_kyc_progress_ing);
            int theme = ThemeManager.getTheme();
            if(theme == 2){
                binding.tvStep1.setImageResource(R.mipmap.icon_kyc_progress_complete);
                binding.tvStep2.setImageResource(R.mipmap.icon_kyc_progress_complete);
            }else{
                binding.tvStep1.setImageResource(R.mipmap.icon_kyc_progress_complete);
                binding.tvStep2.setImageResource(R.mipmap.icon_kyc_progress_complete);
            }

            binding.tvInputStepHint.setText(getResources().getString(R.string.tv_set_your_aadhaar));
            binding.vvStep2.setSelected(true);
            binding.vvStep2.setAlpha(1.0f);
            binding.vvStep3.setSelected(true);
            binding.vvStep3.setAlpha(1.0f);
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.edtInputAadhaar.setVisibility(View.VISIBLE);
            binding.edtInputName.setVisibility(View.GONE);
            binding.editInputMobile.setVisibility(View.GONE);
            binding.edtPanNum.setVisibility(View.GONE);
            binding.viewMargin.setVisibility(View.VISIBLE);
            if (userKycInfo != null) {
                String aadhaarStr = userKycInfo.getKycInfo().getAadHeadNumber();
                if (!TextUtils.isEmpty(aadhaarStr)) {
                    binding.edtInputAadhaar.setText(aadhaarStr);
                }
            }
            // The label changes, but onClick still uses the same Next handler for this button.
            binding.tvNext.setText(getResources().getString(R.string.tv_complete_uppercase));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {//点击下一步
            // A fast second tap is dropped before any check, so one tap sends at most one request.
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            EventMG.getInstance().sendEvent("tv_next", "kycBasic", "click", "inputStep=" + step, null);
            // Each step block ends in submitStepInfo, which changes step only inside the presenter
            // callback, so one tap validates and submits just the current step.
            if (step == 1) {
                // 校验数据正确性 手机号
                mobileNumber = binding.editInputMobile.getText().toString();
                if (TextUtils.isEmpty(mobileNumber)) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_empty));
                    binding.editInputMobile.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "mobile is empty", null);
                    return;
                } else if (mobileNumber.length() < 10) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_error));
                    binding.editInputMobile.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "mobile length <10:" + mobileNumber, null);
                    return;
                } else if (!mobileNumber.startsWith("6") && !mobileNumber.startsWith("7") && !mobileNumber.startsWith("8") && !mobileNumber.startsWith("9")) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_mobile_error));
                    binding.editInputMobile.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "mobile is not valid:" + mobileNumber, null);
                    return;
                }
                //执行网络请求
                submitStepInfo();
            }
            if (step == 2) {
                // 校验全名
                fullName = binding.edtInputName.getText().toString();
                if (TextUtils.isEmpty(fullName)) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_full_name_empty));
                    binding.edtInputName.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "fullName is empty:" + fullName, null);
                    return;
                } else {
                    // Pattern.matches needs the whole string to match, so the name may hold only
                    // ASCII letters and spaces, 1 to 999 long; the input filter already caps it at
                    // 50. Example: "Ab Cd" passes and "Ab-Cd" fails. A name of spaces only passes
                    // both checks.
                    String nameRegex = "^([a-zA-Z\\ ]{1,999})";
                    Pattern pattern = Pattern.compile(nameRegex);
                    boolean isCHinese = Pattern.matches(pattern.pattern(), fullName);
                    if (!isCHinese) {
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(getResources().getString(R.string.tv_full_name_error));
                        binding.edtInputName.setInputStatus(1);
                        //当前输入的信息
                        EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "fullName is not valid:" + fullName, null);
                        return;
                    }
                }
                //执行网络请求
                submitStepInfo();
            }
            if (step == 3) {
                // 校验aadhaarNumber
                aadhaarNumber = binding.edtInputAadhaar.getText().toString();
                if (TextUtils.isEmpty(aadhaarNumber)) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_aadhaar_number_empty));
                    binding.edtInputAadhaar.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "aadhaarNumber is empty:" + aadhaarNumber, null);
                    return;
                } else if (aadhaarNumber.length() < 12) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_aadhaar_number_error));
                    binding.edtInputAadhaar.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "aadhaarNumber length <12:" + aadhaarNumber, null);
                    return;
                } else if (aadhaarNumber.startsWith("0") || aadhaarNumber.startsWith("1")) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_aadhaar_number_error));
                    binding.edtInputAadhaar.setInputStatus(1);
                    //当前输入的信息
                    EventMG.getInstance().sendEvent("send_request", "kycBasic", "click", "aadhaarNumber is not valid:" + aadhaarNumber, null);
                    return;
                }
                //执行网络请求
                submitStepInfo();
            }

        } else if (id == R.id.tv_previous) {
            EventMG.getInstance().sendEvent("kyc", "kycBasic", "click", "click previous,inputStep=" + step, null);
            // Step 1 has no earlier step; the button is also hidden there.
            if (step == 1) {
                return;
            }
            // Going back sends no request; updateStepView refills the earlier field from
            // userKycInfo.
            step--;
            updateStepView();
        } else if (id == R.id.view_back || id == R.id.view_back_text) {
            finishKycFlow(true);
        }

    }

    /**
     * Builds one request holding all three values. Steps already reached use the typed fields, and
     * later steps use the fetched info or "". Example at step 2: the mobile typed at step 1, the
     * name typed now, and the fetched Aadhaar number or "".
     */
    public final void submitStepInfo() {
        showLoading();

        if (presenter == null) {
            presenter = new KycInfoDataPresenter();
        }
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        String name = "";
        String aad = "";

        // mobileNumber was set by the step-1 check in this same activity, since the form always
        // starts at step 1.
        params.put("mobile", mobileNumber);
        if (step >= 2) {
            name = fullName;
            params.put("name", name);
        } else if (userKycInfo != null && userKycInfo.getKycInfo() != null && !TextUtils.isEmpty(userKycInfo.getKycInfo().getName())) {
            name = userKycInfo.getKycInfo().getName();
            params.put("name", name);
        } else {
            name = "";
            params.put("name", name);
        }

        if (step >= 3) {
            aad = aadhaarNumber;
            params.put("aadHeadNumber", aad);
        } else if (userKycInfo != null && userKycInfo.getKycInfo() != null && !TextUtils.isEmpty(userKycInfo.getKycInfo().getAadHeadNumber())) {
            aad = userKycInfo.getKycInfo().getAadHeadNumber();
            params.put("aadHeadNumber", aad);
        } else {
            aad = "";
            params.put("aadHeadNumber", aad);
        }
        //update withdrawBankInfo bean
        String withdrawInfo = "";
        String infoJson = "";
        WithdrawalBankInfoBean bankInfoBean = null;
        withdrawInfo = RubikHelpers.prependUserId("_withdraw_info", new StringBuilder());
        infoJson = SharePTools.get("", withdrawInfo);
        // An empty stored string, or JSON that parses to null, leads to a fresh bean, so the put
        // below always has an object to save.
        if (!TextUtils.isEmpty(infoJson)) {
            bankInfoBean = (WithdrawalBankInfoBean) GsonUtil.fromJson(infoJson, WithdrawalBankInfoBean.class);
        }
        if (bankInfoBean == null) {
            bankInfoBean = new WithdrawalBankInfoBean();
        }
        bankInfoBean.setMobilePhone(mobileNumber);
        if (step >= 2) {
            bankInfoBean.setBankHolderName(fullName);
        } else {
            // Unlike the name param, this fallback does not check for empty, so a null fetched
            // name is stored as is.
            if (userKycInfo != null && userKycInfo.getKycInfo() != null) {
                bankInfoBean.setBankHolderName(userKycInfo.getKycInfo().getName());
            } else {
                bankInfoBean.setBankHolderName("");
            }
        }

        SharePTools.put(GsonTools.toJson(bankInfoBean), withdrawInfo);

        EventMG.getInstance().sendEvent("update_basic", "kycBasic", "request", "inputStep=:" + step, null);
        presenter.updateKycBasicInfo(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // Only an UpdateKycSuccessBean moves the flow on; any other success payload is
                // ignored here.
                if (data instanceof UpdateKycSuccessBean) {
                    EventMG.getInstance().sendEvent("update_kyc", "kycBasic", "response", null, null);
                    cancelLoading();
                    // Writes the submitted value into userKycInfo so that going back with Previous
                    // prefills it; if the fetch at start failed, nothing is stored.
                    if (userKycInfo != null) {
                        if (step == 1) {
                            userKycInfo.getKycInfo().setMobile(mobileNumber);
                        } else if (step == 2) {
                            userKycInfo.getKycInfo().setName(fullName);
                        } else if (step == 3) {
                            userKycInfo.getKycInfo().setAadHeadNumber(aadhaarNumber);
                        }
                    }
                    // Steps 1 and 2 move to the next step on the same screen; step 3 publishes the
                    // updated info app-wide and leaves through the completion path.
                    if (step < 3) {
                        step++;
                        updateStepView();
                    } else {
                        RubikApp.instance.kycInfo = userKycInfo;
                        finishKycFlow(false);
                    }
                }

            }

            @Override
            public void onDataResultFailure(Object data) {
                cancelLoading();
                String msg = getResources().getString(R.string.tv_net_error);
                cancelLoading();
                // The server message from a BaseTypeBean replaces the default network-error text,
                // as in the fetch failure handler.
                if (data instanceof BaseTypeBean) {
                    msg = ((BaseTypeBean) data).getMessage();
                }
                ToastUtils.getInstance().showAlert(msg);
                EventMG.getInstance().sendEvent("update_kyc", "kycBasic", "response", "error:" + msg, null);
            }
        });

    }

    @Override
    public final void showLoading() {
        // The loading overlay is tied to the binding's root layout, so it needs binding set in
        // initData first.
        showLoadingWithView(binding.rootLayout);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.rootLayout);
    }
}

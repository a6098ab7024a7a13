/*
 * Shows a dialog that collects either a sending bank account or a mobile wallet number and reports
 * the entry through PkrBankDialogCallBack. isBankPkrDeposit picks the mode, which decides which
 * input, bank details and title are visible, and also which check onClick runs on the complete
 * button. setDepositInfo fills the bank name and account that the copy buttons put on the
 * clipboard. After a valid entry, onClick shows a loading animation and calls the callback, and
 * the host then calls updateBankInfoState to close the dialog or show an error.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class PkrBankInputDialog extends WidgetDialogNormalBase implements View.OnClickListener{

    public ImageView iv_delete;
    public TextView tv_bank_name;
    public TextView tv_go_complete;
    public TextView img_bank_name_copy;
    public TextView tv_bank_account;
    private TextView tv_title;
    public TextView img_bank_account_copy;
    /**
     * May be null; each use is null-checked, so without a callback the back and complete actions
     * only update the dialog itself.
     */
    public PkrBankDialogCallBack pkrBankDialogCallBack;
    public TextView tv_error;
    public EditFlowHintView edit_bank_account;
    /**
     * This field and strBankNumber are set only by setDepositInfo and read only by the copy
     * buttons; until then they are null and both copy buttons do nothing.
     */
    private String strBankName;
    private String strBankNumber;
    private boolean isPkrBankDeposit; // 是否巴基斯坦银行充值
    private TextView tv_bank_name_title;
    private TextView tv_bank_account_title;
    private LottieAnimationView view_lottie_loading;
    private TextView tv_lottie_bg;
    public EditFlowHintView edit_mobile;
    public View view_bg;

    public PkrBankInputDialog(Context context) {
        // Every view is bound in initView, so the other methods assume initView has already run.
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_bank_input_layout;
    }

    @Override
    public void initView() {
        iv_delete = findViewById(R.id.iv_delete);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        img_bank_name_copy = findViewById(R.id.img_bank_name_copy);
        tv_bank_account = findViewById(R.id.tv_bank_account);
        tv_title = findViewById(R.id.tv_title);
        img_bank_account_copy = findViewById(R.id.img_bank_account_copy);
        tv_error = findViewById(R.id.tv_error);
        tv_go_complete = findViewById(R.id.tv_go_complete);
        edit_bank_account = findViewById(R.id.edit_bank_account);
        edit_mobile = findViewById(R.id.edit_mobile);
        tv_lottie_bg = findViewById(R.id.tv_bg_animation);
        tv_bank_name_title = findViewById(R.id.tv_bank_name_title);
        tv_bank_account_title = findViewById(R.id.tv_bank_account_title);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);
        view_bg = findViewById(R.id.view_bg);
        String strEditHint = getContext().getResources().getString(R.string.tv_from_bank_account);
        edit_bank_account.setDefaultValue(strEditHint,strEditHint, 144,64, true);
        // tv_error is one line shared by both inputs, the local checks and server errors from
        // updateBankInfoState, so clearing either field's error hides it for all.
        edit_bank_account.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
        edit_bank_account.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                // The button's state and background change only when its clickable state flips, so
                // each keystroke in a non-empty field does not redraw the background.
                if(!TextUtils.isEmpty(s)) {
                    if(!tv_go_complete.isClickable()) {
                        tv_go_complete.setClickable(true);
                        tv_go_complete.setBackgroundResource(R.drawable.blue_button);
                    }
                }else{
                    if(tv_go_complete.isClickable()) {
                        tv_go_complete.setClickable(false);
                        tv_go_complete.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }
            }
        });

        String strMobileHint = getContext().getResources().getString(R.string.tv_pkr_mobile_phone_hint);
        edit_mobile.setDefaultValue(strMobileHint,strMobileHint, 3,11, true);
        edit_mobile.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
        // This listener drives the same button as the bank listener, so whichever field changed
        // last decides whether the button is enabled; only one field is visible per mode.
        edit_mobile.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                if(!TextUtils.isEmpty(s)) {
                    if(!tv_go_complete.isClickable()) {
                        tv_go_complete.setClickable(true);
                        tv_go_complete.setBackgroundResource(R.drawable.blue_button);
                    }
                }else{
                    if(tv_go_complete.isClickable()) {
                        tv_go_complete.setClickable(false);
                        tv_go_complete.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }
            }
        });
        iv_delete.setOnClickListener(this);
        img_bank_name_copy.setOnClickListener(this);
        img_bank_account_copy.setOnClickListener(this);
        tv_go_complete.setOnClickListener(this);
        // Must follow setOnClickListener, which makes a view clickable again; the button starts
        // disabled until a field has text.
        tv_go_complete.setClickable(false);
        initTouchView(iv_delete, img_bank_name_copy, img_bank_account_copy, tv_go_complete);
    }

    /**
     * Reads views bound in initView, so call it after that; the flag it stores also picks which
     * check onClick runs on the complete button.
     */
    public void isBankPkrDeposit(boolean isBankPkrDeposit) {
        this.isPkrBankDeposit = isBankPkrDeposit;
        if(isPkrBankDeposit) {
            edit_mobile.setVisibility(View.GONE);
            edit_bank_account.setVisibility(View.VISIBLE);
            view_bg.setVisibility(View.VISIBLE);
            tv_bank_name_title.setVisibility(View.VISIBLE);
            tv_bank_account_title.setVisibility(View.VISIBLE);
            tv_bank_account.setVisibility(View.VISIBLE);
            tv_bank_name.setVisibility(View.VISIBLE);
            img_bank_name_copy.setVisibility(View.VISIBLE);
            img_bank_account_copy.setVisibility(View.VISIBLE);
            tv_title.setText(getContext().getResources().getString(R.string.tv_enter_transfer_des));
        }else{
            edit_bank_account.setVisibility(View.GONE);
            edit_mobile.setVisibility(View.VISIBLE);
            view_bg.setVisibility(View.GONE);
            tv_bank_name_title.setVisibility(View.GONE);
            tv_bank_account_title.setVisibility(View.GONE);
            tv_bank_account.setVisibility(View.GONE);
            tv_bank_name.setVisibility(View.GONE);
            img_bank_name_copy.setVisibility(View.GONE);
            img_bank_account_copy.setVisibility(View.GONE);
            tv_title.setText(getContext().getResources().getString(R.string.tv_enter_wallet_des));
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key does not close the dialog; closing is left to the
        // callback, and the delete icon takes the same path.
        if(pkrBankDialogCallBack != null) pkrBankDialogCallBack.onDialogBack();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_delete){
            onBackPressed();

        }else if(id == R.id.img_bank_name_copy){
            if (TextUtils.isEmpty(strBankName)){
                // Tracked here because the return skips the shared tracking call at the end of
                // onClick; no copy event is logged in this case.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is only a description attached to the clip; the copied text is
                // strBankName.
                ClipData clip = ClipData.newPlainText("rubikTrade name", strBankName);
                clipboard.setPrimaryClip(clip);
                String strHintSuccess = getContext().getResources().getString(R.string.tv_copy_email_success);
                View view = getWindow().getDecorView();
                ToastUtils.getInstance().showSuccessInGroup(strHintSuccess, (ViewGroup)view);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Runs whether or not the copy above succeeded.
            AppHelper.logEvent("copyBankName","pkr_bank_dialog","click",null,null);

        }else if(id == R.id.img_bank_account_copy){
            // Same flow as the bank name copy, using the account number set by setDepositInfo.
            if (TextUtils.isEmpty(strBankNumber)){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("rubikTrade account", strBankNumber);
                clipboard.setPrimaryClip(clip);
                String strHintSuccess = getContext().getResources().getString(R.string.tv_copy_email_success);
                View view = getWindow().getDecorView();
                ToastUtils.getInstance().showSuccessInGroup(strHintSuccess, (ViewGroup)view);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            AppHelper.logEvent("copyBankNumber","pkr_bank_dialog","click",null,null);
        }else if(id == R.id.tv_go_complete){
            if(isPkrBankDeposit) {
                // This local hides the field of the same name, so the typed account never changes
                // the number that the copy button uses.
                String strBankNumber = edit_bank_account.getEditTextStr();
                if (TextUtils.isEmpty(strBankNumber)) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_bank_account.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.getInstance().sendEvent("complete", "pkr_bank_dialog", "click", "empty bank account", null);
                    // Each failed check tracks the click itself before returning, because the
                    // early return skips the tracking call at the end.
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Accepts 11 or more characters: a 10-character entry fails here, while an 11- or
                // 20-character one goes on to the callback.
                if (strBankNumber.length() < 11) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_bank_account.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.getInstance().sendEvent("complete", "pkr_bank_dialog", "click", "account format:" + strBankNumber, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The loading overlay stays up until the host calls updateBankInfoState.
                tv_lottie_bg.setVisibility(View.VISIBLE);
                view_lottie_loading.setVisibility(View.VISIBLE);
                // The guard keeps a second tap during loading from restarting the animation, but
                // the callback below still fires again.
                if(!view_lottie_loading.isAnimating()){
                    view_lottie_loading.playAnimation();
                }
                if (pkrBankDialogCallBack != null)
                    pkrBankDialogCallBack.onBankCompleteClick(strBankNumber);
            }else{
                String strMobile = edit_mobile.getEditTextStr();
                if (TextUtils.isEmpty(strMobile)) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_mobile.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.getInstance().sendEvent("complete", "pkr_bank_dialog", "click", "empty mobile", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The mobile number must be exactly 11 characters, so 10 or 12 characters both
                // fail with the same message.
                if (strMobile.length() != 11) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_mobile.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.getInstance().sendEvent("complete", "pkr_bank_dialog", "click", "mobile format:" + strMobile, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                tv_lottie_bg.setVisibility(View.VISIBLE);
                view_lottie_loading.setVisibility(View.VISIBLE);
                if(!view_lottie_loading.isAnimating()){
                    view_lottie_loading.playAnimation();
                }

                if (pkrBankDialogCallBack != null)
                    pkrBankDialogCallBack.onWalletCompleteClick(strMobile);
            }
        }
        // Reached by the delete icon, by successful copies and by valid completions; every early
        // return has already tracked its own click.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Stores the values for the copy buttons and shows them; null values display as empty text,
     * and the copy buttons then do nothing.
     */
    public void setDepositInfo(String strBankName,String strAccount){
        this.strBankName=strBankName;
        this.strBankNumber=strAccount;
        tv_bank_name.setText(strBankName);
        tv_bank_account.setText(strAccount);
    }

    /**
     * Call after onBankCompleteClick or onWalletCompleteClick. Both outcomes hide the loader and
     * stop the animation. Success then cancels the dialog, and failure shows strMSG in the shared
     * error line.
     */
    public void updateBankInfoState(boolean isSuccess, String strMSG) {
        if(isSuccess) {
            tv_lottie_bg.setVisibility(View.GONE);
            view_lottie_loading.setVisibility(View.GONE);
            if(view_lottie_loading.isAnimating()){
                view_lottie_loading.cancelAnimation();
            }
            // cancel() closes the dialog directly and does not go through onBackPressed, so
            // onDialogBack is not called on success.
            cancel();
        }else{
            tv_lottie_bg.setVisibility(View.GONE);
            view_lottie_loading.setVisibility(View.GONE);
            if(view_lottie_loading.isAnimating()){
                view_lottie_loading.cancelAnimation();
            }
            // The typed text and the enabled button stay as they are, so the user can correct the
            // entry and tap again.
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(strMSG);
        }
    }

    /**
     * Empty or null input is ignored, so prefilling never clears what is already in the field.
     */
    public void setEditBankShow(String strShow) {
        if(!TextUtils.isEmpty(strShow))
            edit_bank_account.setEditText(strShow);
    }

    /**
     * Same rule as setEditBankShow, but for the mobile field.
     */
    public void setEditMobileShow(String strShow) {
        if(!TextUtils.isEmpty(strShow))
            edit_mobile.setEditText(strShow);
    }

    /**
     * The completion methods receive the text exactly as typed, after the length checks in
     * onClick; the host answers through updateBankInfoState.
     */
    public interface PkrBankDialogCallBack{
        void onDialogBack();
        void onBankCompleteClick(String strBankAccount);
        void onWalletCompleteClick(String strMobile);
    }

    /**
     * Replaces any earlier callback; passing null turns off all callback calls.
     */
    public void setPkrBankDialogCallBack(PkrBankDialogCallBack pkrBankDialogCallBack){
        this.pkrBankDialogCallBack=pkrBankDialogCallBack;
    }
}

/*
 * Collects a payment transaction id, and optionally an amount, in a dialog and passes them to a
 * PkrBankDialogCallBack. A channel code starting with "jazz-cash" selects 12-digit ids and its own
 * hint, title and background; any other code, including null or empty, selects 11 digits. Text
 * listeners on both fields keep the complete button clickable only while the id has exactly the
 * required length and, in amount mode, the amount is non-empty. onClick repeats these checks,
 * shows inline errors, and sends ids starting with "03" to needShowTransIdSureDialog; other ids
 * start a loading animation and go to onTransIdClick, and updateBankInfoState later ends that
 * animation. A touch-down outside the focused EditText hides the soft keyboard.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.MoneyTextWatcher;

/**
 * PKR支付KASS输入id弹框
 */
public class PkrPayKassInputDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Public views, so outside code can read or change them directly.
     */
    public ImageView iv_delete, iv_warning_amount, iv_warning, iv_des_bg;
    private TextView tv_notice_amount, tv_notice;
    public TextView tv_error, tv_error_amount, tv_go_complete;
    private TextView tv_title_amount, tv_title;
    public EditFlowHintView edit_transaction_id, edit_amount;

    /**
     * False until isNeedShowAmount is called; it decides whether the amount field is validated and
     * where failure messages appear.
     */
    private boolean isShowAmount;
    private TextView tv_lottie_bg;
    /**
     * Loading overlay shown only while onTransIdClick is pending; updateBankInfoState hides it.
     */
    private LottieAnimationView view_lottie_loading;

    /**
     * May stay null; every call site checks for null, so back and submit clicks then report
     * nothing.
     */
    public PkrBankDialogCallBack pkrBankDialogCallBack;
    private String mCurrentChannelCode;
    /**
     * The channel code is stored before initViewLogic runs, because that method reads it to choose
     * hints, length and background.
     */
    public PkrPayKassInputDialog(Context context, String channelCode) {
        super(context, R.style.style_dialog);
        mCurrentChannelCode = channelCode;
        initViewLogic();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_pay_kass_input_layout;
    }

    /**
     * Binds every view and wires the listeners once per dialog; initView is left empty and all
     * binding happens here.
     */
    private void initViewLogic() {
        iv_delete = findViewById(R.id.iv_delete);
        iv_warning_amount = findViewById(R.id.iv_warning_amount);
        iv_warning = findViewById(R.id.iv_warning);
        iv_des_bg = findViewById(R.id.iv_bg);
        tv_notice_amount = findViewById(R.id.tv_notice_amount);
        tv_error = findViewById(R.id.tv_error);
        tv_go_complete = findViewById(R.id.tv_go_complete);
        tv_title_amount = findViewById(R.id.tv_title_amount);
        tv_title = findViewById(R.id.tv_title);
        tv_notice = findViewById(R.id.tv_notice);
        tv_error_amount = findViewById(R.id.tv_error_amount);
        edit_transaction_id = findViewById(R.id.edit_transaction_id);
        edit_amount = findViewById(R.id.edit_amount);
        tv_lottie_bg = findViewById(R.id.tv_bg_animation);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);
        //金额set
        String hint_amount = getContext().getResources().getString(R.string.tv_amount);
        edit_amount.setEditFocusBg(R.drawable.edittext_bd_yellow_stroke);
        edit_amount.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        edit_amount.setInputColor(getContext().getResources().getColor(R.color.color_333333));
        edit_amount.setHintColor(getContext().getResources().getColor(R.color.color_6D87A8));
        // The amount field gets -1 where the transaction-id field gets its digit count, and it
        // also accepts a decimal point.
        edit_amount.setDefaultValue(hint_amount, hint_amount, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, -1, true );
        // MoneyTextWatcher is attached to the inner EditText, not to the EditFlowHintView wrapper.
        edit_amount.getEditContent().addTextChangedListener(new MoneyTextWatcher(edit_amount.getEditContent()));
        //交易id set
        String hint_trans_id = isJazzCash(mCurrentChannelCode) ? getContext().getResources().getString(R.string.tv_ztpay_trans_id) : getContext().getResources().getString(R.string.tv_epasy_trans_id);
        // Same rule as the later checks: "jazz-cash-01" gives 12, "easypay" or null gives 11.
        int maxLength = isJazzCash(mCurrentChannelCode) ? 12 : 11;
        edit_transaction_id.setEditFocusBg(R.drawable.edittext_bd_yellow_stroke);
        edit_transaction_id.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        edit_transaction_id.setInputColor(getContext().getResources().getColor(R.color.color_333333));
        edit_transaction_id.setHintColor(getContext().getResources().getColor(R.color.color_6D87A8));
        // The field receives the same maxLength that later gates the button, so the accepted
        // length and the input setup agree.
        edit_transaction_id.setDefaultValue(hint_trans_id, hint_trans_id, InputType.TYPE_CLASS_NUMBER, maxLength, true);
        int bgResId = isJazzCash(mCurrentChannelCode) ? R.mipmap.icon_pkr_zt_pay_bg : R.mipmap.icon_pkr_pay_kass_bg;
        iv_des_bg.setImageResource(bgResId);
        // Called by the field when it clears its own error, so the amount message below it
        // disappears too.
        edit_amount.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error_amount.setVisibility(View.GONE);
            }
        });
        edit_amount.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // An edit to the amount hides its error, then re-evaluates the button: it enables only
            // if the amount is non-empty and the current id has exactly maxLength digits.
            @Override
            public void afterTextChange(String text) {
                if (tv_error_amount.getVisibility() == View.VISIBLE){
                    tv_error_amount.setVisibility(View.GONE);
                }
                int maxLength = isJazzCash(mCurrentChannelCode) ? 12 : 11;
                // Example: amount "500" with an 11-digit id on a non-jazz-cash channel enables the
                // button; a 10-digit id keeps it gray.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(edit_transaction_id.getEditTextStr()) && edit_transaction_id.getEditTextStr().length() == maxLength){
                    // The clickable check avoids resetting the background when the state is
                    // unchanged.
                    if (!tv_go_complete.isClickable()){
                        tv_go_complete.setClickable(true);
                        tv_go_complete.setBackgroundResource(R.drawable.blue_button);
                    }
                } else {
                    if (tv_go_complete.isClickable()){
                        tv_go_complete.setClickable(false);
                        tv_go_complete.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }
            }
        });
        edit_transaction_id.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
        edit_transaction_id.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Mirrors the amount listener, but the amount is part of the rule only when
            // isShowAmount is true.
            @Override
            public void afterTextChange(String text) {
                if (tv_error.getVisibility() == View.VISIBLE){
                    tv_error.setVisibility(View.GONE);
                }
                // Uses the static helpers to reach the enclosing dialog's channel code; the result
                // equals the maxLength computed in initViewLogic.
                int maxLength = isJazzCashChannel(PkrPayKassInputDialog.this,getCurrentChannelCode(PkrPayKassInputDialog.this)) ? 12 : 11;
                // In amount mode both fields must be filled; for example, a 12-digit jazz-cash id
                // with an empty amount keeps the button disabled.
                if (getIsShowAmount(PkrPayKassInputDialog.this)){
                    if (!TextUtils.isEmpty(text) && text.length() == maxLength && !TextUtils.isEmpty(edit_amount.getEditTextStr())){
                        if (!tv_go_complete.isClickable()){
                            tv_go_complete.setClickable(true);
                            tv_go_complete.setBackgroundResource(R.drawable.blue_button);
                        }
                    } else {
                        if (tv_go_complete.isClickable()){
                            tv_go_complete.setClickable(false);
                            tv_go_complete.setBackgroundResource(R.drawable.btn_shape_gray);
                        }
                    }
                } else {
                    // Without the amount field, only the id length decides the button state.
                    if (!TextUtils.isEmpty(text) && text.length() == maxLength){
                        if (!tv_go_complete.isClickable()){
                            tv_go_complete.setClickable(true);
                            tv_go_complete.setBackgroundResource(R.drawable.blue_button);
                        }
                    } else {
                        if (tv_go_complete.isClickable()){
                            tv_go_complete.setClickable(false);
                            tv_go_complete.setBackgroundResource(R.drawable.btn_shape_gray);
                        }
                    }
                }
            }
        });
        iv_delete.setOnClickListener(this);
        tv_go_complete.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so clickability is turned off after it and
        // the button starts disabled until the listeners enable it.
        tv_go_complete.setClickable(false);
        initTouchView(iv_delete, tv_go_complete);
    }

    /**
     * Static accessors read by the transaction-id listener.
     */
    public static boolean getIsShowAmount(PkrPayKassInputDialog pkrPayKassInputDialog) {
        return pkrPayKassInputDialog.isShowAmount;
    }

    public static boolean isJazzCashChannel(PkrPayKassInputDialog pkrPayKassInputDialog, String mCurrentChannelCode) {
        return pkrPayKassInputDialog.isJazzCash(mCurrentChannelCode);
    }

    public static String getCurrentChannelCode(PkrPayKassInputDialog pkrPayKassInputDialog) {
        return pkrPayKassInputDialog.mCurrentChannelCode;
    }

    /**
     * A prefix test, so any channel code beginning with "jazz-cash" counts; null and empty give
     * false.
     */
    private boolean isJazzCash(String channelCode) {
        return !TextUtils.isEmpty(channelCode) && channelCode.startsWith("jazz-cash");
    }

    /**
     * 显示弹框并清空交易id
     */
    @Override
    public void showDialog(){
        // The id is cleared on each show, so a reopened dialog starts without the previous id; the
        // amount keeps its text.
        super.showDialog();
        edit_transaction_id.setEditText("");
    }

    /**
     * super is not called, so the back key never closes the dialog by itself; the callback must
     * close it, and with no callback the back key does nothing.
     */
    @Override
    public void onBackPressed(){
        if (pkrBankDialogCallBack != null) {
            pkrBankDialogCallBack.onDialogBack();
        }
    }


    /**
     * 是否需要显示amount
     */
    public void isNeedShowAmount(boolean isShowAmount) {
        // Stores the mode for the listeners and onClick, then switches titles and notices for the
        // channel.
        this.isShowAmount = isShowAmount;
        if (isShowAmount) {
            tv_title_amount.setVisibility(View.VISIBLE);
            edit_amount.setVisibility(View.VISIBLE);
            String title_transaction_id = isJazzCash(mCurrentChannelCode) ? getContext().getResources().getString(R.string.tv_actual_ztpay_transaction_id) : getContext().getResources().getString(R.string.tv_actual_transaction_id);
            tv_title.setText(title_transaction_id);
            iv_warning_amount.setVisibility(View.VISIBLE);
            tv_notice_amount.setVisibility(View.VISIBLE);
            String notice_transaction_id = isJazzCash(mCurrentChannelCode) ? getContext().getResources().getString(R.string.tv_id_12_digit) : getContext().getResources().getString(R.string.tv_id_11_digit);
            tv_notice.setText(notice_transaction_id);
        } else {
            // Only this branch sets the notice color and the gray warning icon; the other branch
            // leaves them unchanged.
            tv_notice.setTextColor(getContext().getResources().getColor(R.color.color_6D87A8));
            iv_warning.setImageResource(R.mipmap.icon_warning_mid_gray);
            tv_title_amount.setVisibility(View.GONE);
            edit_amount.setVisibility(View.GONE);
            iv_warning_amount.setVisibility(View.GONE);
            tv_notice_amount.setVisibility(View.GONE);
            String title_transaction_id = isJazzCash(mCurrentChannelCode) ? getContext().getResources().getString(R.string.tv_pkr_ztpay_title) : getContext().getResources().getString(R.string.tv_pkr_pay_kass_title);
            tv_title.setText(title_transaction_id);
        }
    }

    /**
     * Empty or null amounts are ignored, so an existing value is never cleared through this
     * method.
     */
    public void setEditAmount(String amount){
        if (!TextUtils.isEmpty(amount)){
            edit_amount.setEditText(amount);
            edit_amount.setEditSelectionEnd();
            // The focus look is set by hand here: yellow stroke and a visible delete icon.
            edit_amount.setBackgroundResource(R.drawable.edittext_bd_yellow_stroke);
            edit_amount.deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击
     */
    @Override
    public void onClick(View view) {
        // The close icon behaves exactly like the back key.
        int vId = view.getId();
        if (vId == R.id.iv_delete) {
            onBackPressed();
        } else if (vId == R.id.tv_go_complete) { //去完成
            //检测
            String amount = "";
            // The amount is checked first, so an empty amount is reported even if the id is also
            // wrong; outside amount mode the amount stays "".
            if (isShowAmount){
                amount = edit_amount.getEditTextStr();
                if (TextUtils.isEmpty(amount)){
                    tv_error_amount.setVisibility(View.VISIBLE);
                    edit_amount.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error_amount.setText(R.string.tv_error_deposit_amount);
                    // Early returns send their own click tracking, because the tracking call at
                    // the end of the method is skipped.
                    EventMG.getInstance().reportEvent("complete", "pkr_bank_dialog", "click", "empty bank account", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
            }
            String strTransId = edit_transaction_id.getEditTextStr();
            // Empty ids and too-short ids show the same prompt and red border.
            int transHint = isJazzCash(mCurrentChannelCode) ? R.string.tv_please_input_ztpay_id : R.string.tv_please_input_easy_id;
            int maxLength = isJazzCash(mCurrentChannelCode) ? 12 : 11;
            if (TextUtils.isEmpty(strTransId)) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(transHint);
                edit_transaction_id.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().reportEvent("complete", "pkr_bank_dialog", "click", "empty bank account", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Only lengths below maxLength fail here; the enabled button already needs the exact
            // length.
            if (strTransId.length() < maxLength){
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(transHint);
                edit_transaction_id.setBackgroundResource(R.drawable.red_input_bd);
                // The analytics label includes the entered id.
                EventMG.getInstance().reportEvent("complete", "pkr_bank_dialog", "click", "account format:".concat(strTransId), null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Ids starting with "03" go to a confirmation step with no loading animation; for
            // example, "03123456789" calls needShowTransIdSureDialog and "12345678901" calls
            // onTransIdClick.
            if (!TextUtils.isEmpty(strTransId) && strTransId.startsWith("03")){
                if (pkrBankDialogCallBack != null) {
                    pkrBankDialogCallBack.needShowTransIdSureDialog(strTransId, isShowAmount, amount);
                }
            } else {
                // The overlay stays visible until updateBankInfoState is called, even when no
                // callback is set.
                tv_lottie_bg.setVisibility(View.VISIBLE);
                view_lottie_loading.setVisibility(View.VISIBLE);
                // Restarting an animation that is already running is avoided.
                if (!view_lottie_loading.isAnimating()) { // 如果动画还没有执行，开始执行
                    view_lottie_loading.playAnimation();
                }
                if (pkrBankDialogCallBack != null) {
                    pkrBankDialogCallBack.onTransIdClick(strTransId, isShowAmount, amount);
                }
            }
        }
        // Reached by the close icon and by submissions that pass validation.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * flag carries isShowAmount; amount is "" when the amount field is hidden.
     */
    public interface PkrBankDialogCallBack {
        void onTransIdClick(String strTransId, boolean flag, String amount);
        void onDialogBack();
        void needShowTransIdSureDialog(String strTransId, boolean flag, String amount);
    }

    public void setPkrBankDialogCallBack(PkrBankDialogCallBack pkrBankDialogCallBack) {
        this.pkrBankDialogCallBack = pkrBankDialogCallBack;
    }

    /**
     * 更新银行信息状态
     * @param flag 是否更新成功
     */
    public void updateBankInfoState(boolean flag, String msg) {
            // Success and failure both stop the loader; only success cancels the dialog.
            if (flag) {
                tv_lottie_bg.setVisibility(View.GONE);
                view_lottie_loading.setVisibility(View.GONE);
                if (view_lottie_loading.isAnimating()) {
                    //如果动画有在执行就停止，如果没有在执行就不用处理
                    view_lottie_loading.cancelAnimation();
                }
                cancel();
            } else {
                tv_lottie_bg.setVisibility(View.GONE);
                view_lottie_loading.setVisibility(View.GONE);
                if (view_lottie_loading.isAnimating()) {
                    //如果动画有在执行就停止，如果没有在执行就不用处理
                    view_lottie_loading.cancelAnimation();
                }
                // On failure the message goes under the amount in amount mode and under the id
                // otherwise.
                if (isShowAmount) {
                    tv_error_amount.setVisibility(View.VISIBLE);
                    tv_error_amount.setText(msg);
                } else {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(msg);
                }
            }
    }


    /**
     * 点击 隐藏键盘
     */
    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            // Only ACTION_DOWN is checked, so the keyboard hides when a touch starts, not during
            // moves or lifts.
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null focus, so v.getWindowToken() is only
            // called on a non-null view.
            if (isShouldHideInput(v, ev)) {
                //点击的不是输入框区域，隐藏键盘
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    //用来判断是否隐藏键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Any focused view that is not an EditText keeps the keyboard unchanged.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict bounds: a field at window (40,200) sized 300x60 keeps the keyboard only for
            // 40<x<340 and 200<y<260, so a touch on an edge pixel hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    //获取InputMethodManager，隐藏软键盘
    public void hideSoftInput(IBinder token) {
        // A null token or a missing context ends the method without any change.
        if (token != null) {
            if (getContext() == null) return;
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}

/*
 * Collects a mobile number typed after the fixed "+92 " prefix. initView styles the input field
 * and wires its listeners. Submit strips the prefix and shows an inline error if nothing is left.
 * Otherwise it passes the number to onSubmitClickListener. Touches outside the focused EditText
 * hide the soft keyboard through coverDispatchTouchEvent.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintPView;

public class WidgetPKRDialogInputMobile extends DialogSourceBase {
    private TextView tvSubmit, tvTopLine, tvError;
    private EditFlowHintPView flow_mobile;
    private LinearLayout lltDialogMain, layoutContainer;
    private ImageView imgClose, imgPayIcon;
    private static final String PHONE_PREFIX = "+92 ";
    /**
     * Used on submit to cut the prefix out of the field's text.
     */
    String mobileFront = PHONE_PREFIX;

    public WidgetPKRDialogInputMobile(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_input_mobile;
    }

    @Override
    public void initView() {
        tvSubmit = findViewById(R.id.tv_submit);
        tvError = findViewById(R.id.tv_error);
        lltDialogMain = findViewById(R.id.llt_dialog_main);
        layoutContainer = findViewById(R.id.layout_container);
        tvTopLine = findViewById(R.id.tv_top_line);
        flow_mobile = findViewById(R.id.flow_mobile);
        imgPayIcon = findViewById(R.id.img_pay_icon);
        imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                EventMG.getInstance().sendEvent("close", "input_mobile_dialog", "click", null, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(tvSubmit, imgClose);
        flow_mobile.setBackgroundResource(R.drawable.bg_edittext_transaction_orange);
        flow_mobile.setEditFocusBg(R.drawable.edittext_bd_orange_stroke);
        flow_mobile.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        flow_mobile.setDefaultValue(getAppSource().getString(R.string.tv_pkr_mobile_hint), getAppSource().getString(R.string.tv_mobile_account_number), 2, 20, true);
        flow_mobile.setInputColor(Color.parseColor("#333333"));
        flow_mobile.setHintColor(Color.parseColor("#6D87A8"));
        // The prefix is set and then cleared here; showHead brings it back on focus and in
        // setMobile.
        flow_mobile.setHeadText(PHONE_PREFIX, false);
        flow_mobile.getHeadView().setTextColor(Color.parseColor("#333333"));
        flow_mobile.clearHead();
        tvError.setVisibility(View.GONE);
        initListener();
    }

    public void initListener() {
        // Taps on the outer layout or the top line cancel the dialog.
        lltDialogMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Giving the content container its own listener makes it consume taps, so they do not fall
        // through to the outer layout's cancel listener.
        layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvTopLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        flow_mobile.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocused) {
                // On focus, switch to the orange border, show the prefix and move the cursor to
                // the end; losing focus changes nothing.
                if (isFocused) {
                    flow_mobile.setBackgroundResource(R.drawable.edittext_bd_orange_stroke);
                    flow_mobile.showHead();
                    flow_mobile.setEditSelectionEnd();
                }
            }
        });

        flow_mobile.setOnEditTextChange(new EditFlowHintPView.OnEditTextChange() {
            @Override
            public void afterTextChange(String s) {
                // Any edit clears a visible error and puts back the orange border.
                if (tvError.getVisibility() == View.VISIBLE) {
                    tvError.setVisibility(View.GONE);
                    flow_mobile.setBackgroundResource(R.drawable.edittext_bd_orange_stroke);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editTextStr = flow_mobile.getEditTextStr();
                // Every copy of the prefix is removed, so "+92 3001234567" becomes "3001234567",
                // and a field holding only the prefix becomes empty and shows the error.
                if(editTextStr.contains(mobileFront)){
                    editTextStr = editTextStr.replace(mobileFront, "");
                }
                if (TextUtils.isEmpty(editTextStr)) {
                    flow_mobile.setBackgroundResource(R.drawable.red_input_bd);
                    tvError.setText(getAppSource().getString(R.string.tv_pkr_mobile_empty));
                    tvError.setVisibility(View.VISIBLE);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                tvError.setVisibility(View.GONE);
                // With no listener set, a valid number just hides the error and goes nowhere.
                if(onSubmitClickListener != null){
                    onSubmitClickListener.onSubmit(editTextStr);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setImgIcon(int id){
        // Negative resource ids are ignored.
        if(id < 0) return;
        if(imgPayIcon != null) imgPayIcon.setImageResource(id);
    }


    public OnSubmitClickListener onSubmitClickListener;
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener){
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener{
        void onSubmit(String mobile);
    }


    public void setMobile(String mobile){
        // An empty value is ignored; otherwise the prefix is shown before the number is written
        // into the field.
        if(TextUtils.isEmpty(mobile)) return;
        flow_mobile.showHead();
        flow_mobile.setEditText(mobile);
    }


    /**
     * 点击外部隐藏软键盘需要的方法
     */
    @Override
    public boolean coverDispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked; the event always goes on to the base class, hidden keyboard
        // or not.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(event);
    }


    /*隐藏键盘时需要的方法*/
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch falls outside its window
        // bounds. The comparisons are strict, so with left 100 and width 200 only x between 101
        // and 299 counts as inside, and x = 100 hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    /*隐藏键盘时需要的方法*/
    public void hideSoftInput(IBinder token) {
        // A null token or missing context skips hiding.
        if (token != null) {
            if (getContext() == null) return;
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }
}

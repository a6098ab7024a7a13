/*
 * Drives a deposit dialog whose action button swaps its label for a Lottie loading animation while
 * a request runs, then shows either an error line or a close label. initView binds the views,
 * wires the close icon and starts in NORMAL state. showAnimal, failResult and successResult move
 * the state, which callers read through getDialogState. The two initValues overloads fill or hide
 * the body fields, and the resetContent, refreshValue and refreshButtonDes helpers all route
 * through them with null text and refill -1.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;

public class WidgetDialogDepositAlert extends DialogSourceBase {

    private TextView tvTitle;
    private TextView tvClose;

    private TextView tvBodyTitle;
    private TextView tvBodyValue;
    private TextView tvBodyValue2;
    private TextView tvBodyTips;
    private TextView tvBodyButton;
    private TextView tvBodyButtonDes;

    private TextView tvBodyError;

    private RelativeLayout layoutButton;

    private LottieAnimationView animationView;

    /**
     * Null until initView sets it to NORMAL.
     */
    private DialogState dialogState;

    private TextView tvBodyTipsSub;

    public WidgetDialogDepositAlert(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_deposit;
    }

    /**
     * Does nothing unless initView found the Lottie view. An empty message keeps the error line as
     * it was, which after showAnimal means hidden.
     */
    public void failResult(String errorMessage) {
        if (animationView != null) {
            cancelAnimal();
            if (!TextUtils.isEmpty(errorMessage)) {
                tvBodyError.setVisibility(View.VISIBLE);
                tvBodyError.setText(errorMessage);
            }
            dialogState = DialogState.ERROR;
        }
    }

    /**
     * Restyles the button as a close button but keeps its listener, so a submit listener that
     * should close the dialog has to check getDialogState for CLOSE.
     */
    public void successResult() {
        if (animationView != null) {
            cancelAnimal();
            layoutButton.setBackgroundResource(R.drawable.view_dialog_close_button);
            tvBodyButton.setText(getAppSource().getString(com.brilaria.widget.R.string.tv_close));
            dialogState = DialogState.CLOSE;
        }
    }

    /**
     * Disabling layoutButton stops clicks from reaching the submit listener while loading. Using
     * INVISIBLE rather than GONE keeps the label's space, so the button does not resize.
     */
    public void showAnimal() {
        if (animationView != null) {
            tvBodyError.setVisibility(View.GONE);
            //加载动画
            layoutButton.setEnabled(false);
            tvBodyButton.setVisibility(View.INVISIBLE);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            dialogState = DialogState.REFRESHING;
        }
    }

    /**
     * Leaves dialogState unchanged. failResult and successResult set it after calling this, and a
     * direct call leaves it at REFRESHING.
     */
    public void cancelAnimal() {
        if (animationView != null) {
            //取消动画
            layoutButton.setEnabled(true);
            tvBodyButton.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void initView() {
        tvTitle = findViewById(R.id.view_title);
        tvClose = findViewById(R.id.view_close_windows_icon);
        tvBodyTitle = findViewById(R.id.view_body_title);
        tvBodyValue = findViewById(R.id.view_body_value);
        tvBodyTips = findViewById(R.id.view_body_tips);
        tvBodyError = findViewById(R.id.view_body_error);
        tvBodyButton = findViewById(R.id.view_body_button);
        tvBodyButtonDes = findViewById(R.id.view_body_button_des);
        tvBodyValue2 = findViewById(R.id.view_body_value2);
        layoutButton = findViewById(R.id.layout_button);
        animationView = findViewById(R.id.view_lottie);
        tvBodyTipsSub = findViewById(R.id.view_body_tips_sub);
        initTouchView(layoutButton, tvClose);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a running animation before dismissing; dialogState is not updated here.
                cancelAnimal();
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        dialogState = DialogState.NORMAL;
    }

    /**
     * In this class, initView sets NORMAL, showAnimal sets REFRESHING, successResult sets CLOSE
     * and failResult sets ERROR; setDialogState can set any value.
     */
    public enum DialogState {
        /**
         * 默认状态
         */
        NORMAL,
        /**
         * 加载中
         */
        REFRESHING,
        /**
         * 已关闭
         */
        CLOSE,
        /**
         * 错误
         */
        ERROR
    }

    public DialogState getDialogState() {
        return dialogState;
    }

    public void setDialogState(DialogState dialogState) {
        this.dialogState = dialogState;
    }

    /**
     * A refill of 0 disables the body title and value and uses the up-fill background, 1 enables
     * them with the refill background, and any other value, such as -1 from the helpers, leaves
     * both as they were. A null or empty title, body_tips or button keeps its current text, while
     * an empty body_tile, body_value or button_tips hides that view. A null doSubmit keeps the
     * current listener.
     */
    public void initValues(String title, String body_tile, String body_value, String body_tips, String button, String button_tips, int refill, View.OnClickListener doSubmit) {

        if (refill == 0) {
            tvBodyTitle.setEnabled(false);
            tvBodyValue.setEnabled(false);
            layoutButton.setBackgroundResource(R.drawable.view_up_fill);

        } else if (refill == 1) {
            tvBodyTitle.setEnabled(true);
            tvBodyValue.setEnabled(true);
            layoutButton.setBackgroundResource(R.drawable.view_refill);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(body_tile)) {
            tvBodyTitle.setText(body_tile);
            tvBodyTitle.setVisibility(View.VISIBLE);
        }else {
            tvBodyTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(body_value)) {
            tvBodyValue.setText(body_value);
            tvBodyValue.setVisibility(View.VISIBLE);
        }else {
            tvBodyValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(body_tips)) {
            tvBodyTips.setText(body_tips);
        }

        if (!TextUtils.isEmpty(button)) {
            tvBodyButton.setText(button);
        }

        if (!TextUtils.isEmpty(button_tips)) {
            tvBodyButtonDes.setVisibility(View.VISIBLE);
            tvBodyButtonDes.setText(button_tips);
        }else {
            tvBodyButtonDes.setVisibility(View.GONE);
        }

        if (doSubmit != null) {
            layoutButton.setOnClickListener(doSubmit);
        }

        // This overload always hides the second value and the sub tip; only the nine-argument
        // overload can show tvBodyValue2.
        tvBodyValue2.setVisibility(View.GONE);

        if (tvBodyTipsSub != null) {
            tvBodyTipsSub.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rules as the eight-argument overload, except that body_value2 is shown when
     * non-empty and hidden otherwise.
     */
    public void initValues(String title, String body_tile, String body_value, String body_value2, String body_tips, String button, String button_tips, int refill, View.OnClickListener doSubmit) {

        if (refill == 0) {
            tvBodyTitle.setEnabled(false);
            tvBodyValue.setEnabled(false);
            layoutButton.setBackgroundResource(R.drawable.view_up_fill);

        } else if (refill == 1) {
            tvBodyTitle.setEnabled(true);
            tvBodyValue.setEnabled(true);
            layoutButton.setBackgroundResource(R.drawable.view_refill);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(body_tile)) {
            tvBodyTitle.setText(body_tile);
            tvBodyTitle.setVisibility(View.VISIBLE);
        } else {
            tvBodyTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(body_value)) {
            tvBodyValue.setText(body_value);
            tvBodyValue.setVisibility(View.VISIBLE);
        } else {
            tvBodyValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(body_value2)) {
            tvBodyValue2.setVisibility(View.VISIBLE);
            tvBodyValue2.setText(body_value2);
        } else {
            tvBodyValue2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(body_tips)) {
            tvBodyTips.setText(body_tips);
        }

        if (!TextUtils.isEmpty(button)) {
            tvBodyButton.setText(button);
        }

        if (!TextUtils.isEmpty(button_tips)) {
            tvBodyButtonDes.setVisibility(View.VISIBLE);
            tvBodyButtonDes.setText(button_tips);
        } else {
            tvBodyButtonDes.setVisibility(View.GONE);
        }

        if (doSubmit != null) {
            layoutButton.setOnClickListener(doSubmit);
        }

        if (tvBodyTipsSub != null) {
            tvBodyTipsSub.setVisibility(View.GONE);
        }
    }

    /**
     * Goes through the nine-argument overload, so besides setting the second value and tips it
     * hides the body title, body value and button description.
     */
    public void resetContent(String body_value2, String body_tips) {
        initValues(null, null, null, body_value2, body_tips, null, null,-1, null);
    }

    /**
     * The eight-argument call hides the sub tip, and this method then shows it again when
     * body_tipsSub is non-empty. The call also hides the second value and the button description.
     */
    public void resetContent(String body_title, String body_value, String body_tips, String body_tipsSub) {
        initValues(null, body_title, body_value, body_tips, null, null,-1, null);
        if (!TextUtils.isEmpty(body_tipsSub)) {
            tvBodyTipsSub.setText(body_tipsSub);
            tvBodyTipsSub.setVisibility(View.VISIBLE);
        }else{
            tvBodyTipsSub.setVisibility(View.GONE);
        }
    }

    /**
     * For example, refreshValue("10") shows "10" in the body value. Because it goes through the
     * eight-argument overload with null for the other fields, it also hides the body title, second
     * value, button description and sub tip.
     */
    public void refreshValue(String body_value) {
        initValues(null, null, body_value, null, null, null,-1, null);
    }

    /**
     * Passes a null body title and value, so both are hidden along with the second value and sub
     * tip, while the button description is set or hidden from button_tips.
     */
    public void refreshButtonDes(String button_tips) {
        initValues(null, null, null, null, null, button_tips,-1, null);
    }
}

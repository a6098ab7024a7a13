/*
 * Runs a two-stage dialog. The first stage shows the entered ID with a confirm button; pressing
 * confirm swaps in a progress stage with a spinning loading image and a close button. The caller
 * drives a countdown through startTime and cancelTime, and learns through OnEventListener when the
 * countdown ends or when close or back is pressed. Back never dismisses the dialog by itself;
 * closing is left to the listener's back().
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.UpiCountdownTimeView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class CompleteUpiDialog extends WidgetDialogNormalBase {
    private TextView tvEnterId;
    private TextView tvConfirm;
    private LinearLayout layoutFirst;
    private LinearLayout layoutProgress;
    private ImageView imgClose;
    private ImageView img_loading;
    public OnEventListener onEventListener;
    public final static int STATUS_SUCCESS = 1;
    public final static int STATUS_ERROR = 2;
    private UpiCountdownTimeView countDownTimeView;
    private Animation animation;

    public CompleteUpiDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_complete_upi_layout;
    }

    @Override
    public void initView() {
        tvEnterId = (TextView) findViewById(R.id.tv_enter_id);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        layoutFirst = (LinearLayout) findViewById(R.id.layout_first);
        layoutProgress = (LinearLayout) findViewById(R.id.layout_progress);
        imgClose = (ImageView) findViewById(R.id.img_close);
        img_loading = (ImageView) findViewById(R.id.img_loading);
        countDownTimeView = findViewById(R.id.count_down_time_view);
        // The initial state shows the first layout and the confirm button and hides the progress
        // layout and the close button.
        layoutFirst.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.VISIBLE);
        // A linear interpolator keeps the loading spin at a constant speed instead of the default
        // easing.
        animation = AnimationUtils.loadAnimation(context, com.brilaria.widget.R.anim.loading_anim);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        initTouchView(tvConfirm, imgClose);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only switches stages locally and starts the spinner; it does not notify
                // the listener.
                layoutProgress.setVisibility(View.VISIBLE);
                layoutFirst.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                imgClose.setVisibility(View.VISIBLE);
                img_loading.startAnimation(animation);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onEventListener) {
                    onEventListener.back();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The end of the countdown is forwarded to the listener; without a listener nothing
        // happens.
        countDownTimeView.setOnTimeFinishListener(new UpiCountdownTimeView.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (null != onEventListener) {
                    onEventListener.onTimeFinish();
                }
            }
        });
    }

    public void setOnBackListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Appends the ID to the localized label. An empty ID, or a call before initView has bound
     * tvEnterId, leaves the text unchanged.
     */
    public void setTvEnterId(String vpa) {
        if (!TextUtils.isEmpty(vpa)) {
            if (null != tvEnterId) {
                tvEnterId.setText(context.getResources().getString(R.string.tv_entered_id) + vpa);
            }
        }
    }

    public interface OnEventListener {
        public void back();

        public void onTimeFinish();
    }

    /**
     * Sets the countdown to 5, in the view's own unit, and starts it; before the view is bound the
     * call does nothing.
     */
    public void startTime() {
        if (null != countDownTimeView) {
            countDownTimeView.setCountDownTime(5);
            countDownTimeView.startCountDown();
        }
    }

    /**
     * Cancels the view's timer only when one exists, so a call before startTime does nothing.
     */
    public void cancelTime() {
        if (null != countDownTimeView && null != countDownTimeView.timer) {
            countDownTimeView.timer.cancel();
        }
    }

    /**
     * Replaces the default back handling without calling super. Even though the dialog is
     * cancelable, back only calls the listener's back() and closes nothing by itself.
     */
    @Override
    public void onBackPressed() {
        if (null != onEventListener) {
            onEventListener.back();
        }
    }
}

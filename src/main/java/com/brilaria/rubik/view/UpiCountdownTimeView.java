/*
 * Minute-and-second countdown display: setCountDownTime turns an amount in the unit named by
 * timeType into milliseconds, and startCountDown runs a one-second CountDownTimer that writes
 * two-digit minutes and seconds into the inflated text views and calls the finish listener at the
 * end. Styling and the unit can come from XML attributes. The timer is cancelled on restart and
 * when the view leaves the window.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class UpiCountdownTimeView extends MyLinearLayout {

    /**
     * One of "HOUR", "MIN" or "SEC"; it only affects later setCountDownTime calls, so it must be
     * set before the duration.
     */
    public String timeType;
    public TextView minuteText,secondText, splitText;
    public OnTimeFinishListener finishListener;
    /**
     * Duration in milliseconds as produced by setCountDownTime; startCountDown does nothing while
     * it is zero or negative.
     */
    public long countDownTime;
    public CountDownTimer timer;

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    public UpiCountdownTimeView(Context context) {
        super(context);
        initView(context, null);
    }

    public UpiCountdownTimeView(Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UpiCountdownTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The child views are always looked up. Styling and timeType are read only when attrs is
     * given; with the context-only constructor timeType defaults to minutes.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.upi_countdown_time_layout, this, true);
        timeType = "MIN";
        minuteText = (TextView)findViewById(R.id.tv_min);
        secondText = (TextView)findViewById(R.id.tv_second);
        splitText = (TextView)findViewById(R.id.tv_split1);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UpiCountdownTimeView);
            int bgId = ta.getResourceId(R.styleable.UpiCountdownTimeView_UpiCountdownTimeViewBg, R.drawable.tv_time_down_bg);
            // getDimension returns pixels and the 14sp default is converted to pixels too, which
            // is why the size is applied later with COMPLEX_UNIT_PX.
            float textSize = ta.getDimension(R.styleable.UpiCountdownTimeView_UpiCountdownTimeViewTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            int textColor = ta.getColor(R.styleable.UpiCountdownTimeView_UpiCountdownTimeViewTextTextColor, Color.WHITE);
            int splitColor = ta.getColor(R.styleable.UpiCountdownTimeView_UpiCountdownTimeViewSplitColor, Color.WHITE);
            timeType = ta.getString(R.styleable.UpiCountdownTimeView_UpiCountdownTimeViewTimeType);
            if (TextUtils.isEmpty(timeType)) {
                timeType = "MIN";
            }
            minuteText = (TextView)findViewById(R.id.tv_min);
            LinearLayout layoutTime = (LinearLayout)findViewById(R.id.layout_time);
            secondText = (TextView)findViewById(R.id.tv_second);
            splitText = (TextView)findViewById(R.id.tv_split1);

            minuteText.setBackgroundResource(bgId);
            secondText.setBackgroundResource(bgId);
            minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            minuteText.setTextColor(textColor);
            secondText.setTextColor(textColor);
            splitText.setTextColor(splitColor);
            ta.recycle();
        }
    }

    /**
     * Calling this again restarts from the full stored duration rather than resuming.
     */
    public final void startCountDown() {
        if (countDownTime > 0) {
            // Cancelling the previous timer keeps two timers from writing into the same text
            // views.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole hours are dropped: 3,725,000 ms (1 h 2 min 5 s) leaves 125,000, giving
                    // minute 2 and second 5, shown as "02" and "05".
                    long hour = millisUntilFinished % (60 * 60 * 1000);
                    long minute = hour / (60 * 1000);
                    long second = hour % (60 * 1000) / 1000;
                    minuteText.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
                    secondText.setText(second < 10 ? "0" + second : String.valueOf(second));
                }

                @Override
                public void onFinish() {
                    if (finishListener != null) {
                        finishListener.onTimeFinish();
                    }
                }
            }.start();
        }
    }

    public void setCountDownTime(String countDownTime) {
        long time = 0;
        // Null or non-numeric input leaves time at 0, so a later startCountDown does nothing.
        try {
            time = Long.parseLong(countDownTime);
        } catch (Exception e) {
        }
        setCountDownTime(time);
    }

    public void setCountDownTime(long countDownTime) {
        // For "MIN", 5 becomes 300 seconds and then 300,000 ms after the final multiplication.
        if (timeType.equals("HOUR")) {
            this.countDownTime = countDownTime * 3600l;
        }
        if (timeType.equals("MIN")) {
            this.countDownTime = countDownTime * 60l;
        }
        if (timeType.equals("SEC")) {
            this.countDownTime = countDownTime;
        }
        this.countDownTime = this.countDownTime * 1000;
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.finishListener = listener;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the timer on detach means no further ticks update the views and the finish
        // listener is not called.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Draws a countdown ring: a grey full circle, an orange arc that grows clockwise from the top, and
 * a centred "00:SS" label. startTimer runs a linear ValueAnimator from 0 to 60, and each update
 * stores the value in startTime and requests a redraw. onDraw derives both the label and the arc
 * from startTime, and the listener's onTimerEnd is called when an update delivers 60.
 */
package com.brilaria.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/** 
* 引导交易的圆形倒计时图标
*
* 调用startTimer()开始倒计时，结束时回调OnAnimationTimeListener.onTimerEnd()
*/
public class GuideTradeCircleView extends View{
    // 内圆
    private Paint insidePaint;
    private Paint outPaint;
    /**
     * Elapsed units from 0 to 60; the label shows 60 minus this value.
     */
    private int startTime;
    /**
     * Inset of the circle from the view's top and left edges, in pixels.
     */
    private int padding;
    private Paint textPaint;
    private int circleRadius;
    private OnAnimationTimeListener onAnimationTimeListener;
    // 标识，防止定时器重复启动
    boolean isAlreadyStartAnimation = false;

    public interface  OnAnimationTimeListener{
        void onTimerEnd();
    }

    public void setOnAnimationTimeListener(OnAnimationTimeListener onAnimationTimeListener){
        this.onAnimationTimeListener = onAnimationTimeListener;
    }

    public GuideTradeCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint(){
        // Starting value only; onDraw recomputes it from the view width.
        circleRadius = 80;
        startTime = 0;
        padding = 10;

        insidePaint = new Paint();
        insidePaint.setColor(Color.parseColor("#7B7C7D"));
        insidePaint.setStrokeWidth(6f);
        insidePaint.setStyle(Paint.Style.STROKE);
        insidePaint.setAntiAlias(true);

        // 外部圆弧
        outPaint = new Paint();
        outPaint.setColor(Color.parseColor("#E35728"));
        outPaint.setStrokeWidth(5f);
        outPaint.setStyle(Paint.Style.STROKE);
        // 设置结尾点为圆滑样式
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setAntiAlias(true);

        // 内部字体样式
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(26);
        textPaint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        // A width of 200 gives a radius of 90 and a centre at (100, 100). A width of 20 or less
        // would give zero or less, so the radius falls back to 80.
        circleRadius = viewWidth/2 - padding;
        if (circleRadius <= 0){
            circleRadius = 80;
        }
        canvas.drawCircle(circleRadius + padding, circleRadius + padding, circleRadius,insidePaint);

        if (startTime > 60){
            startTime = 60;
        }
        String text = "00:" + (String.valueOf(60 - startTime));
        // The sweep is proportional to elapsed time: a startTime of 15 gives 90 degrees and the
        // label "00:45".
        int sweepAngle = (int)(startTime / 60f * 360);
        // At the end, the label and the arc are forced to "00:00" and a full circle.
        if (startTime == 60){
            text = "00:00";
            sweepAngle = 360;
        }
        // A start angle of -90 puts the arc's start at the top, and a positive sweep runs
        // clockwise.
        canvas.drawArc(new RectF(padding,padding,circleRadius * 2 + padding, circleRadius * 2 + padding),
                -90, sweepAngle, false, outPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        canvas.drawText(text, padding + circleRadius, padding + (circleRadius * 2)
                - (circleRadius * 2 - textHeight) / 2 - fm.bottom, textPaint);
    }

    public void startTimer(){
        // 同一个view的定时器只能启一次
        if (isAlreadyStartAnimation){
            return;
        }
        isAlreadyStartAnimation = true;
        // The duration is 60 * 1000 / 12 = 5000 ms, so the 60-unit countdown finishes in five
        // seconds.
        ValueAnimator smile = ValueAnimator.ofInt(60).setDuration(60 * 1000 / 12);
        smile.setInterpolator(new LinearInterpolator());
        smile.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startTime = (Integer) animation.getAnimatedValue();
                // postInvalidate schedules the redraw that reads the value just stored.
                postInvalidate();
                if (startTime == 60 && onAnimationTimeListener != null){
                    onAnimationTimeListener.onTimerEnd();
                }
            }
        });
        smile.start();
    }
}

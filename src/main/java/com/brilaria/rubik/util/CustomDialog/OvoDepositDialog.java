/*
 * Shows the OVO deposit dialog: a minutes-and-seconds countdown split across four single-digit
 * TextViews, a content line with a tappable "here" link, and repay and complete buttons. initView
 * binds the views and must precede initDesTv, initContentTv and downTime. Taps on the link, repay
 * and complete all go through one OvoDepositClickListener, which receives tv_content, tv_repay or
 * tv_complete so it can tell them apart. downTime starts a one-second CountDownTimer whose ticks
 * redraw the digits and whose finish calls OvoTimeListener; cancel stops the timer.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.CustomTypefaceSpan;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * OVO充值页
 * */
public class OvoDepositDialog extends WidgetDialogNormalBase {

    private TextView tv_min_left;
    private TextView tv_min_right;
    private TextView tv_second_left;
    private TextView tv_second_right;

    private TextView tv_des;
    private TextView tv_content;
    private TextView tv_complete;
    private TextView tv_repay;

    private ImageView iconOpenOvo;

    public OvoDepositDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.ovo_deposit_dialog;
    }


    /**
     * Picks the Indonesian open-app image when the user's language matches Indonesia's language,
     * and the English image for every other language.
     */
    public void initDesTv() {
        String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
        if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
            iconOpenOvo.setImageResource(R.mipmap.icon_ovo_open_app_in);
        } else {
            iconOpenOvo.setImageResource(R.mipmap.icon_ovo_open_app_en);
        }
    }

    /**
     * Builds "please_click here to_open_your ovo_application" with single spaces between the four
     * strings, then styles it using offsets computed from their lengths.
     */
    public void initContentTv() {
        String please_click = context.getResources().getString(R.string.please_click);
        String here = context.getResources().getString(R.string.here);
        String to_open_your = context.getResources().getString(R.string.to_open_your);
        String ovo_application = context.getResources().getString(R.string.ovo_application);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(please_click);
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(here);
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(to_open_your);
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(ovo_application);

        // The link color is set in updateDrawState and again by a ForegroundColorSpan over the
        // same range.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ovoDepositClickListener != null) {
                    ovoDepositClickListener.onClick(tv_content);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_00A0E9));
            }
        };

        // The "here" range starts after the first string and one space; for example, a
        // 12-character first string and a 4-character "here" give the range 13 to 17.
        int startHere = please_click.length() + 1;
        int endHere = please_click.length() + 1 + here.length();

        // The defaults are kept if AppTypeFace fails, and the failure goes to Crashlytics.
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Typeface typefaceNormal = Typeface.DEFAULT;
        try {
            typeface = AppTypeFace.getTypeface(context, 2);
            typefaceNormal = AppTypeFace.getTypeface(context, 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        spannableStringBuilder.setSpan(clickableSpan, startHere, endHere, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00A0E9)), startHere, endHere, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The three lengths plus the three separating spaces mark where the last word begins, so
        // the normal span covers everything up to and including the space before it.
        int endWord = please_click.length() + here.length() + to_open_your.length() + 3;

        // With a 15-character last word, endText is 46, which equals the full text length. The last
        // word alone gets the emphasized typeface.
        int endText = please_click.length() + here.length() + to_open_your.length() + ovo_application.length() + 3;

        CustomTypefaceSpan normalSpan = new CustomTypefaceSpan(typefaceNormal);
        spannableStringBuilder.setSpan(normalSpan, 0, endWord, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        CustomTypefaceSpan emphasisSpan = new CustomTypefaceSpan(typeface);
        spannableStringBuilder.setSpan(emphasisSpan, endWord, endText, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // color hides the tap highlight.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setText(spannableStringBuilder);
    }

    @Override
    public void initView() {
        tv_min_left = findViewById(R.id.tv_min_left);
        tv_min_right = findViewById(R.id.tv_min_right);
        tv_second_left = findViewById(R.id.tv_second_left);
        tv_second_right = findViewById(R.id.tv_second_right);
        tv_des = findViewById(R.id.tv_des);
        tv_content = findViewById(R.id.tv_content);
        tv_complete = findViewById(R.id.tv_complete);
        tv_repay = findViewById(R.id.tv_repay);
        iconOpenOvo = findViewById(R.id.icon_open_ovo_app);

        tv_repay.setOnClickListener(this::repayClick);
        tv_complete.setOnClickListener(this::completeClick);

        initTouchView(tv_repay, tv_complete);
    }


    /**
     * Passes tv_repay rather than the tapped view, so the listener can compare the argument with
     * the dialog's own views; complete and the link follow the same pattern.
     */
    void repayClick(View view) {
        if (ovoDepositClickListener != null) {
            ovoDepositClickListener.onClick(tv_repay);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void completeClick(View view) {
        if (ovoDepositClickListener != null) {
            ovoDepositClickListener.onClick(tv_complete);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private CountDownTimer countDownTimer;

    /**
     * Non-positive durations are ignored and leave any running timer alone; otherwise the old
     * timer is stopped first so only one timer updates the digits.
     */
    public void downTime(long mtime) {
        if (mtime > 0) {
            cancelTimer();
            countDownTimer = new CountDownTimer(mtime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 125,000 ms left gives minute 2 and second 5. After the hour modulo,
                    // both values are below 60, so each has at most two digits.
                    long hour = millisUntilFinished / (60 * 60 * 1000);
                    long minute = (millisUntilFinished % (60 * 60 * 1000) / (60 * 1000));
                    long second = (millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000);
                    showUpgradingDialog(hour + "", minute + "", second + "");
                }

                @Override
                public void onFinish() {
                    if (timeListener != null) {
                        timeListener.onTimeFinish();
                    }
                }
            }.start();
        }
    }

    /**
     * Cancelling also stops the countdown, so onTimeFinish is not called after the dialog is
     * closed this way.
     */
    @Override
    public void cancel() {
        super.cancel();
        cancelTimer();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showUpgradingDialog(String hour, String minute, String second) {
        updateView(tv_min_left, tv_min_right, minute);
        updateView(tv_second_left, tv_second_right, second);
    }


    /**
     * Splits a number string into tens and units: "42" sets 4 and 2, while a single digit such as
     * "7" sets 0 and 7. An empty string leaves both views unchanged.
     */
    private void updateView(TextView leftTv, TextView rightTv, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.length() >= 2) {
                leftTv.setText(time.substring(0, 1));
                rightTv.setText(time.substring(1, 2));
            } else {
                leftTv.setText("0");
                rightTv.setText(time);
            }
        }
    }

    private OvoDepositClickListener ovoDepositClickListener;

    public void setOvoDepositClickListener(OvoDepositClickListener listener) {
        this.ovoDepositClickListener = listener;
    }

    /**
     * Optional; when it is unset, the countdown simply ends without notification.
     */
    private OvoTimeListener timeListener;

    public void setTimeListener(OvoTimeListener listener) {
        this.timeListener = listener;
    }

    // 监听接口
    public interface OvoTimeListener {
        void onTimeFinish();
    }

    // 监听接口
    public interface OvoDepositClickListener {
        void onClick(View tv);
    }
}

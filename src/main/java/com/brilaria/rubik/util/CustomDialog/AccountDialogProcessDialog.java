/*
 * Shows a dialog saying an account deletion is in progress, with a date-filled, partly coloured
 * and bolded body text and a loading overlay. The owner sets the timestamp with setTime and the
 * OnDialogClick callback before calling showDialog, which formats the date by the current country
 * and builds the text. The single action view and the back key both report through the callback,
 * and outside touches do not dismiss the dialog. Both showDialog and dismiss hide the overlay.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.WidgetManage;

public class AccountDialogProcessDialog extends WidgetDialogLevelBase {


    private TextView view_body_title;
    private TextView tv_cancel;
    private OnDialogClick onDialogClick;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;
    private long time;


    public AccountDialogProcessDialog(Context context) {
        super(context, R.style.style_dialog);
        // Back presses are reported to the owner through onDialogBackPress in onBackPressed below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_account_delete_process_layout;
    }


    @Override
    public String getCurrentDialogName() {
        return "DialogAccountDeleteProcess";
    }

    @Override
    public void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        view_body_title = findViewById(R.id.view_body_title);
        relativeLoading = findViewById(R.id.relative_loading);
        lottieAnimationView = findViewById(R.id.view_lottie_loading);

        // The view named tv_cancel fires onSureClick, not a separate cancel method, and the dialog
        // does not dismiss itself here; the owner decides what happens.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    onDialogClick.onSureClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        initTouchView(tv_cancel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (onDialogClick != null) {
            onDialogClick.onDialogBackPress();
        }

    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelLoading();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        cancelLoading();
        String s = "";
        // A time of 0 counts as unset. It leaves s empty, so the format placeholder in sub1 is
        // filled with an empty string.
        if (time != 0) {

            String currentCountry = WidgetManage.getInstance().getCurrentCountry();

            // Egypt gets the ISO date form and every other country the day-month-year form; the
            // exact patterns come from DataTimeFormat.
            if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
                s = DataTimeFormat.formatIsoDate(time);
            } else {
                s = DataTimeFormat.formatDayMonthYear(time);
            }
        }
        StringBuilder sb = new StringBuilder();
        String sub1 = String.format(getContext().getString(R.string.tv_account_process_sub1), s);
        String sub2 = getContext().getResources().getString(R.string.tv_account_precess_sub2);
        String sub3 = getContext().getResources().getString(R.string.tv_account_precess_sub3);
        String sub4 = getContext().getResources().getString(R.string.tv_account_precess_sub4);

        // The order is sub1, sub2, sub4, sub3, so sub3 is the tail. Both span offsets below depend
        // on this order.
        sb.append(sub1).append(sub2).append(sub4).append(sub3);


        SpannableString spannableString = new SpannableString(sb.toString());
        ForegroundColorSpan fcp = new ForegroundColorSpan(Color.parseColor("#008DCC"));
        // Colours sub2 only, which sits right after sub1, from sub1.length() to sub1.length() +
        // sub2.length().
        spannableString.setSpan(fcp, sub1.length(), sub1.length() + sub2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        // Bolds sub3 counted back from the end. With 50 chars in total and a sub3 of length 8, the
        // span covers 42 to 50.
        spannableString.setSpan(sp, sb.length() - sub3.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view_body_title.setText(spannableString);

    }


    /**
     * 显示loading
     */
    public void showLoading() {

        // Unlike AccountDeleteDialog there is no null check, so this must only run after initView
        // has set the views.
        relativeLoading.setVisibility(View.VISIBLE);

        if (!lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * 关闭loading
     */
    public void cancelLoading() {

        relativeLoading.setVisibility(View.GONE);

        if (!lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
    }


    public interface OnDialogClick {
        void onSureClick();

        void onDialogBackPress();
    }

    /**
     * Timestamp handed to DataTimeFormat in showDialog. It takes effect at the next showDialog, so
     * set it before showing.
     */
    public void setTime(long time) {
        this.time = time;
    }

}

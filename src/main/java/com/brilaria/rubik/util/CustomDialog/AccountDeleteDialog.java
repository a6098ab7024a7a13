/*
 * Shows a confirm-or-cancel dialog for deleting an account, with a body text made of three joined
 * string resources (the middle one bold) and a loading overlay. initView wires the cancel view,
 * the confirm view and the overlay to onClick. Cancel dismisses the dialog. Confirm only forwards
 * to the OnDialogBtnClick callback, which the owner sets with setOnDialogBtnClick and may follow
 * with showLoading while it works. Both showDialog and dismiss hide the overlay, so each showing
 * starts without it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class AccountDeleteDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView view_body_title;
    private TextView tvConfirm, tvCancel;
    private OnDialogBtnClick onDialogBtnClick;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;

    public AccountDeleteDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dailog_account_delete_layout;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_remind_later);
        tvConfirm = findViewById(R.id.tv_complete_now);
        view_body_title = findViewById(R.id.view_body_title);
        relativeLoading = findViewById(R.id.relative_loading);
        lottieAnimationView = findViewById(R.id.view_lottie_loading);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The overlay gets this listener too, so taps on it are consumed here; onClick matches
        // neither id for it and only records the click.
        relativeLoading.setOnClickListener(this);
        initTouchView(tvCancel, tvConfirm);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_remind_later) {
            dismiss();

        } else if (v.getId() == R.id.tv_complete_now) {
            if (onDialogBtnClick != null) {
                onDialogBtnClick.onSureClick();
            }
        } 
        // Runs for every clicked view after the branch, including the overlay and the cancel view
        // that has just dismissed the dialog.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelLoading();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Hides an overlay left visible by an earlier showing before the text is rebuilt.
        cancelLoading();

        String sub1 = getContext().getResources().getString(R.string.tv_delete_account_sub1);
        String sub2 = getContext().getResources().getString(R.string.tv_delete_account_sub2);
        String sub3 = getContext().getResources().getString(R.string.tv_delete_account_sub3);
        String subAll = sub1 + sub2 + sub3;

        SpannableString spannableString = new SpannableString(subAll);
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        // Bold covers exactly the sub2 range, end exclusive. With sub1 of length 10 and sub2 of
        // length 5, the span runs from index 10 to 15.
        spannableString.setSpan(sp, sub1.length(), sub1.length() + sub2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view_body_title.setText(spannableString);

    }


    /**
     * 显示loading
     */
    public void showLoading() {

        // The null checks let this run even before initView has found the views.
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.VISIBLE);
        }
        // Starting only when idle keeps a running animation from restarting.
        if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * 关闭loading
     */
    public void cancelLoading() {

        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.GONE);
        }
        if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
    }


    /**
     * Callback for the confirm view only; the dialog handles cancel itself.
     */
    public interface OnDialogBtnClick {
        void onSureClick();
    }
}

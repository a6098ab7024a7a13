/*
 * Shows the Thailand layout of the low-withdrawable-amount warning, with two amount lines and
 * go-to-trade, cancel and close controls. initView binds the views and sends clicks to onClick.
 * Each handled click logs an AppHelper event under "withdrawal_limit_dialog" and cancels the
 * dialog, and only go-to-trade calls the callback. initData writes each amount as a resource label
 * plus currency and amount, coloring the currency and amount. It depends on initView having
 * assigned the TextViews.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.WidgetManage;

/**
 * 泰国提币可用额不足弹窗
 */
public class WithDrawThaLimitDialog extends DialogSourceBase implements View.OnClickListener {

    private TextView tv_max_withdrawal_amount;
    private TextView tv_adjust_amount;
    private TextView tv_to_trade;
    private TextView tv_cancel;
    /**
     * Stays null until setOnDialogCallBack is called; a later call replaces it.
     */
    private OnDialogCallBack onWarnDialogCallBack;

    public WithDrawThaLimitDialog(Context context) {
        super(context, R.style.style_dialog);
        // Both flags are false, so only the dialog's own buttons close it from the user's side.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_tha_limit_layout;
    }

    /**
     * An empty or null amount leaves its line untouched. Exceptions, for example a null TextView
     * when initView has not run yet, are recorded to Crashlytics and stop the remaining updates.
     */
    public void initData(String availableAmount, String adjustAmount) {
        try {
            String currency = WidgetManage.getInstance().getCurrency();
            if (!TextUtils.isEmpty(availableAmount)) {
                String text = getAppSource().getString(R.string.tv_available_withdrawal_amount);
                SpannableString span = new SpannableString(text + currency + availableAmount);
                // The span covers currency plus amount after the label. An 8-character label,
                // currency "THB" and amount "1,000" give the range 8 to 16.
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), text.length(), text.length() + currency.length() + availableAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_max_withdrawal_amount.setText(span);
            }
            if (!TextUtils.isEmpty(adjustAmount)) {
                String text = getAppSource().getString(R.string.tv_adjust_available_withdrawal_amount);
                SpannableString span = new SpannableString(text + currency + adjustAmount);
                String textColor = "#FFFFFF";
                // A theme value of 2 picks "#333333" for the adjusted amount; other values use
                // "#FFFFFF".
                if (ThemeManager.getTheme() == 2) {
                    textColor = "#333333";
                }
                span.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), text.length(), text.length() + currency.length() + adjustAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_adjust_amount.setText(span);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void initView() {
        tv_max_withdrawal_amount = findViewById(R.id.tv_max_withdrawal_amount);
        tv_adjust_amount = findViewById(R.id.tv_adjust_amount);
        tv_to_trade = findViewById(R.id.tv_to_trade);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_to_trade.setOnClickListener(this);
        findViewById(R.id.view_close_windows_icon).setOnClickListener(this);
        initTouchView(tv_cancel, tv_to_trade, findViewById(R.id.view_close_windows_icon));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_to_trade) {
            // The callback is optional and runs before AppHelper.logEvent and cancel().
            if (onWarnDialogCallBack != null) {
                onWarnDialogCallBack.onContinueClick();
            }
            AppHelper.logEvent("go_trade", "withdrawal_limit_dialog", "click", null, null);
            cancel();
        } else if (viewId == R.id.tv_cancel || viewId == R.id.view_close_windows_icon) {
            // Only tv_cancel and the close icon get here, so the logged name is "cancel" or
            // "close".
            String un = viewId == R.id.tv_cancel ? "cancel" : viewId == R.id.view_close_windows_icon ? "close" : "";
            AppHelper.logEvent(un, "withdrawal_limit_dialog", "click", null, null);
            cancel();
        }
        // This runs for every click, once the branch has called cancel().
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }


    public void setOnDialogCallBack(OnDialogCallBack onWarnDialogCallBack) {
        this.onWarnDialogCallBack = onWarnDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onContinueClick();
    }
}

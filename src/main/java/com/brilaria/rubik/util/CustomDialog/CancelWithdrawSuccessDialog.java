/*
 * Shows a notice after a withdrawal is cancelled, with refund, balance and an optional bonus-debit
 * row. initView looks up every view and wires the close icon and the OK button to handlers that
 * close the dialog and report the click to ThinkingData. The chained init setters each return this
 * and write into those views, so they only work once initView has filled the fields. A setter
 * given a null or empty string leaves the layout's own text as it was. The bonus-debit setter
 * differs: it hides its row instead.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class CancelWithdrawSuccessDialog extends WidgetDialogNormalBase {
    private TextView tvTile;
    private TextView tvTitleDesc;
    private TextView tvSuccess;
    private TextView tvHint;
    private TextView tvRefund;
    private TextView tvAfterRefundAmount;
    private TextView tvBalance;
    private TextView tvBonusDebit;
    private TextView tvRefundAmount;
    private TextView tvOk;
    private LinearLayout lltBonusDebit;

    public CancelWithdrawSuccessDialog(Context context) {
        super(context, R.style.style_dialog);
        // Besides the close icon and OK button, the back key can also dismiss the dialog.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.cancel_withdraw_dialog_layout;
    }

    @Override
    public void initView() {
        tvTile = findViewById(R.id.tv_title);
        tvRefundAmount = findViewById(R.id.tv_refund_amount);
        tvAfterRefundAmount = findViewById(R.id.tv_after_refund_amount);
        tvTitleDesc = findViewById(R.id.tv_title_desc);
        tvSuccess = findViewById(R.id.tv_success);
        tvHint = findViewById(R.id.tv_hint);
        tvRefund = findViewById(R.id.tv_refund);
        tvBalance = findViewById(R.id.tv_balance);
        lltBonusDebit = findViewById(R.id.llt_bonus_debit);
        tvBonusDebit = findViewById(R.id.tv_bonus_debit);
        tvOk = findViewById(R.id.tv_ok);
        findViewById(R.id.icon_close).setOnClickListener(view -> handleIconCloseClick(view));
        tvOk.setOnClickListener(view -> handleOkClick(view));
        initTouchView(tvOk,  findViewById(R.id.icon_close));
    }

    public CancelWithdrawSuccessDialog initTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTile.setText(title);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initRefundAmount(String refundAmount) {
        if (!TextUtils.isEmpty(refundAmount)) {
            tvRefundAmount.setText(refundAmount);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initAfterRefundAmount(String afterRefundAmount) {
        if (!TextUtils.isEmpty(afterRefundAmount)) {
            tvAfterRefundAmount.setText(afterRefundAmount);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initTitleDesc(String titleDesc) {
        if (!TextUtils.isEmpty(titleDesc)) {
            tvTitleDesc.setText(titleDesc);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initTvSuccess(String success) {
        if (!TextUtils.isEmpty(success)) {
            tvSuccess.setText(success);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initRefund(String refund) {
        if (!TextUtils.isEmpty(refund)) {
            tvRefund.setText(refund);
        }
        return this;
    }

    public CancelWithdrawSuccessDialog initBalance(String balance) {
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText(balance);
        }
        return this;
    }


    /**
     * The bonus row is shown only for a non-empty value, so passing null or "" after an earlier
     * value hides it again.
     */
    public CancelWithdrawSuccessDialog initBonusDebit(String bonusDebit) {
        if (!TextUtils.isEmpty(bonusDebit)) {
            lltBonusDebit.setVisibility(View.VISIBLE);
            tvBonusDebit.setText(bonusDebit);
        } else {
            lltBonusDebit.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * Text and background change together: an empty text also skips the background, so a caller
     * wanting only a new background must still pass text.
     */
    public CancelWithdrawSuccessDialog initTvOkBg(int bg, String text) {
        if (tvOk != null && !TextUtils.isEmpty(text)) {
            tvOk.setText(text);
            tvOk.setBackgroundResource(bg);
        }
        return this;
    }

    /**
     * setOnClickListener replaces the handleOkClick listener set in initView, so the given
     * listener must close the dialog itself if that is wanted, and the default click tracking
     * stops. A null listener keeps the default.
     */
    public CancelWithdrawSuccessDialog initOKListener(View.OnClickListener okListener) {
        if (tvOk != null && okListener != null) {
            tvOk.setOnClickListener(okListener);
        }
        return this;
    }

    /**
     * Both handlers cancel first and then record the click. Unlike dismiss, cancel also runs any
     * cancel listener registered on the dialog.
     */
    void handleIconCloseClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void handleOkClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}

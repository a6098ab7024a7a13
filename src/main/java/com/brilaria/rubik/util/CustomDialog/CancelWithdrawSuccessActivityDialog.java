/*
 * Cancelable dialog that shows the refund figures after a withdrawal is cancelled: the refund
 * amount, the bonus, the total and the amount after the refund. initView binds the text views and
 * wires the close icon and the OK button to cancel the dialog and record the click. The chained
 * init setters then fill in the values and return the dialog. They need initView to have run
 * first, and each one ignores null or empty text, keeping the layout's text.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class CancelWithdrawSuccessActivityDialog extends WidgetDialogNormalBase {

    private TextView tvRefundAmount,tvRefundBonus, tvRefundTotal, tvAfterRefundAmount, tvOk;

    public CancelWithdrawSuccessActivityDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.cancel_withdraw_activity_dialog_layout;
    }

    @Override
    public void initView() {
        tvRefundAmount = findViewById(R.id.tv_refund_amount);
        tvRefundBonus = findViewById(R.id.tv_bonus_amount);
        tvRefundTotal = findViewById(R.id.tv_total_amount);
        tvAfterRefundAmount = findViewById(R.id.tv_after_refund_amount);
        tvOk = findViewById(R.id.tv_ok);

        // The close icon is not kept in a field, so it is looked up again when it is passed to
        // initTouchView.
        findViewById(R.id.icon_close).setOnClickListener(this::dismissFromCloseIcon);
        tvOk.setOnClickListener(this::dismissFromOk);

        initTouchView(tvOk,findViewById(R.id.icon_close));
    }

    public CancelWithdrawSuccessActivityDialog initRefundAmount(String amountText) {
        if (!TextUtils.isEmpty(amountText)) {
            tvRefundAmount.setText(amountText);
        }
        return this;
    }

    public CancelWithdrawSuccessActivityDialog initRefundBonus(String refundBonus) {
        if (!TextUtils.isEmpty(refundBonus)) {
            tvRefundBonus.setText(refundBonus);
        }
        return this;
    }

    public CancelWithdrawSuccessActivityDialog initRefundTotal(String refundTotal) {
        if (!TextUtils.isEmpty(refundTotal)) {
            tvRefundTotal.setText(refundTotal);
        }
        return this;
    }

    public CancelWithdrawSuccessActivityDialog initAfterRefundAmount(String amountText) {
        if (!TextUtils.isEmpty(amountText)) {
            tvAfterRefundAmount.setText(amountText);
        }
        return this;
    }

    /**
     * A non-null listener replaces dismissFromOk, so after that the OK button cancels the dialog
     * only if the new listener does. A null listener keeps the default.
     */
    public CancelWithdrawSuccessActivityDialog initOKListener(View.OnClickListener l) {
        if (tvOk != null && l != null) {
            tvOk.setOnClickListener(l);
        }
        return this;
    }
    /**
     * The text and the background change together, and only when the text is non-empty; the
     * resource id is applied as given.
     */
    public CancelWithdrawSuccessActivityDialog initTvOkBg(int resourceSId,String text) {
        if (tvOk != null && ! TextUtils.isEmpty(text)) {
            tvOk.setText(text);
            tvOk.setBackgroundResource(resourceSId);
        }
        return this;
    }

    /**
     * The close icon and the OK button share this handling: cancel the dialog, then record the
     * click.
     */
    void dismissFromCloseIcon(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void dismissFromOk(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}

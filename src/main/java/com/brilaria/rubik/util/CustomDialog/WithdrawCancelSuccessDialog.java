/*
 * Shows a dialog confirming that a withdrawal cancel succeeded. initView logs a load-start event,
 * wires the single confirm button, then logs load-complete. Tapping confirm logs a click and
 * cancels the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * 取消提现成功弹框
 */
public class WithdrawCancelSuccessDialog extends WidgetDialogNormalBase {

    /**
     * Event tag passed to every AppHelper.logEvent call from this dialog.
     */
    private static final String TAG = "cancel_withdraw_success_dialog";

    private TextView tvConfirm;

    public WithdrawCancelSuccessDialog(@NonNull Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_layout_withdraw_cancel_success;
    }

    @Override
    public void initView() {
        AppHelper.logEvent("show_dialog", TAG, "loadStart", null, null);
        tvConfirm = findViewById(R.id.tv_confirm);
        // Taps that isFastDoubleClick reports for this view id are dropped, so the click event is
        // logged and cancel runs once per accepted tap.
        tvConfirm.setOnClickListener(v -> {
            if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                return;
            }
            AppHelper.logEvent("got_it", TAG, "click", null, null);
            cancel();
        });
        initTouchView(tvConfirm);

        AppHelper.logEvent("show_dialog", TAG, "loadComplete", null, null);
    }
}

/*
 * Shows a dialog with cancel, confirm and close controls that all go through one onClick. Each
 * press logs an event under the change_method_dialog tag and closes the dialog. Cancel and confirm
 * then also report to the IDialogCallback set through setDialogCallback. Every click, including
 * one on an unmatched id, is then tracked with ThinkingData.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class ChangeMethodDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private IDialogCallback callback;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ImageView ivClose;
    private static final String TAG = "change_method_dialog";

    public ChangeMethodDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_change_method;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_change_method_cancel);
        tvConfirm = findViewById(R.id.tv_change_method_confirm);
        ivClose = findViewById(R.id.iv_change_method_close);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        initTouchView(tvCancel, tvConfirm, ivClose);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_method_cancel) {
            AppHelper.logEvent("cancel", TAG, "click", null, null);
            cancel();
            // The callback is optional; without one the buttons still log and close the dialog.
            if (callback != null) {
                callback.cancelClick();
            }
        } else if (id == R.id.tv_change_method_confirm) {
            AppHelper.logEvent("change_method", TAG, "click", null, null);
            cancel();
            // sureClick always receives null here, since this dialog gathers no data to pass on.
            if (callback != null)
                callback.sureClick(null);
        } else if (id == R.id.iv_change_method_close) {
            // Close only logs and cancels: unlike the cancel button it never calls
            // callback.cancelClick, so the callback hears nothing.
            AppHelper.logEvent("close", TAG, "click", null, null);
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }

}

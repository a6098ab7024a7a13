/*
 * Confirmation dialog with cancel and apply buttons and an optional message. Cancel only closes
 * it, while apply calls the callback's sureClick with an empty string and then closes it. The
 * callback comes in through the constructor and may be null.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class SettingDialog extends WidgetDialogNormalBase {

    private IDialogCallback iDialogCallback;
    private TextView tvCancel,tvApply,tvContent;
    public SettingDialog(Context context, IDialogCallback iDialogCallback) {
        super(context, R.style.style_dialog);
        setCancelable(true);
        this.iDialogCallback = iDialogCallback;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_setting_layout;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvApply = findViewById(R.id.tv_apply);
        tvContent = findViewById(R.id.tv_content);
        // The listeners receive this dialog and 0 for cancel or 1 for apply.
        tvCancel.setOnClickListener(new SettingClickListener(this, 0));
        tvApply.setOnClickListener(new SettingClickListener(this, 1));
        initTouchView(tvCancel,tvApply);
    }

    /**
     * Static, so the dialog to act on is passed in explicitly.
     */
    public static void onCancelClicked(SettingDialog dialog, View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void onApplyClicked(SettingDialog dialog, View v) {
        if (dialog.iDialogCallback != null){
            // The callback receives no data, only an empty string.
            dialog.iDialogCallback.sureClick("");
        }
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setContent(String content){
        // Ignored for empty text, and also before initView has bound tvContent.
        if (!TextUtils.isEmpty(content) && tvContent!= null)
            tvContent.setText(content);
    }
}

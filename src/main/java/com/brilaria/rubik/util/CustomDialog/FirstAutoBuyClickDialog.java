/*
 * Shows a confirm-or-decline prompt whose title, body and description texts can be overridden, and
 * reports the user's choice through a single boolean callback. initView looks up the text views
 * and wires the three buttons. init fills in the texts and must run after initView, because those
 * view fields are null until then. Confirm reports true, while both the close icon and the cancel
 * button report false, so a listener cannot tell those two apart. Each click goes to the analytics
 * tracker after the listener has run.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class FirstAutoBuyClickDialog extends WidgetDialogNormalBase {
    /**
     * Optional: every click handler checks for null, so with no listener set a click is only
     * tracked.
     */
    private FirstAutoBuyClickListener firstAutoBuyClickListener;
    private TextView dialogTitle;
    private TextView dialogContent;
    private TextView dialogContentDes;
    private TextView tvConfirm;
    private TextView iconClose;
    private TextView tvCancel;

    public FirstAutoBuyClickDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    public void setFirstAutoBuyClickListener(FirstAutoBuyClickListener firstAutoBuyClickListener) {
        this.firstAutoBuyClickListener = firstAutoBuyClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.first_auto_buy_click_layout;
    }

    /**
     * A null or empty argument leaves that view's text from the layout as it is. For example,
     * init("Title", null, "") changes only the title.
     */
    public void init(String title, String content, String contentDes) {
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            dialogContent.setText(content);
        }
        if (!TextUtils.isEmpty(contentDes)) {
            dialogContentDes.setText(contentDes);
        }
    }

    @Override
    public void initView() {
        dialogTitle = findViewById(R.id.tv_dialog_title);
        dialogContent = findViewById(R.id.tv_dialog_content);
        dialogContentDes = findViewById(R.id.tv_content_des);
        tvConfirm = findViewById(R.id.tv_confirm);
        iconClose = findViewById(R.id.dialog_close_icon);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        iconClose.setOnClickListener(this::onCloseClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        initTouchView(tvCancel, tvConfirm, iconClose);
    }

    void onConfirmClick(View v) {
        if (firstAutoBuyClickListener != null) {
            firstAutoBuyClickListener.onClick(true);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    void onCloseClick(View v) {
        if (firstAutoBuyClickListener != null) {
            firstAutoBuyClickListener.onClick(false);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    void onCancelClick(View v) {
        if (firstAutoBuyClickListener != null) {
            firstAutoBuyClickListener.onClick(false);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface FirstAutoBuyClickListener {
        void onClick(boolean confime);
    }
}

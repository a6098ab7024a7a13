/*
 * Shows a warning dialog from dialog_withdraw_tha_warn_layout whose continue, cancel and close
 * controls share one onClick. Continue calls the optional callback and then cancels the dialog,
 * while cancel and close only cancel it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WithDrawThaWarnDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_cancel, tv_continue;
    /**
     * Null until setOnWarnDialogCallBack is called; while null, continue just cancels.
     */
    private OnWarnDialogCallBack onWarnDialogCallBack;

    public WithDrawThaWarnDialog(Context context) {
        super(context, R.style.style_dialog);
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_tha_warn_layout;
    }

    @Override
    public void initView() {
        tv_continue = findViewById(R.id.tv_continue);
        tv_cancel = findViewById(R.id.tv_cancel);
        findViewById(R.id.view_close_windows_icon).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        initTouchView(tv_cancel, tv_continue, findViewById(R.id.view_close_windows_icon));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_continue) {
            if (onWarnDialogCallBack != null) {
                onWarnDialogCallBack.onContinueClick();
            }
            // cancel() comes after the callback, so the callback runs with the dialog still shown.
            cancel();
        } else if (viewId == R.id.tv_cancel || viewId == R.id.view_close_windows_icon) {
            cancel();
        }
        // Every click reaches this line, including one whose id matches no branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }


    /**
     * Each call replaces the stored callback; null removes it.
     */
    public void setOnWarnDialogCallBack(OnWarnDialogCallBack onWarnDialogCallBack) {
        this.onWarnDialogCallBack = onWarnDialogCallBack;
    }

    public interface OnWarnDialogCallBack {
        void onContinueClick();
    }
}

/*
 * Tells the user that cancelling a withdrawal failed. It has one button that, after a fast-tap
 * check, logs an event and closes the dialog. setFailedMessage replaces the body text, but only
 * after initView has bound it; before that, or with an empty message, the layout's own text stays.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawCancelFailDialog extends WidgetDialogNormalBase {

    private TextView tvConfirm;
    private TextView tvContent;

    private static final String TAG = "cancel_withdraw_fail_dialog";

    public WithdrawCancelFailDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_layout_withdraw_cancel_failed;
    }

    @Override
    public void initView() {
        AppHelper.logEvent("show_dialog", TAG, "loadStart", null, null);

        tvConfirm = findViewById(R.id.tv_confirm);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fast repeat taps are tracked for analytics but neither log the event nor close
                // the dialog.
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                AppHelper.logEvent("got_it", TAG, "click", null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(tvConfirm);

        AppHelper.logEvent("show_dialog", TAG, "loadComplete", null, null);
    }

    /**
     * Calls made before initView, and empty or null messages, are ignored without error.
     */
    public void setFailedMessage(String msg) {
        if (tvContent == null || TextUtils.isEmpty(msg)) {
            return;
        }
        tvContent.setText(msg);
    }


}

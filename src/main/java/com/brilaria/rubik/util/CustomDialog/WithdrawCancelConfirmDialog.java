/*
 * Asks the user to confirm cancelling a withdrawal and reports the choice through an
 * IDialogCallback. Each button logs an analytics event, closes the dialog, then calls cancelClick
 * or sureClick(null). A fast repeat tap is only tracked and otherwise ignored. initView logs start
 * and completion events under the dialog's tag.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawCancelConfirmDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_confirm;

    private IDialogCallback callback;
    /**
     * Shared label for every event this dialog logs, so its events can be grouped.
     */
    private static final String TAG = "cancel_withdraw_confirm_dialog";

    public WithdrawCancelConfirmDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_layout_withdraw_cancel_confirm;
    }

    @Override
    public void initView() {

        AppHelper.logEvent("show_dialog", TAG, "loadStart", null, null);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        initTouchView(tv_cancel, tv_confirm);

        AppHelper.logEvent("show_dialog", TAG, "loadComplete", null, null);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Debounce keyed on the view id, so a quick second tap cannot fire the callback twice.
        if (ButtonClickTools.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (viewId == R.id.tv_cancel) {
            AppHelper.logEvent("cancel", TAG, "click", null, null);
            // The dialog closes before the callback runs, so anything the callback opens does not
            // sit under this dialog.
            cancel();
            if (callback != null) {
                callback.cancelClick();
            }
        } else if (viewId == R.id.tv_confirm) {
            AppHelper.logEvent("confirm", TAG, "click", null, null);
            cancel();
            if (callback != null) {
                callback.sureClick(null);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    /**
     * Optional. With no callback set, the buttons still log and close the dialog.
     */
    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }

}

/*
 * Shows a warning with continue and cancel choices. Continue notifies the registered callback and
 * then closes the dialog, while cancel and the close icon only close it. Every click is passed to
 * click tracking.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WithDrawBrazilWarnDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private OnWarnDialogCallBack onWarnDialogCallBack;
    private TextView tv_continue,tv_cancel;

    public WithDrawBrazilWarnDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_brazil_warn_layout;
    }

    @Override
    public void initView() {
        tv_continue = findViewById(R.id.tv_continue);
        tv_cancel = findViewById(R.id.tv_cancel);
        findViewById(R.id.view_close_windows_icon).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        // The close icon is looked up again here so it also gets touch handling.
        initTouchView(tv_cancel,tv_continue,findViewById(R.id.view_close_windows_icon));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId == R.id.tv_continue){
            // The callback runs before cancel(); with none registered, continue just closes the
            // dialog.
            if(onWarnDialogCallBack != null){
                onWarnDialogCallBack.onContinueClick();
            }
            cancel();
        }else if(vId == R.id.tv_cancel || vId == R.id.view_close_windows_icon){
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    public interface OnWarnDialogCallBack {
        void onContinueClick();
    }

    /**
     * Replaces any earlier callback; passing null makes continue only close the dialog.
     */
    public void setOnWarnDialogCallBack(OnWarnDialogCallBack onWarnDialogCallBack) {
        this.onWarnDialogCallBack = onWarnDialogCallBack;
    }
}

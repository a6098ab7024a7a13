/*
 * Asks the user to confirm leaving a payment flow. "Keep paying" and the close icon only dismiss
 * the dialog, while "leave" is handed to a listener, which decides what happens next.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DialogConfirmClose extends WidgetDialogNormalBase {
    private TextView tv_icon_close, tv_leave_payment, tv_keep_paying;
    /**
     * This field is public, so it can be assigned directly as well as through setOnClickListener;
     * it is read at click time, so a later assignment still takes effect.
     */
    public DialogConfirmClose.OnClickListener onClickListener;

    public DialogConfirmClose(Context context) {
        super(context, R.style.style_dialog);
        // Because the dialog is not cancelable, the back key and outside touches do not dismiss
        // it; only the two buttons that call cancel() can close it.
        setCancelable(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_confirm_close_layout;
    }

    @Override
    public void initView() {
        tv_icon_close = findViewById(R.id.tv_icon_close);
        tv_leave_payment = findViewById(R.id.tv_leave_payment);
        tv_keep_paying = findViewById(R.id.tv_keep_paying);

        tv_keep_paying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        tv_icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        tv_leave_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出充值页面
                if (onClickListener!=null){
                    onClickListener.onLeave();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        initTouchView(tv_keep_paying, tv_icon_close, tv_leave_payment);
    }

    public void setOnClickListener(DialogConfirmClose.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        //退出充值页面
        void onLeave();
    }
}

/*
 * Confirms a resubmitted mobile number by showing it together with its submit time. The dialog
 * closes through an IDialogCallback when the user taps OK or presses back.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositEgpResubmitResultDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Passed in through the constructor; when it is null, neither OK nor back closes the dialog.
     */
    private IDialogCallback iDialogCallback;
    private TextView tv_ok, tv_mobile_number, tv_submit_time;

    public DepositEgpResubmitResultDialog(Context context, IDialogCallback iDialogCallback) {
        super(context, R.style.style_dialog);
        this.iDialogCallback = iDialogCallback;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_egpt_resubmit_result_layout;
    }

    @Override
    public void initView() {
        tv_submit_time = findViewById(R.id.tv_submit_time);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        initTouchView(tv_ok);
    }

    @Override
    public void onBackPressed() {
        if (iDialogCallback != null) {
            iDialogCallback.sureClick("");
            cancel();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            if (iDialogCallback != null) {
                iDialogCallback.sureClick("");
                cancel();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Values are set as given, including empty ones; before initView the views are null and
     * nothing is shown.
     */
    public void showContent(String submitTime, String mobileNumber) {
        if (tv_mobile_number != null) {
            tv_mobile_number.setText(mobileNumber);
        }
        if (tv_submit_time != null) {
            tv_submit_time.setText(submitTime);
        }
    }
}

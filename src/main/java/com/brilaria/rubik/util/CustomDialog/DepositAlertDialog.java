/*
 * Shows a tip text with an OK button. OK and a tap on the parent layout each log their own click
 * event and then cancel the dialog. Every close runs the overridden dismiss, which stores the
 * current time under "user_show_deposit_alert" and sends a dismiss event.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositAlertDialog extends WidgetDialogNormalBase {
    private TextView tvContent;
    private TextView btnOk;
    private LinearLayout layout_parent;

    public DepositAlertDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dialog.cancel ends in dismiss, so the timestamp is stored and the dismiss event sent
        // whichever way the dialog is closed, including after both click handlers below.
        SharePTools.putLong(System.currentTimeMillis(),"user_show_deposit_alert");
        EventMG.getInstance().getClass();
        EventMG.sendEvent("dismiss", "deposit_tips_dialog", "response", null, null);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_alert;
    }

    /**
     * Must be called after initView, because tvContent is written. Empty tips keep the layout's
     * default text.
     */
    public void initDatas(String tips){
        if (!TextUtils.isEmpty(tips)){
            tvContent.setText(tips);
        }
    }

    @Override
    public void initView() {
        layout_parent = findViewById(R.id.layout_parent);
        tvContent = findViewById(R.id.view_day_time);
        btnOk = findViewById(R.id.tv_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "i_know" label separates this close from the "out_area" close of the parent
                // layout.
                AppHelper.logEvent("i_know", "deposit_tips_dialog", "click",null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // A tap on the parent layout also closes the dialog, logged with its own "out_area" label.
        layout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.logEvent("out_area", "deposit_tips_dialog", "click",null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(btnOk);
    }
}

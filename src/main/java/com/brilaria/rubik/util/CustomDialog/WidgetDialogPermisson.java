/*
 * Shows a permission prompt with OK and cancel buttons. The title and description are stored by
 * setters and copied into the views only when showDialog runs. The cancel button cancels the
 * dialog and tracks the click. The OK action comes from the caller through setOkClick, after
 * initView has bound the button.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogPermisson extends WidgetDialogNormalBase {
    private TextView viewOk;
    private TextView tv_content;
    private TextView tv_content_des;
    private TextView viewCancel;
    private TextView viewContent;
    private TextView viewClose;
    public String strTitle;
    public String strContent;

    public WidgetDialogPermisson(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    public void initView() {

        viewOk = findViewById(R.id.tv_ok);
        tv_content = findViewById(R.id.tv_content);
        tv_content_des = findViewById(R.id.tv_content_des);
        viewCancel = findViewById(R.id.tv_cancel);
        // Cancel closes the dialog first, then records the click with an empty string as the extra
        // tracking argument.
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        initTouchView(viewOk, viewCancel);
    }

    /**
     * Needs initView to have run, because viewOk is null before then. Later calls replace the
     * listener.
     */
    public void setOkClick(View.OnClickListener onClickListener) {
        viewOk.setOnClickListener(onClickListener);
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    /**
     * Text is copied after super.showDialog, so setters called while the dialog is showing only
     * take effect on the next showDialog. A null or empty title or content leaves the layout's own
     * text in place.
     */
    @Override
    public void showDialog() {
        super.showDialog();
        if (!TextUtils.isEmpty(strTitle)) {
            tv_content.setText(strTitle);
        }
        if (!TextUtils.isEmpty(strContent)) {
            tv_content_des.setText(strContent);
        }
    }
}

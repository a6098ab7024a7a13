/*
 * Shows a dismissible confirm dialog with content text, an optional title, and OK and cancel
 * buttons. initView binds the views and makes both the cancel button and the close icon cancel the
 * dialog and record the click through ThinkingDataAutoTrackHelper. It sets no listener on OK,
 * which gets one here only through setOkClick. The init overloads and setOkClick use fields
 * assigned in initView, so they must be called after it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogCancel extends WidgetDialogNormalBase {

    private TextView viewContent;

    private TextView viewOk;
    private TextView viewCancel;
    private TextView viewTitle;

    private TextView viewClose;

    public WidgetDialogCancel(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_cancel_layout;
    }

    /**
     * A null or empty argument keeps the layout's text. The title view is left untouched, so use
     * the four-argument overload to change it.
     */
    public void init(String content, String okMessage, String cancelMessage) {

        if(!TextUtils.isEmpty(content)){
            viewContent.setText(content);
        }

        if(!TextUtils.isEmpty(okMessage)){
            viewOk.setText(okMessage);
        }

        if(!TextUtils.isEmpty(cancelMessage)){
            viewCancel.setText(cancelMessage);
        }

    }

    @Override
    public void initView() {

        viewContent = findViewById(R.id.tv_content);
        viewOk = findViewById(R.id.tv_ok);
        viewCancel = findViewById(R.id.tv_cancel);
        viewTitle = findViewById(R.id.view_title);
        viewClose = findViewById(R.id.view_close_windows_icon);

        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(viewOk,viewCancel);
    }

    public void setOkClick(View.OnClickListener onClickListener){
        viewOk.setOnClickListener(onClickListener);
    }

    /**
     * Follows the same empty-string rule as the three-argument init, with the title added. Nothing
     * here hides a view, so an empty title keeps whatever the layout shows.
     */
    public void init(String title, String content,String okMessage, String cancelMessage) {

        if(!TextUtils.isEmpty(title)){
            viewTitle.setText(title);
        }

        if(!TextUtils.isEmpty(content)){
            viewContent.setText(content);
        }

        if(!TextUtils.isEmpty(okMessage)){
            viewOk.setText(okMessage);
        }

        if(!TextUtils.isEmpty(cancelMessage)){
            viewCancel.setText(cancelMessage);
        }

    }


}

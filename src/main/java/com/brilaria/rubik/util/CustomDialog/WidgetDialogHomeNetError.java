/*
 * Shows an alert with one button that is made non-cancelable and cannot be closed by touching
 * outside it. It reports both the button press and the back key to a
 * WidgetBlackGaidDialog.OnDialogClick callback. The button only calls the callback and never
 * dismisses the dialog itself, so closing it is left to the caller.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

public class WidgetDialogHomeNetError extends WidgetDialogLevelBase {

    private WidgetBlackGaidDialog.OnDialogClick onDialogClick;
    private TextView tvBodyButton;
    private TextView view_body_title;

    /**
     * Does nothing before initView has bound the view or when value is null or empty.
     */
    public void setContent(String value) {
        if (view_body_title != null && !TextUtils.isEmpty(value)) view_body_title.setText(value);
    }

    public WidgetDialogHomeNetError(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_net_limit;
    }

    @Override
    public void initView() {
        tvBodyButton = findViewById(R.id.view_body_button);
        view_body_title = findViewById(R.id.view_body_title);
        tvBodyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    onDialogClick.onSureClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(tvBodyButton);
    }

    /**
     * Has the same effect as setOnDialogClick. The callback can be set before or after the views
     * exist, since it is read only on a click or back press.
     */
    public void initValues(WidgetBlackGaidDialog.OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    public String getCurrentDialogName() {
        return "WidgetIpHomeDialog";
    }

    /**
     * The base handling runs first, and only then is the callback told about the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (onDialogClick != null) {
            onDialogClick.onDialogBackPress();
        }
    }

    public void setOnDialogClick(WidgetBlackGaidDialog.OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {

        void onSureClick();

        void onDialogBackPress();

    }

}

/*
 * Blocking alert with one button and a settable body text. Its cancelable flags keep back presses
 * and outside taps from dismissing it, and its button does not close it either. Actions are
 * forwarded to an OnDialogClick set through initValues or setOnDialogClick; both write the same
 * field, so the later call wins.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

public class WidgetBlackGaidDialog extends WidgetDialogLevelBase {

    public WidgetBlackGaidDialog(Context context) {
        super(context, R.style.style_dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    private TextView tvBodyButton;
    private OnDialogClick onDialogClick;
    private TextView view_body_title;

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_net_limit;
    }

    @Override
    public String getCurrentDialogName() {
        return "WidgetBlackGaidDialog";
    }

    /**
     * Same effect as setOnDialogClick.
     */
    public void initValues(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    public void initView() {
        tvBodyButton = (TextView) findViewById(R.id.view_body_button);
        view_body_title = findViewById(R.id.view_body_title);


        tvBodyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after onSureClick; closing it is left to the listener.
                if (onDialogClick != null) {
                    onDialogClick.onSureClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        this.initTouchView(tvBodyButton);
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the listener is told of the back press.
        super.onBackPressed();

        if (onDialogClick != null) {
            onDialogClick.onDialogBackPress();
        }
    }

    public void setContent(String bodyText) {
        // Before initView has found the title view, or for an empty string, the call does nothing.
        if (view_body_title == null || TextUtils.isEmpty(bodyText)) {
            return;
        }

        view_body_title.setText(bodyText);
    }

    public interface OnDialogClick {
        void onSureClick();

        public void onDialogBackPress();

    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}

/*
 * Builds an alert with a title, a close control, body texts and one action button. initView binds
 * the views and makes the close control cancel the dialog. initValues then fills the texts, wires
 * the button and applies one of two colour styles, so it must be called after initView. The second
 * value line, view_body_value2, is hidden on every initValues call.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogErrorAlert extends WidgetDialogNormalBase {

    private TextView tvTitle;
    private TextView tvClose;
    private TextView tvBodyTitle, tvBodyValue, tvBodyTips, tvBodyError;
    private TextView tvBodyButton, tvBodyButtonDes;
    private RelativeLayout layoutButton;

    /**
     * Style codes for initValues. TYPE_ERROR_1 shows the tips in the error colour, and
     * TYPE_ERROR_2 hides them and colours the value with color_20B972.
     */
    public static final int TYPE_ERROR_1 = 0;
    public static final int TYPE_ERROR_2 = 1;

    public WidgetDialogErrorAlert(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_deposit;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.view_title);
        tvClose = findViewById(R.id.view_close_windows_icon);
        tvBodyTitle = findViewById(R.id.view_body_title);
        tvBodyValue = findViewById(R.id.view_body_value);
        tvBodyTips = findViewById(R.id.view_body_tips);
        tvBodyError = findViewById(R.id.view_body_error);
        tvBodyButton = findViewById(R.id.view_body_button);
        tvBodyButtonDes = findViewById(R.id.view_body_button_des);
        layoutButton = findViewById(R.id.layout_button);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(layoutButton, tvClose);
    }

    /**
     * Empty or null strings leave the layout's existing text in place, except bodyButtonDes, whose
     * view is hidden when it is empty. A null buttonClick keeps any listener set earlier. A
     * styleType other than the two constants leaves colours and tip visibility as they were.
     */
    public void initValues(
            String title, String bodyTitle, String bodyValue, String bodyTips,
            String bodyButton, String bodyButtonDes,
            int styleType, View.OnClickListener buttonClick
    ) {

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(bodyTitle)) {
            tvBodyTitle.setText(bodyTitle);
        }
        if (!TextUtils.isEmpty(bodyValue)) {
            tvBodyValue.setText(bodyValue);
        }
        if (!TextUtils.isEmpty(bodyTips)) {
            tvBodyTips.setText(bodyTips);
        }
        if (!TextUtils.isEmpty(bodyButton)) {
            tvBodyButton.setText(bodyButton);
        }
        if (!TextUtils.isEmpty(bodyButtonDes)) {
            tvBodyButtonDes.setVisibility(View.VISIBLE);
            tvBodyButtonDes.setText(bodyButtonDes);
        } else {
            tvBodyButtonDes.setVisibility(View.GONE);
        }

        findViewById(R.id.view_body_value2).setVisibility(View.GONE);


        if (buttonClick != null) {
            layoutButton.setOnClickListener(buttonClick);
        }

        if (styleType == TYPE_ERROR_1) {
            setStyleType1();
        } else if (styleType == TYPE_ERROR_2) {
            setStyleType2();
        }

    }

    /**
     * Returns without changes when getContext() is null. Otherwise it greys the title, puts the
     * value and tips in the error colour and makes the tips visible again after a style 2 call.
     */
    private void setStyleType1() {
        if (getContext() == null) {
            return;
        }
        tvBodyTitle.setTextColor(getContext().getResources().getColor(R.color.color_C2C6CC));
        tvBodyValue.setTextColor(getContext().getResources().getColor(R.color.color_error));
        tvBodyTips.setTextColor(getContext().getResources().getColor(R.color.color_error));
        tvBodyTips.setVisibility(View.VISIBLE);
    }

    private void setStyleType2() {
        if (getContext() == null) {
            return;
        }
        tvBodyTitle.setTextColor(getContext().getResources().getColor(R.color.color_C2C6CC));
        tvBodyValue.setTextColor(getContext().getResources().getColor(R.color.color_20B972));
        // The tips stay hidden until a later style 1 call shows them again.
        tvBodyTips.setVisibility(View.GONE);
    }
}

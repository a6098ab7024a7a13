/*
 * Shows a risk notice dialog from the dialog_alert_safe layout. initData sets its texts and icon
 * once initView has bound the views. Tapping either the close icon or the button area cancels the
 * dialog and saves the current time in milliseconds under "user_show_risk" through SharePTools.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

public class WidgetDialogSafeAlert extends WidgetDialogLevelBase {

    private TextView view_title;
    private TextView view_title_2;
    private TextView view_body_content;
    private TextView view_body_button;
    private ImageView imgIcon;
    private ImageView tvClose;
    private LinearLayout layoutButton;

    public WidgetDialogSafeAlert(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_safe;
    }

    @Override
    public String getCurrentDialogName() {
        // A fixed name handed to the base class; it matches the class name.
        return "WidgetDialogSafeAlert";
    }

    /**
     * Each argument is applied only when it is non-empty (above zero for the icon) and its view is
     * bound. Passing null, an empty string or 0 keeps the layout's default for that slot, and a
     * call made before initView changes nothing.
     */
    public void initData(String title, String title2, String content, String buttonText, int imgIcon) {
        if (!TextUtils.isEmpty(title) && this.view_title != null) {
            this.view_title.setText(title);
        }
        if (!TextUtils.isEmpty(title2) && this.view_title_2 != null) {
            this.view_title_2.setText(title2);
        }
        if (!TextUtils.isEmpty(content) && this.view_body_content != null) {
            this.view_body_content.setText(content);
        }
        if (!TextUtils.isEmpty(buttonText) && this.view_body_button != null) {
            this.view_body_button.setText(buttonText);
        }
        if (imgIcon > 0 && this.imgIcon != null) {
            this.imgIcon.setImageResource(imgIcon);
        }
    }

    @Override
    public void initView() {
        view_title = findViewById(R.id.view_title);
        view_title_2 = findViewById(R.id.view_title_2);
        view_body_content = findViewById(R.id.view_body_content);
        view_body_button = findViewById(R.id.view_body_button);
        imgIcon = findViewById(R.id.img_icon);
        tvClose = findViewById(R.id.view_close_windows_icon);
        layoutButton = findViewById(R.id.layout_button);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // The timestamp is saved right after cancel() on both taps, so closing by the icon
                // or by the button records the same key.
                SharePTools.saveLong(System.currentTimeMillis(), "user_show_risk");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SharePTools.saveLong(System.currentTimeMillis(), "user_show_risk");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(tvClose, layoutButton);
    }
}

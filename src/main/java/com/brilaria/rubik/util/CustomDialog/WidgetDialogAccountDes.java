/*
 * Cancelable text dialog with a title and a body, closed by either the close icon or the close
 * text. setContent fills the texts after initView and can first switch the window into sticky
 * immersive fullscreen for landscape use.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogAccountDes extends WidgetDialogNormalBase {

    private ImageView view_close_windows_icon;
    private TextView view_close_window_text;

    private TextView view_title;
    private TextView view_body_title;

    public WidgetDialogAccountDes(Context context) {
        super(context, R.style.style_dialog);
        //设置点击外侧可以退出
        this.setCancelable(true);

    }

    @Override
    public int getLayout() {
        return R.layout.view_alert_text_window;
    }

    @Override
    public void initView() {
        view_close_windows_icon = (ImageView) findViewById(R.id.view_close_windows_icon);
        view_close_window_text = (TextView) findViewById(R.id.view_close_window_text);

        view_title = (TextView) findViewById(R.id.view_title);
        view_body_title = (TextView) findViewById(R.id.view_body_title);

        view_close_windows_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_close_window_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        this.initTouchView(this.view_close_window_text, this.view_close_windows_icon);
    }


    /**
     * Portrait form; leaves the window's system UI flags alone.
     */
    public void setContent(String topText, String bodyHtmlText) {
        this.setContent(topText, bodyHtmlText, false);
    }

    public void setContent(String topText, String bodyHtmlText, boolean isLandscape) {
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar, and IMMERSIVE_STICKY lets swiped-in bars
        // show briefly and hide again without clearing the flags.
        if (isLandscape) {
            Window wnd = this.getWindow();
            // With no window yet, the method returns before setting either text, so a landscape
            // call then changes nothing.
            if (wnd == null) {
                return;
            }

            View decorView = wnd.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Empty or null strings keep whatever text the view already shows.
        if (!TextUtils.isEmpty(topText)) {
            view_title.setText(topText);
        }

        if (!TextUtils.isEmpty(bodyHtmlText)) {
            // The body string goes to setText as given; this method does no HTML parsing.
            view_body_title.setText(bodyHtmlText);
        }

    }
}

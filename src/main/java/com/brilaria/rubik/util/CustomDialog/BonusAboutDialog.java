/*
 * Fixed information dialog about bonuses that the user closes with either a cancel icon or a close
 * text. initView binds both views and gives each a handler that cancels the dialog and then
 * records the click. No content is set from code.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class BonusAboutDialog extends WidgetDialogNormalBase {

    private ImageView ivCancelDialog;
    private TextView tvClose;
    private List<String> list;

    public BonusAboutDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.bonus_about_dialog_layout;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        ivCancelDialog = findViewById(R.id.iv_cancel_dialog);
        tvClose = findViewById(R.id.tv_close);

        ivCancelDialog.setOnClickListener(this::dismissFromCancelIcon);
        tvClose.setOnClickListener(this::dismissFromClose);

        initTouchView(ivCancelDialog,tvClose);
    }

    /**
     * The icon and text handlers are the same except for the view they report.
     */
    void dismissFromCancelIcon(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void dismissFromClose(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}

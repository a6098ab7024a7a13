/*
 * Cancelable notice with a title, an optional subtitle and up to five text rows, closed by the
 * close icon or by OK. initView finds every view and makes both buttons cancel. init then fills in
 * what the caller passes, revealing the subtitle and one row per string. setOkClick can swap OK's
 * behaviour for the caller's own.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogBrazilAlert extends WidgetDialogNormalBase {

    private TextView viewOk;
    private TextView viewClose;

    private TextView viewTitle, viewTitleDes;
    /**
     * A row's visibility changes only when init gives it text; otherwise it keeps its layout
     * visibility.
     */
    private LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive;
    private TextView tvOne, tvTwo, tvThree, tvFour, tvFive;


    public WidgetDialogBrazilAlert(Context context) {
        super(context, R.style.style_dialog);
        //设置点击外侧可以退出
        this.setCancelable(true);

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_deposit_brazil;
    }

    /**
     * Needs initView to have run, as every view is dereferenced; an empty title, subtitle or
     * button text leaves the layout's own.
     */
    public void init(String title, String titleDes, String okBtn, String... strings) {
        if (!TextUtils.isEmpty(okBtn)) {
            viewOk.setText(okBtn);
        }
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }
        if (!TextUtils.isEmpty(titleDes)) {
            // The subtitle is made visible only here, when text is given.
            viewTitleDes.setVisibility(View.VISIBLE);
            viewTitleDes.setText(titleDes);
        }
        int i = 0;
        // Strings map to rows by position, so init(t, null, ok, "a", "b") fills and shows rows one
        // and two only; a sixth or later string is counted but ignored.
        for (String item : strings) {
            if (i == 0) {
                tvOne.setText(item);
                layoutOne.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvTwo.setText(item);
                layoutTwo.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvThree.setText(item);
                layoutThree.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                tvFour.setText(item);
                layoutFour.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                tvFive.setText(item);
                layoutFive.setVisibility(View.VISIBLE);
            }
            i++;
        }

    }

    @Override
    public void initView() {
        viewOk = findViewById(R.id.tv_ok);
        viewClose = findViewById(R.id.view_close_windows_icon);
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        viewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        this.initTouchView(viewOk, viewClose);


        viewTitle = findViewById(R.id.tv_title);
        viewTitleDes = findViewById(R.id.tv_title_des);
        layoutOne = findViewById(R.id.layout_one);
        layoutTwo = findViewById(R.id.layout_two);
        layoutThree = findViewById(R.id.layout_three);
        layoutFour = findViewById(R.id.layout_four);
        layoutFive = findViewById(R.id.layout_five);


        tvOne = findViewById(R.id.tv_one);
        tvTwo = findViewById(R.id.tv_two);
        tvThree = findViewById(R.id.tv_three);
        tvFour = findViewById(R.id.tv_four);
        tvFive = findViewById(R.id.tv_five);

    }

    /**
     * This replaces the cancel listener set in initView, so OK no longer closes the dialog unless
     * the new listener does; initView must run first.
     */
    public void setOkClick(View.OnClickListener listener) {
        viewOk.setOnClickListener(listener);
    }
}

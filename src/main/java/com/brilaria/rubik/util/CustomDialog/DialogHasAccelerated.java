package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DialogHasAccelerated extends WidgetDialogNormalBase {
    private TextView tv_contact_online, tv_i_know;
    private View view_pop_bg;
    public DialogHasAccelerated.OnItemViewClickListener onViewClickListener;

    public DialogHasAccelerated(Context context) {
        super(context, R.style.style_dialog);
        // Being cancelable, the dialog can also be dismissed with the back key, on top of the
        // three views that call cancel().
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_has_accelerated_layout;
    }

    @Override
    public void initView() {
        tv_contact_online = findViewById(R.id.tv_contact_online);
        tv_i_know = findViewById(R.id.tv_i_know);
        view_pop_bg = findViewById(R.id.view_pop_bg);
        ImageView img_speed = findViewById(R.id.img_speed);

        // A tap on the backdrop view counts as a dismissal, just like the explicit close controls.
        view_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        // rlt_close is looked up by id here and again for initTouchView, because no field holds
        // it.
        findViewById(R.id.rlt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        tv_i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        tv_contact_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact button does not call cancel(); with no listener set, the only effect
                // of a tap is the tracking call.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initTouchView(findViewById(R.id.rlt_close), tv_i_know, tv_contact_online);
    }

    public void setOnItemViewClickListener(DialogHasAccelerated.OnItemViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;

    }


    public interface OnItemViewClickListener {
        void onViewClick();


    }
}

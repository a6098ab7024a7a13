package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * Alert with up to five text rows. Init makes a row visible only when it gives that row text.
 */
public class WidgetDialogBrazilBoletoAlert extends WidgetDialogNormalBase {

    private TextView viewOk;

    private TextView viewClose;

    private TextView viewTitle;
    private TextView viewTitleDes;

    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout layout4;
    private LinearLayout layout5;
    private TextView view1;
    private TextView view2;
    private TextView view3;
    private TextView view4;
    private TextView view5;

    public WidgetDialogBrazilBoletoAlert(Context context) {
        super(context, R.style.style_dialog);
        // The back key can dismiss this dialog.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_deposit_boleto_brazil;
    }

    /**
     * Call only after initView, since every view field is found there. An empty title, description
     * or OK text keeps the layout's own text. Params fill rows in order, and a sixth or later
     * value is ignored. Rows this call does not reach are never hidden here, so a later call with
     * fewer params leaves the earlier rows showing.
     */
    public void init(String title,String titleDes, String okMessage, String... params) {

        if(!TextUtils.isEmpty(okMessage)){
            viewOk.setText(okMessage);
        }

        if(!TextUtils.isEmpty(title)){
            viewTitle.setText(title);
        }

        if(!TextUtils.isEmpty(titleDes)){
            viewTitleDes.setVisibility(View.VISIBLE);
            viewTitleDes.setText(titleDes);
        }

        int i=0;
        for (String param:params) {
            if (i==0){
                view1.setText(param);
                layout1.setVisibility(View.VISIBLE);
            }else if(i==1){
                view2.setText(param);
                layout2.setVisibility(View.VISIBLE);
            }else if(i==2){
                view3.setText(param);
                layout3.setVisibility(View.VISIBLE);
            }else if(i==3){
                view4.setText(param);
                layout4.setVisibility(View.VISIBLE);
            }else if(i==4){
                view5.setText(param);
                layout5.setVisibility(View.VISIBLE);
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

        initTouchView(viewOk,viewClose);

        viewTitle = findViewById(R.id.tv_title);
        viewTitleDes = findViewById(R.id.tv_title_des);

        layout1 = findViewById(R.id.layout_one);
        layout2 = findViewById(R.id.layout_two);
        layout3 = findViewById(R.id.layout_three);
        layout4 = findViewById(R.id.layout_four);
        layout5 = findViewById(R.id.layout_five);

        view1 = findViewById(R.id.tv_one);
        view2 = findViewById(R.id.tv_two);
        view3 = findViewById(R.id.tv_three);
        view4 = findViewById(R.id.tv_four);
        view5 = findViewById(R.id.tv_five);

    }

    /**
     * This replaces the default OK listener, so OK no longer closes the dialog unless the new
     * listener does it.
     */
    public void setOkClick(View.OnClickListener onClickListener){
        viewOk.setOnClickListener(onClickListener);
    }
}

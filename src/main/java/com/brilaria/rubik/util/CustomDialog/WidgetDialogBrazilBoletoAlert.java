/*
 * Shows a dismissible alert with a title, an optional description line, an OK button and up to
 * five detail rows filled from a variable argument list. initView binds every view and wires both
 * OK and the close icon to cancel the dialog and record the click with
 * ThinkingDataAutoTrackHelper. init then fills in the text, and setOkClick can replace what OK
 * does. Both init and setOkClick dereference fields that only initView assigns, so they must run
 * after it.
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

public class WidgetDialogBrazilBoletoAlert extends WidgetDialogNormalBase {

    private TextView viewOk;

    private TextView viewClose;

    private TextView viewTitle;
    private TextView viewTitleDes;

    private LinearLayout layoutOne;
    private LinearLayout layoutTwo;
    private LinearLayout layoutThree;
    private LinearLayout layoutFour;
    private LinearLayout layoutFive;
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvFour;
    private TextView tvFive;

    public WidgetDialogBrazilBoletoAlert(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_deposit_boleto_brazil;
    }

    /**
     * A null or empty title or okMessage leaves the layout's text in place. A non-empty titleDes
     * makes the description visible, and nothing here hides it again on a later call.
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

        // The parameter at position i goes to row i+1. With three params, rows one to three are
        // filled and shown, while rows four and five keep their layout visibility. Params past the
        // fifth match no branch but still advance i, so they are ignored.
        int i=0;
        for (String param:params) {
            if (i==0){
                tvOne.setText(param);
                layoutOne.setVisibility(View.VISIBLE);
            }else if(i==1){
                tvTwo.setText(param);
                layoutTwo.setVisibility(View.VISIBLE);
            }else if(i==2){
                tvThree.setText(param);
                layoutThree.setVisibility(View.VISIBLE);
            }else if(i==3){
                tvFour.setText(param);
                layoutFour.setVisibility(View.VISIBLE);
            }else if(i==4){
                tvFive.setText(param);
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

        initTouchView(viewOk,viewClose);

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
     * Replaces the listener installed in initView, so after this call OK no longer cancels or
     * tracks the click unless the given listener does so itself.
     */
    public void setOkClick(View.OnClickListener onClickListener){
        viewOk.setOnClickListener(onClickListener);
    }
}

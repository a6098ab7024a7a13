/*
 * Shows a confirmation dialog with a time, an amount and a transaction id, and lets the user
 * acknowledge it. The channel code picks the id title, with "jazz-cash" prefixes getting their own
 * label. The caller fills the values through setContentValue, and both the close icon and the
 * confirm button go through the OnKassSureClick listener.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;

/**
 * pkr kass支付参数确定弹框
 */
public class PkrPayKassSureDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_actual_amount_value, tv_transaction_id_value, tv_sub_time_value, tv_go_complete, tv_transaction_id_title;
    private ImageView iv_delete;

    private OnKassSureClick onKassSureClick;

    public PkrPayKassSureDialog(Context context, String channelCode) {
        super(context, R.style.style_dialog);
        // The back key and outside touches cannot close the dialog, so only the two buttons close
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Needs tv_transaction_id_title to be bound already by initView.
        initViewLogic(channelCode);
    }

    @Override
    public void initView() {
        tv_actual_amount_value = findViewById(R.id.tv_actual_amount_value);
        tv_transaction_id_value = findViewById(R.id.tv_transaction_id_value);
        tv_sub_time_value = findViewById(R.id.tv_sub_time_value);
        tv_go_complete = findViewById(R.id.tv_go_complete);
        tv_transaction_id_title = findViewById(R.id.tv_transaction_id_title);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        tv_go_complete.setOnClickListener(this);
        initTouchView(iv_delete, tv_go_complete);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_kass_sure_layout;
    }

    private void initViewLogic(String channelCode) {
        int resId = isJazzCash(channelCode) ? R.string.tv_ztpay_trans_id_1 : R.string.tv_epasy_trans_id;
        tv_transaction_id_title.setText(resId);
    }

    private boolean isJazzCash(String channelCode){
        return !TextUtils.isEmpty(channelCode)&& channelCode.startsWith("jazz-cash");
    }

    public void setContentValue(String currentTime, String actualValue, String transactionId){
        tv_sub_time_value.setText(currentTime);
        // The amount is shown with the currency from WidgetManage plus a space, for example "PKR
        // 500" when that currency is "PKR".
        tv_actual_amount_value.setText(WidgetManage.getInstance().getCurrency() + " " + actualValue);
        tv_transaction_id_value.setText(transactionId);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Close and confirm behave the same: the listener runs, then the dialog cancels.
        if (vId == R.id.iv_delete || vId == R.id.tv_go_complete){
            // With no listener set, neither button closes the dialog, since cancel() runs only
            // inside this check.
            if (onKassSureClick != null)  {
                onKassSureClick.onSureClick();
                cancel();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }


    public interface OnKassSureClick {
        void onSureClick();
    }

    public void setOnKassSureClick(OnKassSureClick click){
        onKassSureClick = click;
    }
}

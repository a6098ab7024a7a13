/*
 * Shows a deposit amount range notice with a close icon and a confirm button. Both buttons only
 * forward to an OnDepositLimitCallBack, so closing the dialog is left to the caller. The body text
 * and the button label can be replaced once initView has bound the views; before that the setters
 * do nothing.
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

public class DepositAmountRangeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private ImageView iv_delete;
    private TextView tv_know, view_body_title;
    /**
     * Optional; when null, taps on either button are still tracked but have no other effect.
     */
    private OnDepositLimitCallBack onDepositLimitCallBack;

    public DepositAmountRangeDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_amount_range_layout;
    }

    @Override
    public void initView() {
        iv_delete = findViewById(R.id.iv_delete);
        // The confirm button is the view with id tv_complete_now, which is the id onClick checks
        // for.
        tv_know = findViewById(R.id.tv_complete_now);
        view_body_title = findViewById(R.id.view_body_title);
        iv_delete.setOnClickListener(this);
        tv_know.setOnClickListener(this);
        initTouchView(iv_delete, tv_know);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            if (onDepositLimitCallBack != null) {
                onDepositLimitCallBack.closeDialogClick();
            }
        } else if (view.getId() == R.id.tv_complete_now) {
            if (onDepositLimitCallBack != null) {
                onDepositLimitCallBack.onKnowClick();
            }
        }
        // Reports every tap to ThinkingData analytics, whichever view it came from.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void setContent(String content) {
        // Skips the update when the view is not yet bound or content is null or empty, so the
        // layout text stays.
        if (view_body_title != null && !TextUtils.isEmpty(content)) {
            view_body_title.setText(content);
        }
    }

    public void setOkButtonContent(String content) {
        if (tv_know != null && !TextUtils.isEmpty(content)) {
            tv_know.setText(content);
        }
    }

    public void setOnDepositLimitCallBack(OnDepositLimitCallBack onDepositLimitCallBack) {
        this.onDepositLimitCallBack = onDepositLimitCallBack;
    }

    public interface OnDepositLimitCallBack {

        void closeDialogClick();

        void onKnowClick();
    }
}

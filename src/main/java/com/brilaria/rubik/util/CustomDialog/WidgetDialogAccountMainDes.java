/*
 * Dialog contrasting a demo account balance with a real-account minimum deposit, with all amounts
 * prefixed by WidgetManage's currency string. Close, the demo button and a tap on mView, when set,
 * cancel it; the real-deposit button has no action until setRealButtonClick supplies one. Both
 * setters skip views that initView has not yet found, so they must be called after it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.WidgetManage;

public class WidgetDialogAccountMainDes extends DialogLeverSourceBase {

    private TextView tvDemoBalance;
    private TextView tvDemoButton;
    private TextView tvRealButton;
    private TextView tvMinAmount;
    private ImageView imgClose;

    public WidgetDialogAccountMainDes(Context context) {
        super(context, R.style.style_dialog);
        //设置点击外侧可以退出
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayout() {
        return R.layout.view_account_des;
    }

    @Override
    public String getCurrentDialogName() {
        return "WidgetDialogAccountMainDes";
    }

    @Override
    public void initView() {
        imgClose = findViewById(R.id.img_close);
        tvDemoBalance = findViewById(R.id.tv_demo_account_balance);
        tvDemoButton = findViewById(R.id.tv_demo_button);
        tvRealButton = findViewById(R.id.tv_real_button);
        tvMinAmount = findViewById(R.id.tv_min_amount);

        if (this.mView != null) {
            this.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        // Choosing demo simply dismisses the dialog.
        tvDemoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        initTouchView(tvDemoButton, tvRealButton, imgClose);
    }

    /**
     * The listener replaces any earlier one and does not cancel the dialog for the caller.
     */
    public void setRealButtonClick(View.OnClickListener listener) {
        if (tvRealButton != null) {
            tvRealButton.setOnClickListener(listener);
        }
    }

    /**
     * balance and minAmount are appended unformatted. With currency $, balance 1000 and minAmount
     * 100, the views read: the demo-account label, $1000 and the lower-cased balance label; then
     * $100; then the deposit-with label followed by $100.
     */
    public void showDialogInfo(String balance, String minAmount) {
        if (tvDemoBalance != null) {
            tvDemoBalance.setText(getAppSource().getString(R.string.tv_you_demo_account) + " " + WidgetManage.getInstance().getCurrency() + balance + " " + getAppSource().getString(R.string.tv_balance).toLowerCase());
        }
        if (tvMinAmount != null) {
            tvMinAmount.setText(WidgetManage.getInstance().getCurrency() + minAmount);
        }
        if (tvRealButton != null) {
            tvRealButton.setText(getAppSource().getString(R.string.tv_deposit_with) + " " + WidgetManage.getInstance().getCurrency() + minAmount);
        }

    }
}

/*
 * Shows a one-click auto-buy dialog with a title, content text, confirm button and close icon, all
 * bound in initView. init may override any of the three texts once the views are bound; an empty
 * or null argument keeps the layout's default text. Both the confirm button and the close icon
 * call AutoBuyClickListener.onAutoBuy when a listener is set, then report the click to
 * ThinkingData.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 一键买入
 * */
public class OneClickAutoBuyDialog extends WidgetDialogNormalBase {

    private TextView tvConfirm;
    private TextView dialogTitle;
    private TextView dialogContent;
    private TextView iconClose;

    public OneClickAutoBuyDialog(Context context) {
        super(context, R.style.style_dialog);
        // Cancelable, so the back key can close it without any listener call.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.one_click_auto_buy_layout;
    }


    /**
     * Must be called after initView, since it writes to the bound TextViews; for example, init("",
     * "Buy now?", null) changes only the content.
     */
    public void init(String title, String content, String confirmTxt) {
        if (!TextUtils.isEmpty(title)){
            dialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)){
            dialogContent.setText(content);
        }
        if (!TextUtils.isEmpty(confirmTxt)){
            tvConfirm.setText(confirmTxt);
        }

    }

    @Override
    public void initView() {
        dialogTitle = findViewById(R.id.tv_dialog_title);
        dialogContent = findViewById(R.id.tv_dialog_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        iconClose = findViewById(R.id.dialog_close_icon);

        tvConfirm.setOnClickListener(this::confirmClick);
        iconClose.setOnClickListener(this::iconCloseClick);

        initTouchView(tvConfirm, iconClose);
    }

    void iconCloseClick(View view) {
        if (autoBuyClickListener != null) {
            autoBuyClickListener.onAutoBuy();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void confirmClick(View view) {
        if (autoBuyClickListener != null) {
            autoBuyClickListener.onAutoBuy();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }


    public interface AutoBuyClickListener {
        void onAutoBuy();
    }

    /**
     * Optional; with none set, both taps only record the click tracking.
     */
    private AutoBuyClickListener autoBuyClickListener;

    public void setAutoBuyClickListener(AutoBuyClickListener autoBuyClickListener) {
        this.autoBuyClickListener = autoBuyClickListener;
    }
}

/*
 * Information dialog about bonus debiting whose title, content and attention text can be filled in
 * by chained setters. initView binds the views and wires the cancel icon and the close text to
 * cancel the dialog and record the click. The setters use the bound views, so they must be called
 * after initView. Each one returns the dialog so calls can be chained.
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

public class BonusDebitingAboutDialog extends WidgetDialogNormalBase {

    private ImageView ivCancelDialog;
    private TextView tvClose;
    private TextView tvContent, tvAttention,tvDialogTitle;

    public BonusDebitingAboutDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.bonus_debiting_about_dialog_layout;
    }

    @Override
    public void initView() {
        ivCancelDialog = findViewById(R.id.iv_cancel_dialog);
        tvClose = findViewById(R.id.tv_close);
        tvContent = findViewById(R.id.tv_content);
        tvAttention = findViewById(R.id.tv_attention);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);

        ivCancelDialog.setOnClickListener(this::dismissFromCancelIcon);
        tvClose.setOnClickListener(this::dismissFromClose);

        initTouchView(ivCancelDialog,tvClose);
    }

    void dismissFromCancelIcon(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void dismissFromClose(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Null or empty content is skipped and the view keeps the text and visibility the layout gave
     * it. Otherwise the text is set and the view is made visible.
     */
    public BonusDebitingAboutDialog setContent(String content){
        if(!TextUtils.isEmpty(content)){
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Follows the same rule as setContent: only non-empty attention text is set and made visible.
     */
    public BonusDebitingAboutDialog setAttention(String attention){
        if(!TextUtils.isEmpty(attention)){
            tvAttention.setText(attention);
            tvAttention.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Unlike the other setters, this one never changes visibility, and an empty title leaves the
     * layout's title in place.
     */
    public BonusDebitingAboutDialog setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tvDialogTitle.setText(title);
        }
        return this;
    }
}

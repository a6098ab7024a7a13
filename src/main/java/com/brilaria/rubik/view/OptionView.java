/*
 * Row view that shows one OptionData: text, a background, an icon and a check mark, with the look
 * switched by the option's select flag.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.OptionData;

public class OptionView extends LinearLayout {

    public LinearLayout itemLayout;
    public ImageView iconView;
    public ImageView selectIcon;
    public TextView textView;

    public OptionView(Context context) {
        super(context);
        initView(context);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the option layout into this view and keeps its four children. Both constructors
     * call it, so setData can rely on them.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_option, this, true);
        itemLayout = findViewById(R.id.ll_item);
        iconView = findViewById(R.id.iv_icon);
        selectIcon = findViewById(R.id.iv_select);
        textView = findViewById(R.id.tv_text);
    }

    public void setData(OptionData data) {
        if (data == null) {
            return;
        }
        boolean select = data.isSelect();
        String text = data.getText();
        // Empty or null text hides the label rather than showing a blank one.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        }
        itemLayout.setBackgroundResource(data.getBgRes());

        int iconNormalRes = data.getIconNormalRes();
        int iconSelectRes = data.getIconSelectRes();
        // The icon is hidden only when both icon fields are -1; if just one is -1, the icon stays
        // visible.
        if (iconNormalRes == -1 && iconSelectRes == -1) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
        }
        // Selected rows show the selected icon and the check mark, with text at full opacity.
        // Other rows show the normal icon, no check mark, and text at 60% opacity.
        if (select) {
            textView.setAlpha(1f);
            iconView.setImageResource(iconSelectRes);
            selectIcon.setVisibility(VISIBLE);
        } else {
            iconView.setImageResource(iconNormalRes);
            selectIcon.setVisibility(GONE);
            textView.setAlpha(0.6f);
        }
        // The selected state lets a state-list background from getBgRes follow the selection.
        itemLayout.setSelected(select);
    }

}

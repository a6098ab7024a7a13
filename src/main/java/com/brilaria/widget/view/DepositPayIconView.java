/*
 * Wraps a single ImageView, inflated from a layout, in a RelativeLayout so callers can set a
 * payment icon by drawable resource id.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilaria.widget.R;

/**
 * 入金支付图标
 */
public class DepositPayIconView extends RelativeLayout{
    private ImageView ivPayIcon;
    public DepositPayIconView(Context context) {
        super(context);
        // With attachToRoot set to true, inflate returns this layout itself, so findViewById
        // searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_deposit_pay_icon_layout, this, true);
        ivPayIcon = (ImageView) view.findViewById(R.id.iv_icon);
    }

    public void setIvPayIcon(int bgId) {
        ivPayIcon.setImageResource(bgId);
    }
}

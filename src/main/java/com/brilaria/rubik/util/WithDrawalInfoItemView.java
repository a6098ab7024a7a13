/*
 * A row view that inflates item_withdrawal_info_view into itself and shows a title, a value and an
 * optional image beside the value.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilaria.rubik.R;

public class WithDrawalInfoItemView extends RelativeLayout {
    public final TextView titleView;
    public final TextView valueView;

    public WithDrawalInfoItemView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_info_view, this, true);
        titleView = rootView.findViewById(R.id.tv_title);
        valueView = rootView.findViewById(R.id.tv_value);
    }

    public void setBankInfo(String title, String value) {
        titleView.setText(title);
        valueView.setText(value);
    }

    /**
     * setCompoundDrawables needs bounds, so they are set to the drawable's minimum size. The image
     * goes on the left and clears any other compound drawables.
     */
    public void setValueImage(int identifier) {
        Drawable drawable = getResources().getDrawable(identifier);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        valueView.setCompoundDrawables(drawable, null, null, null);
    }
}

/*
 * Dismiss listener for a popup window. When the popup closes, it resets the given arrow icon to
 * the down drawable, hides the soft keyboard using that icon's window token, and makes the
 * fragment's buttons clickable again.
 */
package com.brilaria.rubik.fragment;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brilaria.rubik.R;

class TradeFragment$76 implements PopupWindow.OnDismissListener {
    public final ImageView arrowIcon;
    public final TradeFragment fragment;

    public TradeFragment$76(TradeFragment tradeFragment, ImageView arrowIcon) {
        this.fragment = tradeFragment;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public final void onDismiss() {
        int iconRes = R.drawable.icon_dow;
        ImageView icon = this.arrowIcon;
        icon.setImageResource(iconRes);
        this.fragment.hideSoftInput(icon.getWindowToken());
        this.fragment.setButtonsClickable(true);
    }
}

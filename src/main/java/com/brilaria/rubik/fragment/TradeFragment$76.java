package com.brilaria.rubik.fragment;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brilaria.rubik.R;

class TradeFragment$76 implements PopupWindow.OnDismissListener {
    public final ImageView imageView;
    public final TradeFragment fragment;

    public TradeFragment$76(TradeFragment tradeFragment, ImageView imageView) {
        this.fragment = tradeFragment;
        this.imageView = imageView;
    }

    /**
     * Restores the down-arrow icon, hides the keyboard and re-enables the buttons that were
     * disabled while the popup was open.
     */
    @Override
    public final void onDismiss() {
        int iconRes = R.drawable.icon_dow;
        ImageView imageView = this.imageView;
        imageView.setImageResource(iconRes);
        this.fragment.hideSoftInput(imageView.getWindowToken());
        this.fragment.setButtonsClickable(true);
    }
}

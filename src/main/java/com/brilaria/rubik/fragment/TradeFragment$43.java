/*
 * Popup dismiss listener that deselects viewN, but only in landscape; in portrait, viewN keeps its
 * selected state.
 */
package com.brilaria.rubik.fragment;

import android.widget.PopupWindow;

class TradeFragment$43 implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;

    public TradeFragment$43(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onDismiss() {
        if (this.fragment.isLandscape) {
            this.fragment.tradeBinding.viewN.setSelected(false);
        }
    }
}

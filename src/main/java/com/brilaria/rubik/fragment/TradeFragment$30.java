/*
 * Restores state when a popup closes: it clears HomeActivity's popup-showing flag when
 * homeActivity is not null, and it always deselects textPrimary.
 */
package com.brilaria.rubik.fragment;

import android.widget.PopupWindow;

import com.brilaria.rubik.activity.main.HomeActivity;

class TradeFragment$30 implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;

    public TradeFragment$30(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onDismiss() {
        HomeActivity homeActivity = this.fragment.homeActivity;
        if (homeActivity != null) {
            homeActivity.setPopupShowing(false);
        }
        this.fragment.tradeBinding.textPrimary.setSelected(false);
    }
}

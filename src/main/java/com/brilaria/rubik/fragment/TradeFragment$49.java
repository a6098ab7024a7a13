/*
 * Popup dismiss listener that clears HomeActivity's popup-showing flag when homeActivity is not
 * null. It also restores an anchor view given at construction to unselected and clickable.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.brilaria.rubik.activity.main.HomeActivity;

class TradeFragment$49 implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;
    /**
     * May be null, and then only the activity flag is cleared.
     */
    public final View anchorView;

    public TradeFragment$49(TradeFragment tradeFragment, View anchorView) {
        this.fragment = tradeFragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        HomeActivity homeActivity = this.fragment.homeActivity;
        if (homeActivity != null) {
            homeActivity.setPopupShowing(false);
        }
        if (this.anchorView != null) {
            this.anchorView.setSelected(false);
            this.anchorView.setClickable(true);
        }
    }
}

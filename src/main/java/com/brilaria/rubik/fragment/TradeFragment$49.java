package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.brilaria.rubik.activity.main.HomeActivity;

class TradeFragment$49 implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;
    public final View view;

    public TradeFragment$49(TradeFragment tradeFragment, View view) {
        this.fragment = tradeFragment;
        this.view = view;
    }

    /**
     * Hides the activity mask, then deselects the view and makes it clickable again; a null view
     * is skipped.
     */
    @Override
    public void onDismiss() {
        HomeActivity homeActivity = this.fragment.homeActivity;
        if (homeActivity != null) {
            homeActivity.setPopupShowing(false);
        }
        if (this.view != null) {
            this.view.setSelected(false);
            this.view.setClickable(true);
        }
    }
}

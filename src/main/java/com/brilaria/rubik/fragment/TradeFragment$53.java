/*
 * Popup dismiss listener that tells the host activity no popup is showing and resets the anchor
 * view given at construction by deselecting it and making it clickable.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.PopupWindow;

class TradeFragment$53 implements PopupWindow.OnDismissListener {
    public final View anchorView;
    public final TradeFragment fragment;

    public TradeFragment$53(TradeFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public final void onDismiss() {
        if (fragment.homeActivity != null) {
            fragment.homeActivity.setPopupShowing(false);
        }
        // anchorView may be null; then only the activity flag is cleared, and that happens only if
        // homeActivity is set.
        if (anchorView != null) {
            anchorView.setSelected(false);
            anchorView.setClickable(true);
        }
    }
}

/*
 * Popup dismiss listener that clears the selected state of one view given at construction; a null
 * view is allowed and is simply skipped.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.PopupWindow;

class TradeFragment$45 implements PopupWindow.OnDismissListener {
    public final View view;

    public TradeFragment$45(View view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        View view = this.view;
        if (view != null) {
            view.setSelected(false);
        }
    }
}

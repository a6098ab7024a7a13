/*
 * Runs when a popup is dismissed. It also closes secondCommonPopupWindow, ignoring any exception
 * from that call, and then resets the arrow drawable on autofitText to state 0. This way the arrow
 * is reset whichever way the popup closes.
 */
package com.brilaria.rubik.fragment;

import android.widget.PopupWindow;

import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

    class TradeFragment$26 implements PopupWindow.OnDismissListener {
        public final TradeFragment fragment;

        public TradeFragment$26(TradeFragment fragment) {
            this.fragment = fragment;
        }

        @Override // android.widget.PopupWindow.OnDismissListener
        public final void onDismiss() {
            PopupWindowUtil.getInstance();
            WidgetCommonPopupWindow popupWindow = this.fragment.secondCommonPopupWindow;
            if (popupWindow != null) {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {
                    // the popup may already be detached
                }
            }
            this.fragment.setArrowDrawable(this.fragment.tradeBinding.autofitText, 0);
        }
    }

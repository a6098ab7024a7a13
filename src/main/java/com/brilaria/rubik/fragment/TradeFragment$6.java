/*
 * Touch listener that dims iconEight and the touched view while pressed, restores them afterwards
 * and ends a long-press delete begun by TradeFragment$5. Action codes 0 and 2 are
 * MotionEvent.ACTION_DOWN and ACTION_MOVE.
 */
package com.brilaria.rubik.fragment;

import android.view.MotionEvent;
import android.view.View;

class TradeFragment$6 implements View.OnTouchListener {
    public final TradeFragment fragment;

    public TradeFragment$6(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Any other action restores alpha. iconEight goes to 1.0 if enabled or 0.3 if disabled,
        // and the touched view goes to 1.0, in portrait only.
        if (event.getAction() != 0 && event.getAction() != 2) {
            if (fragment.tradeBinding.iconEight.isEnabled()) {
                fragment.tradeBinding.iconEight.setAlpha(1.0F);
            } else {
                fragment.tradeBinding.iconEight.setAlpha(0.3f);
            }
            if (!fragment.isLandscape) {
                v.setAlpha(1.0F);
            }
        } else {
            // While pressed, a disabled iconEight and the touched view are left unchanged.
            if (fragment.tradeBinding.iconEight.isEnabled()) {
                fragment.tradeBinding.iconEight.setAlpha(0.3F);
                if (!fragment.isLandscape) {
                    v.setAlpha(0.5F);
                }
            }

        }
        // ACTION_UP (1) or ACTION_CANCEL (3) ends the hold: it clears the flag, removes the pending
        // delete task, zeroes the count and refreshes the price.
        if (event.getAction() == 1 || event.getAction() == 3) {
            fragment.isLongPressing = false;
            fragment.delayHandler.removeCallbacks(fragment.deleteClickTask);
            fragment.clickCount.set(0);
            fragment.onPriceRefresh();
        }
        // Returning false lets the view's own click and long-click handling still run, and the
        // long-press listener depends on that.
        return false;
    }
}

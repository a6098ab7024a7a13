/*
 * Touch listener that dims the add controls while they are pressed and ends the long-press repeat
 * when the finger lifts. Down and move dim iconSeven to 0.3 and, in portrait, the touched view to
 * 0.5, but only while iconSeven is enabled. Every other action restores the alpha, though a
 * disabled iconSeven stays at 0.3.
 */
package com.brilaria.rubik.fragment;

import android.view.MotionEvent;
import android.view.View;

class TradeFragment$4 implements View.OnTouchListener {
    public final TradeFragment fragment;

    public TradeFragment$4(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            if (this.fragment.tradeBinding.iconSeven.isEnabled()) {
                this.fragment.tradeBinding.iconSeven.setAlpha(0.3f);
                if (!this.fragment.isLandscape) {
                    view.setAlpha(0.5f);
                }
            }
        } else {
            if (this.fragment.tradeBinding.iconSeven.isEnabled()) {
                this.fragment.tradeBinding.iconSeven.setAlpha(1f);
            } else {
                this.fragment.tradeBinding.iconSeven.setAlpha(0.3f);
            }
            if (!this.fragment.isLandscape) {
                view.setAlpha(1f);
            }
        }
        // On ACTION_UP or ACTION_CANCEL, the TradeFragment$3 long-press state is undone and the counter is reset.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            this.fragment.isLongPressing = false;
            this.fragment.delayHandler.removeCallbacks(this.fragment.addClickTask);
            this.fragment.clickCount.set(0);
            this.fragment.onPriceRefresh();
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false;
    }
}

/*
 * Long-click listener that starts repeated adding: it marks the fragment as long-pressing, logs
 * the event, resets clickCount to 0 and posts addClickTask on handler with no delay.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;

class TradeFragment$3 implements View.OnLongClickListener {
    public final TradeFragment fragment;

    public TradeFragment$3(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        this.fragment.isLongPressing = true;
        AppHelper.logEvent("add_long_click", "main", "click", null, null);
        this.fragment.clickCount.set(0);
        this.fragment.handler.postDelayed(this.fragment.addClickTask, 0L);
        // Returning true consumes the long click, so Android does not also deliver a normal click
        // when the finger lifts.
        return true;
    }
}

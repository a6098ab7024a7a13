/*
 * Long-press handler that sets fragment.isLongPressing, zeroes clickCount, logs an event and posts
 * deleteClickTask at once; TradeFragment$6 clears this state when the touch ends.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.rubik.util.event.EventMG;

class TradeFragment$5 implements View.OnLongClickListener {
    public final TradeFragment fragment;

    public TradeFragment$5(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.isLongPressing = true;
        fragment.clickCount.set(0);
        EventMG.getInstance().trackEventSimple("reduce_long_click", "main", "click", null, null);
        fragment.handler.postDelayed(fragment.deleteClickTask, 0L);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}

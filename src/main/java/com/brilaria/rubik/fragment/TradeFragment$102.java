/*
 * Self-rescheduling runnable that writes the current time, formatted by DataTimeFormat.formatTime,
 * into textTertiary. It reposts itself on timerHandler every 1000 ms until its callbacks are
 * removed from that handler.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.lang.DataTimeFormat;

class TradeFragment$102 implements Runnable {
    public final TradeFragment fragment;

    public TradeFragment$102(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void run() {
        String time = DataTimeFormat.formatTime(System.currentTimeMillis());
        // An empty result leaves the previous text, but the runnable still reschedules itself.
        if (!TextUtils.isEmpty(time)) {
            this.fragment.tradeBinding.textTertiary.setText(time);
        }
        this.fragment.timerHandler.postDelayed(this, 1000L);
    }
}

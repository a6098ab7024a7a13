package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.lang.DataTimeFormat;

/**
 * Clock tick: shows the formatted current time and posts itself again every 1000 ms until it is
 * removed from timerHandler.
 */
class TradeFragment$102 implements Runnable {
    public final TradeFragment this$0;

    public TradeFragment$102(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void run() {
        String str = DataTimeFormat.formatTime(System.currentTimeMillis());
        if (!TextUtils.isEmpty(str)) {
            this.this$0.binding16.textTertiary.setText(str);
        }
        // Reposts even when formatting gives empty text, so the clock keeps running.
        this.this$0.timerHandler.postDelayed(this, 1000L);
    }
}

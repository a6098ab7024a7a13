/*
 * A Handler callback that ticks the layout's countdown: each message decrements countdownSeconds
 * and restarts the countdown with the new value and false.
 */
package com.brilaria.rubik.chart;

import android.os.Handler;
import android.os.Message;

class KChartFrameLayout$17 implements Handler.Callback {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$17(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        KChartFrameLayout layout = this.chartLayout;
        layout.countdownSeconds--;
        layout.startCountdown(layout.countdownSeconds, false);
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}

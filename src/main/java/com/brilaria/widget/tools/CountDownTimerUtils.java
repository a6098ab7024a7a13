/*
 * Wraps Android's CountDownTimer so a countdown can be restarted with the same settings. The
 * length and both delegates are set first, and start() builds a new timer from them, with a
 * one-second interval. Only one timer is kept at a time, and cancel() stops it and drops it, so
 * calling it again has no effect.
 */
package com.brilaria.widget.tools;

import android.os.CountDownTimer;

/**
 * A restartable countdown: start() runs setMillisInFuture milliseconds from now, ticking every
 * second; starting again cancels the running one first.
 */
public class CountDownTimerUtils {

    /**
     * Read only when start() runs, so a change takes effect at the next start.
     */
    private long millisInFuture;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
    }

    public void setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
    }

    public void start() {
        cancel();
        // The delegates are read on each callback, so swapping or clearing them affects a
        // countdown already running. For example, 60000 ms gives a tick about once per second and
        // onFinish after a minute.
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Set to null so a second cancel() does nothing and start() can tell that no timer is
            // running.
            timer = null;
        }
    }
}

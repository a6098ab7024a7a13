/*
 * Drives a CountdownViewModel's LiveData from an Android CountDownTimer: each tick posts the time
 * left, and the end posts zero and then raises the finished flag.
 */
package com.brilaria.rubik.util;

import android.os.CountDownTimer;

/**
 * The timer of CountdownViewModel: ticks every second into remainingMillis, then sets finished.
 */
public class CountdownViewModel$startCountdown$1 extends CountDownTimer {

    public final CountdownViewModel viewModel;

    public CountdownViewModel$startCountdown$1(long millis, CountdownViewModel viewModel) {
        // The second argument is the tick interval in milliseconds, so the remaining time updates
        // once a second.
        super(millis, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.remainingMillis.setValue(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        viewModel.remainingMillis.setValue(0L);
        viewModel.finished.setValue(Boolean.TRUE);
    }
}

/*
 * A CountDownTimer subclass built with zero duration and zero interval; its final onTick and
 * onFinish both execute throw null, so either raises a NullPointerException if called.
 */
package com.brilaria.rubik.view;

import android.os.CountDownTimer;

///////////////////////////////////////////////////////////////////////////
// 占位的计时器
///////////////////////////////////////////////////////////////////////////

class PlaceholderCountDownTimer extends CountDownTimer {
    protected PlaceholderCountDownTimer() {
        super(0L, 0L);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        throw null;
    }

    @Override
    public final void onFinish() {
        throw null;
    }
}

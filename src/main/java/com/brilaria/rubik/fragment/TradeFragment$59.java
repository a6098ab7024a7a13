/*
 * Five-minute countdown of 300000 ms that ticks every second, with an empty onTick. When it
 * finishes, it disconnects the socket, but only if the activity is alive and the socket is
 * connected. It first logs the close, zeroes connectUseTime and sets noReconnectAuto, then
 * disconnects.
 */
package com.brilaria.rubik.fragment;

import android.os.CountDownTimer;

import com.brilaria.rubik.util.event.EventMG;

class TradeFragment$59 extends CountDownTimer {
    public final TradeFragment fragment;

    public TradeFragment$59(TradeFragment fragment) {
        super(300000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed() && fragment.isSocketConnected()) {
            EventMG.getInstance().trackEvent("socket_close", "app", "response", "socket close at background");
            fragment.connectUseTime = 0;
            fragment.noReconnectAuto = true;
            fragment.disconnectSocket("background 5 min");
        }
    }
}

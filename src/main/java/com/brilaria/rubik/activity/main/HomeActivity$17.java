/*
 * Runnable that evaluates activity.isIpRestriction() and reports the result to the handler as an
 * empty message, 1 when restricted and 0 otherwise. HomeActivity$16 then reacts on the handler's
 * thread.
 */
package com.brilaria.rubik.activity.main;

import android.os.Handler;

class HomeActivity$17 implements Runnable {
    public final HomeActivity activity;
    public final Handler handler;

    public HomeActivity$17(HomeActivity homeActivity, Handler handler) {
        this.activity = homeActivity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        boolean isIpRestriction = activity.isIpRestriction();
        if (isIpRestriction) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }
}

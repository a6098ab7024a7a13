/*
 * Runnable that tracks a connect_socket response carrying message; socketTime is recorded only
 * while resumed is false, so it is not added again after WelcomeActivity$11 has run.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$12
class WelcomeActivity$12 implements Runnable {

    final String message;

    final WelcomeActivity activity;

    WelcomeActivity$12(WelcomeActivity activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!activity.resumed) {
            activity.addTiming("socketTime", System.currentTimeMillis() - activity.socketStartTime, false);
        }
        EventMG.track("connect_socket", "welcome", "response", message, null);
    }
}

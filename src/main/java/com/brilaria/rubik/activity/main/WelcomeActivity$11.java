/*
 * Runnable that sets the activity's resumed flag, records socketTime as milliseconds since
 * socketStartTime and tracks a connect_socket response.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$11
class WelcomeActivity$11 implements Runnable {

    final WelcomeActivity activity;

    WelcomeActivity$11(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Setting resumed here makes WelcomeActivity$12 skip its own socketTime entry if it runs
        // later.
        activity.resumed = true;
        activity.addTiming("socketTime", System.currentTimeMillis() - activity.socketStartTime, false);
        EventMG.track("connect_socket", "welcome", "response", null, null);
    }
}

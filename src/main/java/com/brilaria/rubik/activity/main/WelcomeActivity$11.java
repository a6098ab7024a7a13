package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$11
class WelcomeActivity$11 implements Runnable {

    final WelcomeActivity val$this;

    WelcomeActivity$11(WelcomeActivity activitywelcome) {
        super();
        val$this = activitywelcome;
    }

    /**
     * Socket connect success. Setting resumed keeps the failure runnable from recording socketTime
     * a second time.
     */
    @Override // java.lang.Runnable
    public void run() {
        val$this.resumed = true;
        val$this.addTiming("socketTime", System.currentTimeMillis() - val$this.socketStartTime, false);
        EventMG.track("connect_socket", "welcome", "response", null, null);
    }
}

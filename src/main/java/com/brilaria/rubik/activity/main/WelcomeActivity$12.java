package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$12
class WelcomeActivity$12 implements Runnable {

    final String val$message;

    final WelcomeActivity val$this;

    WelcomeActivity$12(WelcomeActivity activitywelcome, String s) {
        super();
        val$this = activitywelcome;
        val$message = s;
    }

    /**
     * Socket failure. socketTime is recorded only if the success runnable has not set resumed yet;
     * the event is tracked either way.
     */
    @Override // java.lang.Runnable
    public void run() {
        if (!val$this.resumed) {
            val$this.addTiming("socketTime", System.currentTimeMillis() - val$this.socketStartTime, false);
        }
        EventMG.track("connect_socket", "welcome", "response", val$message, null);
    }
}

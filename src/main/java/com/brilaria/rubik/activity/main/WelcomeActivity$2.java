package com.brilaria.rubik.activity.main;

import com.fb.sdk.login.FBController;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$2
class WelcomeActivity$2 implements Runnable {

    final WelcomeActivity this$0;

    WelcomeActivity$2(WelcomeActivity activitywelcome) {
        super();
        this.this$0 = activitywelcome;
    }

    /**
     * Deferred startup work. Any exception goes to Crashlytics and is swallowed. Because one try
     * wraps all steps, a throw skips the ones after it.
     */
    @Override // java.lang.Runnable
    public void run() {
        try {
            this.this$0.initNetWorkReceiver();
            EventMG.logEvent(this.this$0, "AppStart");
            this.this$0.fbController = new FBController();
            this.this$0.fbController.fetchDeferredLink(this.this$0, new WelcomeActivity$3());
            GPManager.getInstance().resolveDynamicLink(
                    this.this$0.getIntent(), this.this$0, new WelcomeActivity$4());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

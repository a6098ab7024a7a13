/*
 * Runnable doing start-up work for the welcome activity. It registers the network receiver and
 * logs AppStart. It then creates the activity's fbController and starts the deferred-link fetch
 * and dynamic-link resolution, with WelcomeActivity$3 and WelcomeActivity$4 as listeners.
 */
package com.brilaria.rubik.activity.main;

import com.fb.sdk.login.FBController;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$2
class WelcomeActivity$2 implements Runnable {

    final WelcomeActivity activity;

    WelcomeActivity$2(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Any exception is only recorded in Crashlytics, so the remaining steps are skipped
        // without stopping start-up; if initNetWorkReceiver throws, no AppStart event is logged.
        try {
            this.activity.initNetWorkReceiver();
            EventMG.logEvent(this.activity, "AppStart");
            this.activity.fbController = new FBController();
            this.activity.fbController.fetchDeferredLink(this.activity, new WelcomeActivity$3());
            GPManager.getInstance().resolveDynamicLink(
                    this.activity.getIntent(), this.activity, new WelcomeActivity$4());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

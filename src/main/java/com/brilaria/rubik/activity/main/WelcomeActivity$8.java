/*
 * Asks GPEventManager for the instance id, passing the application context rather than the
 * activity; the result arrives in WelcomeActivity$8$1.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.firebase.GPEventManager;

class WelcomeActivity$8 implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeActivity$8(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GPEventManager.getInstance().requestInstanceId(RubikApp.instance.getApplicationContext(), new WelcomeActivity$8$1(this));
    }
}

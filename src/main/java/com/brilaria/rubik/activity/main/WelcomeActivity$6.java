/*
 * Push-token listener that ignores the token it receives.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.firebase.INotify;

class WelcomeActivity$6 implements INotify {
    @Override
    public final void onTokenReceived(String token) {
    }

    public WelcomeActivity$6() {
    }
}

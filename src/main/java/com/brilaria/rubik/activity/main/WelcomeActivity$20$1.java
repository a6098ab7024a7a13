/*
 * Push-token listener whose onTokenReceived ignores the token it receives.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.firebase.INotify;

// class WelcomeActivity$20$1
class WelcomeActivity$20$1 implements com.brilaria.rubik.firebase.INotify {

    WelcomeActivity$20$1() {
        super();
    }

    @Override // com.brilaria.rubik.firebase.INotify
    public void onTokenReceived(String s) {
    }
}

/*
 * The fragment posts this 500 ms after a 4001 failure; it shows the server message as an alert
 * toast through the app instance.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;

class WithDrawThailandFragment$12 implements Runnable {

    public final String message;

    public WithDrawThailandFragment$12(String message) {
        this.message = message;
    }

    @Override 
    public void run() {
        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, this.message);
    }
}

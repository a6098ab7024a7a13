/*
 * Handler callback paired with HomeActivity$17: message 1 shows the network error dialog and other
 * codes are ignored. It returns false, so the Handler's own handleMessage still runs.
 */
package com.brilaria.rubik.activity.main;

import android.os.Handler;
import android.os.Message;

class HomeActivity$16 implements Handler.Callback {
    public final HomeActivity activity;

    public HomeActivity$16(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            HomeActivity.showNetErrorDialog(activity);
        }
        return false;
    }
}

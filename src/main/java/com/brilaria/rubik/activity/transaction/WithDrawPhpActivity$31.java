/*
 * Runnable that shows the stored message as an app-wide toast with the alert icon through
 * RubikApp.instance. This lets the toast be queued to run later.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;

class WithDrawPhpActivity$31 implements Runnable {
    public final String message;

    public WithDrawPhpActivity$31(String str) {
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, this.message);
    }
}

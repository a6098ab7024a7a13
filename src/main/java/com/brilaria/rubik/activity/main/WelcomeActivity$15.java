/*
 * Runnable that shows the country-restriction dialog. It sets netErrorShown first, which makes
 * WelcomeActivity$14 ignore later version results. It then shows a WidgetDialogCountryError whose
 * button listener WelcomeActivity$18 exits the app. If building or showing the dialog throws,
 * finishAll and exitApp run at once.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogCountryError;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$15
class WelcomeActivity$15 implements java.lang.Runnable {

    final WelcomeActivity activity;

    WelcomeActivity$15(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.netErrorShown = true;
                WidgetDialogCountryError dialog = new WidgetDialogCountryError(activity);
                dialog.initValues(new WelcomeActivity$18(activity));
                dialog.showDialog();
                EventMG.track("showLimitDialog", "welcome", "loadComplete", null, null);
            }
        } catch (Exception e) {
            activity.finishAll();
            RubikApp.instance.exitApp(activity);
        }
    }
}

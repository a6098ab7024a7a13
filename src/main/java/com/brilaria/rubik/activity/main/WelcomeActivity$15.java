package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogCountryError;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$15
class WelcomeActivity$15 implements java.lang.Runnable {

    final WelcomeActivity val$this;

    WelcomeActivity$15(WelcomeActivity activitywelcome) {
        super();
        val$this = activitywelcome;
    }

    /**
     * Shows the country-limit dialog. netErrorShown is set first so the version callbacks stop
     * acting. If building or showing the dialog throws, the app exits instead.
     */
    @Override // java.lang.Runnable
    public void run() {
        try {
            if (!val$this.isDestroyed() && !val$this.isFinishing()) {
                val$this.netErrorShown = true;
                WidgetDialogCountryError dialog = new WidgetDialogCountryError(val$this);
                dialog.initValues(new WelcomeActivity$18(val$this));
                dialog.showDialog();
                EventMG.track("showLimitDialog", "welcome", "loadComplete", null, null);
            }
        } catch (Exception e) {
            val$this.finishAll();
            RubikApp.instance.exitApp(val$this);
        }
    }
}

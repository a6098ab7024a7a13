/*
 * Fetches the device advertising id on a worker thread and hands the result back to the home
 * screen on the UI thread. If the lookup fails, an error event is logged and an empty id is passed
 * on, so the UI-thread step runs on success and on failure alike.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.AdvertisingIdClient;

class HomeActivity$24 implements Runnable {

    public final HomeActivity activity;

    public HomeActivity$24(HomeActivity homeactivity) {
        activity = homeactivity;
    }

    @Override
    public void run() {
        // Stays null only until one of the paths below sets it; the finally block then passes
        // whatever value it holds.
        String adId = null;
        try
        {
            // This blocking lookup is why the code runs as a Runnable and not on the UI thread; a
            // null result also ends up in the catch below.
            AdvertisingIdClient.AdInfo adinfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
            if (!adinfo.isLimitAdTrackingEnabled())
            {
                adId = HomeActivity.normalizeGaid(adinfo.getId());
            } else
            {
                adId = HomeActivity.normalizeGaid(adinfo.getId());
            }
        }
        catch(Exception exception)
        {
            // An empty id tells the UI-thread step that no advertising id could be read.
            adId = "";
            EventMG.getInstance().getClass();
            EventMG.sendEvent("gaid", "welcome", "response", "error", null);
        }
        finally
        {
            // Runs after both the try and the catch, so the home screen always gets a result,
            // possibly empty.
            activity.runOnUiThread(new HomeActivity$24$1(this, adId));
        }
    }

}

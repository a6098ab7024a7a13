/*
 * Looks up the device advertising id, saves it and records whether the device is a tablet. It then
 * always posts WelcomeActivity$5$1 to the UI thread to continue startup. A failed lookup stores an
 * empty id and reports a "gaid" error instead of blocking startup.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.AdvertisingIdClient;

    class WelcomeActivity$5 implements Runnable {

        public final WelcomeActivity activity;

        public final long startTime;

        public WelcomeActivity$5(WelcomeActivity activity, long startTime) {
            this.activity = activity;
            this.startTime = startTime;
        }

        @Override
        public final void run() {
            try {
                AdvertisingIdClient.AdInfo info = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
                // Both branches save the id, so the limit-ad-tracking setting does not change what
                // is stored.
                if (!info.isLimitAdTrackingEnabled()) {
                    WelcomeActivity.saveDeviceAdId(info.getId());
                } else {
                    WelcomeActivity.saveDeviceAdId(info.getId());
                }
                WelcomeActivity.saveIsPad(activity);
            } catch (Exception e) {
                // An empty id is stored on any exception. saveIsPad is skipped in that case,
                // because it comes after the failing call.
                WelcomeActivity.saveDeviceAdId("");
                EventMG.getInstance().track("gaid", "welcome", "response", "error", (String) null);
            } finally {
                // In finally, so startup continues whether or not the lookup worked.
                activity.runOnUiThread(new WelcomeActivity$5$1(this));
            }
        }
    }

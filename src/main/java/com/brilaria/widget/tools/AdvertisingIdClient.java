/*
 * Wraps the Google Play services advertising id lookup. getAdvertisingIdInfo asks the library for
 * the id and the limit-ad-tracking flag, then copies both into an AdInfo value.
 */
package com.brilaria.widget.tools;

import android.content.Context;

/**
 * The advertising id through Google Play services. Must run off the main thread; throws when
 * Play services is missing.
 */
public class AdvertisingIdClient {

    /**
     * Immutable holder, so callers never depend on the Play services Info class.
     */
    public static final class AdInfo {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public AdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    /**
     * Any exception from the library call is passed on to the caller unchanged.
     */
    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }
}

/*
 * Lazily created singleton for the Firebase Cloud Messaging push token and dynamic link
 * attribution. Both token methods return the cached token at once, loading it from SharePTools
 * when the cache is empty, and start an asynchronous getToken whose listener stores and reports a
 * newer token. The returned value can therefore be outdated, or empty on first use.
 * resolveDynamicLink stores the link listener and leaves parsing to its success listener.
 */
package com.brilaria.rubik.firebase;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brilaria.common.lang.SharePTools;

public class GPManager {
    public static int requestCode = 0x1001;
    public static GPManager instance;
    public String pushToken;
    /**
     * Set true by the link success listener after a delivery; from then on, further links are
     * skipped.
     */
    public boolean linkHandled;
    public  INotify notifyListener;
    public  IGPLinkInterface linkListener;
  public static GPManager getInstance() {
        if (instance == null) {
            instance = new GPManager();
        }
        return instance;
    }
    public final String getPushToken(){
        if (TextUtils.isEmpty(pushToken)){
            pushToken = SharePTools.get("","AppFirebaseMessagePushToken");
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new GPManager$1(this));
        return pushToken;
    }

    public final String fetchPushToken(INotify notifier) {
        if (TextUtils.isEmpty(pushToken)){
            pushToken = SharePTools.get("","AppFirebaseMessagePushToken");
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new GPManager$2(this, notifier));
        return pushToken;
    }

    /**
     * For a link ending in ?source=ads&campaign=spring it returns "ads&spring". It returns null
     * when there is no '?' or when either value is missing or empty. A repeated parameter keeps
     * its last value, and a value containing '=' is cut at that '='.
     */
    public static String extractSourceCampaign(GPManager manager, String link) {
        String source = null;
        String campaign = null;
        String result = null;
        if (TextUtils.isEmpty(link)){
            return null;
        }
        try {
            // With more than one '?', only the text between the first and second '?' is scanned.
            String[] split = link.split("\\?");
            // reads the source and campaign query parameters
            if (split.length > 1) {
                String[] queryParams = split[1].split("&");
                for (String s : queryParams) {
                    String[] sp = s.split("=");
                    if (sp.length > 1) {
                        if ("source".equals(sp[0])) {
                            source = sp[1];
                        }
                        if ("campaign".equals(sp[0])) {
                            campaign = sp[1];
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(campaign)) {
                result = source + "&" + campaign;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public final void resolveDynamicLink(Intent intent, Activity activity, IGPLinkInterface linkListener) {
        // Stored before the request starts, so the success listener reads this listener when the
        // link resolves.
        this.linkListener = linkListener;
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity, new GPManager$4(this))
                .addOnFailureListener(activity, new GPManager$3());
    }

}

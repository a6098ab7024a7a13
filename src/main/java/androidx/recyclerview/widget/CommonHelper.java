package androidx.recyclerview.widget;

import com.brilaria.rubik.util.AppHelper;

/**
 * The country and event-log helpers under the names the withdraw dialogs use; both run through
 * AppHelper.
 */
public final class CommonHelper {

    public static String getCountry() {
        return AppHelper.getCountry();
    }

    public static void trackEvent(String event, String page, String type, String remark, String extra) {
        AppHelper.logEvent(event, page, type, remark, extra);
    }
}

package androidx.recyclerview.widget;

/**
 * The country and event-log helpers under the names the withdraw dialogs use; both run through
 * a_2.
 */
public final class CommonHelper {

    public static String getCountry() {
        return a_2.i();
    }

    public static void trackEvent(String event, String page, String type, String remark, String extra) {
        a_2.C(event, page, type, remark, extra);
    }
}

/*
 * Stateless static pass-throughs: each method hands its arguments unchanged to one AppHelper
 * method and returns that method's result.
 */
package helper;

import android.content.res.Resources;
import android.os.Bundle;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;

/**
 * The event log, the country, toasts, bundles and remark texts under the names the deposit
 * screens use; each runs through AppHelper.
 */
public final class AnalyticsReporter {

    public static void reportEvent(String event, String page, String type, String remark, String extra) {
        AppHelper.logEvent(event, page, type, remark, extra);
    }

    /**
     * Makes the same call as reportEvent, so the two names are interchangeable.
     */
    public static void logEvent(String event, String page, String type, String remark, String extra) {
        AppHelper.logEvent(event, page, type, remark, extra);
    }

    public static String getCurrentCountry() {
        return AppHelper.getCountry();
    }

    public static void showToast(Resources resources, int resId, ToastUtils toastUtils) {
        AppHelper.showAlert(resources, resId, toastUtils);
    }

    public static Bundle bundleOf(String key, String value) {
        return AppHelper.bundleOf(key, value);
    }

    /**
     * bundleOfTwo and buildBundle both make the same four-argument AppHelper.bundleOf call.
     */
    public static Bundle bundleOfTwo(String key1, String value1, String key2, String value2) {
        return AppHelper.bundleOf(key1, value1, key2, value2);
    }

    public static Bundle buildBundle(String key1, String value1, String key2, String value2) {
        return AppHelper.bundleOf(key1, value1, key2, value2);
    }

    /** padLeft("0", 5) gives "05". */
    public static String padLeft(String prefix, long value) {
        return AppHelper.join(prefix, value);
    }

    /**
     * Hands the three parts in this order to AppHelper.join.
     */
    public static String buildFailureText(String prefix, Object value, Object eventMG) {
        return AppHelper.join(prefix, value, eventMG);
    }

    /**
     * The caller's StringBuilder is passed on as it is, along with the exception and eventMG; the
     * returned text comes from AppHelper.appendMessage.
     */
    public static String appendException(Exception e, StringBuilder text, Object eventMG) {
        return AppHelper.appendMessage(e, text, eventMG);
    }
}

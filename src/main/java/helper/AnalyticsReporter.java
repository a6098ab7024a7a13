package helper;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.recyclerview.widget.a_2;

import com.brilaria.rubik.util.ToastUtils;

/**
 * The event log, the country, toasts, bundles and remark texts under the names the deposit
 * screens use; each runs through a_2.
 */
public final class AnalyticsReporter {

    public static void reportEvent(String event, String page, String type, String remark, String extra) {
        a_2.C(event, page, type, remark, extra);
    }

    public static void logEvent(String event, String page, String type, String remark, String extra) {
        a_2.C(event, page, type, remark, extra);
    }

    public static String getCurrentCountry() {
        return a_2.i();
    }

    public static void showToast(Resources resources, int resId, ToastUtils toastUtils) {
        a_2.z(resources, resId, toastUtils);
    }

    public static Bundle bundleOf(String key, String value) {
        return a_2.d(key, value);
    }

    public static Bundle bundleOfTwo(String key1, String value1, String key2, String value2) {
        return a_2.e(key1, value1, key2, value2);
    }

    public static Bundle buildBundle(String key1, String value1, String key2, String value2) {
        return a_2.e(key1, value1, key2, value2);
    }

    /** padLeft("0", 5) gives "05". */
    public static String padLeft(String prefix, long value) {
        return a_2.r(prefix, value);
    }

    public static String buildFailureText(String prefix, Object value, Object eventMG) {
        return a_2.s(prefix, value, eventMG);
    }

    public static String appendException(Exception e, StringBuilder text, Object eventMG) {
        return a_2.o(e, text, eventMG);
    }
}

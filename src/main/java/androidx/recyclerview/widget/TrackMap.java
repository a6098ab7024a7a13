package androidx.recyclerview.widget;

import com.brilaria.rubik.util.AppHelper;

/**
 * The event log under the name the withdraw selection dialogs use; runs through AppHelper.
 */
public final class TrackMap {

    public static void buttonEvent(String event, String page, String type, String remark, String extra) {
        AppHelper.logEvent(event, page, type, remark, extra);
    }
}

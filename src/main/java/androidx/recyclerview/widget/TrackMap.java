package androidx.recyclerview.widget;

/**
 * The event log under the name the withdraw selection dialogs use; runs through a_2.
 */
public final class TrackMap {

    public static void buttonEvent(String event, String page, String type, String remark, String extra) {
        a_2.C(event, page, type, remark, extra);
    }
}

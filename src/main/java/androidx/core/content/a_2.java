package androidx.core.content;

import android.widget.PopupWindow;

/**
 * API 22 popup setting used by the trade screen (an app class, not part of androidx).
 */
public final class a_2 {

    /** Lets the popup lie outside the decor, over the system bars. */
    public static void b(PopupWindow popupWindow) {
        popupWindow.setAttachedInDecor(false);
    }
}

/*
 * Reads the screen width and height in pixels from the system display metrics, not from any
 * particular context's resources.
 */
package com.brilaria.widget.tools;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public class SystemManageTools {

    public static int Width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int Height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

/*
 * Returns the navigation bar height in pixels when the display's real height exceeds its usable
 * height by more than that height minus 10, and otherwise returns 0.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

public class NavigationBarUtil {

    public static int getNavigationBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        // With a bar height of 126, a gap of 126 passes 126 > 116 and returns 126, while a gap of
        // 0 returns 0.
        return realSize.y - size.y > navigationBarHeight - 10 ? navigationBarHeight : 0;
    }

}

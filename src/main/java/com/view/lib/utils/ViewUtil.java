package com.view.lib.utils;

import android.content.Context;

public class ViewUtil {

    /**
     * dp to px, rounded: 16 dp at density 3 gives 48 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px to dp, rounded: 48 px at density 3 gives 16 dp.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

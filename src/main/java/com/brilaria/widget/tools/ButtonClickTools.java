package com.brilaria.widget.tools;

import android.util.SparseArray;

/**
 * Drops a second tap that comes too soon. With an id the window is kept per view id, so a fast
 * tap on another view still passes.
 */
public class ButtonClickTools {

    private static final long INTERVAL = 500;
    private static final SparseArray<Long> lastClicks = new SparseArray<>();
    private static long lastClick;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }

    public static synchronized boolean isFastDoubleClick(int id) {
        long now = System.currentTimeMillis();
        Long last = lastClicks.get(id);
        boolean fast = last != null && now - last < INTERVAL;
        lastClicks.put(id, now);
        return fast;
    }
}

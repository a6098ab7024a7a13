/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: runs work on the
 * main thread. */
package com.cashfree.pg.core.api.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

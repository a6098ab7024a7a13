/* Stand-in for the Cashfree PG SDK (base), which no registry here serves: the SDK's logger,
 * writing to logcat. */
package com.cashfree.pg.base.logger;

import android.util.Log;

public class CFLoggerService {
    private static final CFLoggerService INSTANCE = new CFLoggerService();

    public static CFLoggerService getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

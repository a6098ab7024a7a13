/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: the order and callback of
 * one transaction, and the installed Paytm app's version. */
package com.paytm.pgsdk;

import android.content.Context;

public class TransactionManager {
    public PaytmPaymentTransactionCallback mPaymentTransactionCallback;
    public PaytmOrder paytmOrder;

    /** The installed Paytm app's version name, or null when it is not installed. */
    public static String getPaytmVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("net.one97.paytm", 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** Compares dotted version numbers: negative, 0 or positive. An empty one counts as oldest. */
    public static int versionCompare(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second == null || second.isEmpty() ? 0 : -1;
        }
        if (second == null || second.isEmpty()) {
            return 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return Integer.signum(x - y);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/* Stand-in for the Cashfree PG SDK (base), which no registry here serves: text checks. */
package com.cashfree.pg.base.util;

public class CFTextUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}

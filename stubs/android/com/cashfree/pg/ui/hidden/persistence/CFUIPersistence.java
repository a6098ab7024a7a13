/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: keeps the
 * checkout configuration for the running process. */
package com.cashfree.pg.ui.hidden.persistence;

import java.util.HashMap;
import java.util.Map;

public class CFUIPersistence {
    public static final CFUIPersistence INSTANCE = new CFUIPersistence();

    public final Storage storage = new Storage();

    public static class Storage {
        private final Map<String, String> values = new HashMap<>();

        public synchronized void putString(String key, String value) {
            values.put(key, value);
        }

        public synchronized String getString(String key) {
            return values.get(key);
        }
    }
}

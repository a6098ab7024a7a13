/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: the id of the
 * current checkout request. */
package com.cashfree.pg.core.api.persistence;

import java.util.UUID;

public class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    private final String requestId = UUID.randomUUID().toString();

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public String getRequestId() {
        return requestId;
    }
}

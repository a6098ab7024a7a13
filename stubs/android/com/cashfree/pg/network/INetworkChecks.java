/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: tells whether the
 * network can be used. */
package com.cashfree.pg.network;

public interface INetworkChecks {
    boolean isNetworkConnected();
}

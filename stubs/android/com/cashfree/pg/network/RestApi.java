/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: the HTTP method of a
 * request. */
package com.cashfree.pg.network;

public interface RestApi {
    String getMethod();
}

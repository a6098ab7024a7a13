/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: the content types
 * of requests. */
package com.cashfree.pg.network;

public enum ContentType {
    APPLICATION_JSON
}

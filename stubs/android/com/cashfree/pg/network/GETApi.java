/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: a GET request. */
package com.cashfree.pg.network;

public class GETApi implements RestApi {
    @Override
    public String getMethod() {
        return "GET";
    }
}

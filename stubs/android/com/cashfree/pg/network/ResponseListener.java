/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: the outcome of a
 * request. */
package com.cashfree.pg.network;

public interface ResponseListener {
    void onResponse(byte[] response);

    void onError(byte[] response);

    void onErrorAfterRetry();

    void onNetworkNotConnected();

    void onRequestCancelled();

    void onStart();

    void onFinish();
}

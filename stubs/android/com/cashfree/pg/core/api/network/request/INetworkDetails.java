/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: the headers
 * the SDK's requests carry. */
package com.cashfree.pg.core.api.network.request;

import java.util.Map;

public interface INetworkDetails {
    Map<String, String> getDefaultHeaders();
}

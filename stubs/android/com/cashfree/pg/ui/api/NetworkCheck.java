/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the network check of
 * the SDK's own requests; it lets them go ahead and leaves failures to the request. */
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.network.INetworkChecks;

public class NetworkCheck implements INetworkChecks {
    private final INetworkDetails networkDetails;
    private final int source;

    public NetworkCheck(INetworkDetails networkDetails, int source) {
        this.networkDetails = networkDetails;
        this.source = source;
    }

    @Override
    public boolean isNetworkConnected() {
        return true;
    }
}

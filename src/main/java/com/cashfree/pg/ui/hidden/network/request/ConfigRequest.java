/*
 * Builds and starts the GET request that fetches an order's checkout config for the session token.
 */
package com.cashfree.pg.ui.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;
import com.cashfree.pg.network.RestApi;
import com.cashfree.pg.ui.api.NetworkCheck;

import java.util.concurrent.ExecutorService;

public class ConfigRequest extends NetworkRequest {

    public ConfigRequest(String instanceName, ContentType contentType, RestApi restApi, ExecutorService executorService) {
        super(instanceName, contentType, restApi, executorService);
    }


    /**
     * Network checks and the listener are set before execute so that both apply to this call.
     */
    public final void fetchConfig(CFSession cfSession, INetworkDetails provider, ResponseListener configResponseListener) {

        setNetworkChecks(new NetworkCheck(provider, 18));

        setResponseListener(configResponseListener);

        // The environment picks the sandbox or the production base; a token abc gives the path
        // orders/abc/config appended to it.
        String baseURL = cfSession.getCFEnvironment() == CFSession.Environment.SANDBOX ? "https://sandbox.cashfree.com/pg/" : "https://api.cashfree.com/pg/";
        String path = "orders/" + cfSession.getToken() + "/config";

        super.execute(baseURL + path, null, provider.getDefaultHeaders());
    }
}

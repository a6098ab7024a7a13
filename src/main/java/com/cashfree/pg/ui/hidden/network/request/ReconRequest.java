/*
 * Builds and starts the GET request that fetches reconciliation data for the current order, keyed
 * by the session token and the stored request id.
 */
package com.cashfree.pg.ui.hidden.network.request;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.ResponseListener;
import com.cashfree.pg.network.RestApi;
import com.cashfree.pg.ui.api.NetworkCheck;

import java.util.concurrent.ExecutorService;

public class ReconRequest extends NetworkRequest {

    public ReconRequest(String instanceName, ContentType contentType, RestApi restApi, ExecutorService executorService) {
        super(instanceName, contentType, restApi, executorService);
    }


    /**
     * Installs network checks and the listener before execute, so both are in effect for this
     * request.
     */
    public final void fetchRecon(CFSession cfSession, INetworkDetails provider, ResponseListener configResponseListener) {

        setNetworkChecks(new NetworkCheck(provider, 18));
        setResponseListener(configResponseListener);

        // token + requestId

        String baseURL = cfSession.getCFEnvironment() == CFSession.Environment.SANDBOX ? "https://sandbox.cashfree.com/pg/" : "https://api.cashfree.com/pg/";
        // No separator is added: token abc with request id 42 gives the path view/recon/abc42.
        String orderData = cfSession.getToken() + CFPersistence.getInstance().getRequestId();
        String path = "view/recon/" + orderData;

        super.execute(baseURL + path, null, provider.getDefaultHeaders());
    }
}

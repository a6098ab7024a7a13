/* Stand-in for the Cashfree PG SDK (network), which no registry here serves: one HTTP request
 * run on the given executor; the outcome goes to the response listener. */
package com.cashfree.pg.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class NetworkRequest {
    private final RestApi restApi;
    private final ExecutorService executorService;
    private INetworkChecks networkChecks;
    private ResponseListener responseListener;

    public NetworkRequest(String instanceName, ContentType contentType, RestApi restApi, ExecutorService executorService) {
        this.restApi = restApi;
        this.executorService = executorService;
    }

    public void setNetworkChecks(INetworkChecks networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void execute(String url, Map<String, String> body) {
        execute(url, body, null);
    }

    /** body is unused by GET requests, the only ones the SDK sends here. */
    public void execute(String url, Map<String, String> body, Map<String, String> headers) {
        executorService.execute(() -> {
            ResponseListener listener = responseListener;
            if (networkChecks != null && !networkChecks.isNetworkConnected()) {
                listener.onNetworkNotConnected();
                return;
            }
            listener.onStart();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(restApi.getMethod());
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                int code = connection.getResponseCode();
                InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                }
                connection.disconnect();
                if (code / 100 == 2) {
                    listener.onResponse(out.toByteArray());
                } else {
                    listener.onError(out.toByteArray());
                }
            } catch (Exception e) {
                listener.onErrorAfterRetry();
            }
            listener.onFinish();
        });
    }
}

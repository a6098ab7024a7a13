/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: uploads a
 * payment event. There is no Cashfree log server here, so an upload never succeeds: the result
 * action hears false and the stored rows stay. */
package com.cashfree.pg.cf_analytics.handler;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.cf_analytics.network.request.SDKLogRequest;
import com.cashfree.pg.network.INetworkChecks;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class CFSdkUtilLogHandler {
    public final LogSender logSender;
    private final IAction onUploaded;

    public CFSdkUtilLogHandler(SDKLogRequest request, ExecutorService executorService, INetworkChecks networkChecks, IAction onUploaded) {
        this.logSender = new LogSender(executorService);
        this.onUploaded = onUploaded;
    }

    public static class LogSender {
        private final ExecutorService executorService;

        LogSender(ExecutorService executorService) {
            this.executorService = executorService;
        }

        public void send(SDKLogRequest request, Map<String, String> headers, CFSdkUtilLogHandler handler, INetworkChecks networkChecks) {
            executorService.execute(() -> handler.onUploaded.onResult(Boolean.FALSE));
        }
    }
}

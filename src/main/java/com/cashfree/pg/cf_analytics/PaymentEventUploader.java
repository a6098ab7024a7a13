package com.cashfree.pg.cf_analytics;

import android.content.Context;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.cf_analytics.database.CFDbEvent;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;
import com.cashfree.pg.cf_analytics.event.CFAnalyticsEvent;
import com.cashfree.pg.cf_analytics.event.CFPaymentEvent;
import com.cashfree.pg.cf_analytics.handler.CFSdkUtilLogHandler;
import com.cashfree.pg.cf_analytics.network.request.SDKLogRequest;
import com.cashfree.pg.network.INetworkChecks;
import com.cashfree.pg.network.NetworkConnectivityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads stored payment events together with their user events and exceptions,
 * and reports network connectivity for a context.
 */
public final class PaymentEventUploader implements CFAnalyticsService.OnComplete, IAction, INetworkChecks {
    public final Object serviceOrContext;

    public PaymentEventUploader(Object serviceOrContext) {
        this.serviceOrContext = serviceOrContext;
    }

    /**
     * This receives the list built by AnalyticsDatabaseTask's default operation. Here
     * serviceOrContext must be a CFAnalyticsService, while isNetworkConnected casts the same field
     * to Context. So one instance can serve only one of the two roles.
     */
    public void onResult(Serializable serializable) {
        List<PaymentEvent> list = (List) serializable;
        CFAnalyticsService service = (CFAnalyticsService) this.serviceOrContext;
        
        if (list.size() > 0) {
        	// Send each stored payment event as an SDK log request
            for (PaymentEvent event : list) {
                // Each event gets its own deleter, so a successful upload deletes exactly that
                // event's rows.
                PaymentEventDeleter deleter = new PaymentEventDeleter(service, event);
                String orderToken = event.id;

                CFPaymentEvent paymentEvent = new CFPaymentEvent(
                    event.environment, 
                    orderToken, 
                    event.releaseVersion, 
                    event.sdkVersion, 
                    event.source, 
                    event.requestId, 
                    event.timestamp, 
                    event.contexts
                );


                ArrayList<CFAnalyticsEvent> analyticsEvents = new ArrayList();
                for (CFDbEvent userEvent : (ArrayList<CFDbEvent>) event.userEvents) {
                    Context context = service.context;
                    CFAnalyticsEvent analyticsEvent = new CFAnalyticsEvent(userEvent.name, null, orderToken, context);
                    analyticsEvent.id = userEvent.id;
                    analyticsEvent.networkType = userEvent.networkType;
                    analyticsEvent.timestamp = userEvent.timestamp;
                    analyticsEvent.freeRam = userEvent.freeRam;

                    HashMap params = new HashMap();
                    try {
                        // extra_params is stored as JSON text, and every value is read back as a
                        // string. If the text is null or not a JSON object, the error is
                        // swallowed. The event is then sent with whatever keys were read before
                        // the failure, possibly none.
                        JSONObject extraParams = new JSONObject(userEvent.extraParams);
                        Iterator keys = extraParams.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            params.put(key, extraParams.getString(key));
                        }
                    } catch (Exception e) {
                        CFLoggerService.getInstance().getClass();
                    }
                    analyticsEvent.params = params;
                    analyticsEvents.add(analyticsEvent);
                }
                paymentEvent.events = analyticsEvents;
                paymentEvent.exceptions = event.exceptions;

                SDKLogRequest request = new SDKLogRequest(paymentEvent);

                HashMap headers = new HashMap();
                // orderToken is the payment event's _id, the same value the deleter uses to delete
                // its rows.
                headers.put("orderToken", event.id);

                // The handler gets the deleter, which deletes the stored rows only when it is
                // called with true.
                CFSdkUtilLogHandler logHandler = new CFSdkUtilLogHandler(request, service.database.executorService, service.networkChecks, deleter);
                logHandler.logSender.send(request, headers, logHandler, service.networkChecks);
            }
        }
    }

    public boolean isNetworkConnected() {
        return NetworkConnectivityUtil.isNetworkConnected((Context) this.serviceOrContext);
    }
}

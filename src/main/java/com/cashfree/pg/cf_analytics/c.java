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
public final class c implements CFAnalyticsService.OnComplete, IAction, INetworkChecks {
    public final Object a;

    public c(Object obj) {
        this.a = obj;
    }

    /**
     * This receives the list built by a_2's default operation. Here a must be a
     * CFAnalyticsService, while isNetworkConnected casts the same field to Context. So one
     * instance can serve only one of the two roles.
     */
    public void onResult(Serializable serializable) {
        List<PaymentEvent> list = (List) serializable;
        CFAnalyticsService CFAnalyticsService = (CFAnalyticsService) this.a;
        
        if (list.size() > 0) {
        	// Send each stored payment event as an SDK log request
            for (PaymentEvent event : list) {
                // Each event gets its own e, so a successful upload deletes exactly that event's
                // rows.
                e CFPaymentEventDeleter = new e(CFAnalyticsService, event);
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


                ArrayList<CFAnalyticsEvent> arrayList = new ArrayList();
                for (CFDbEvent event2 : (ArrayList<CFDbEvent>) event.userEvents) {
                    Context context2 = CFAnalyticsService.context;
                    CFAnalyticsEvent CFAnalyticsEvent = new CFAnalyticsEvent(event2.name, null, orderToken, context2);
                    CFAnalyticsEvent.id = event2.id;
                    CFAnalyticsEvent.networkType = event2.networkType;
                    CFAnalyticsEvent.timestamp = event2.timestamp;
                    CFAnalyticsEvent.freeRam = event2.freeRam;

                    HashMap hashMap = new HashMap();
                    try {
                        // extra_params is stored as JSON text, and every value is read back as a
                        // string. If the text is null or not a JSON object, the error is
                        // swallowed. The event is then sent with whatever keys were read before
                        // the failure, possibly none.
                        JSONObject jSONObject = new JSONObject(event2.extraParams);
                        Iterator keys = jSONObject.keys();
                        while (keys.hasNext()) {
                            String str = (String) keys.next();
                            hashMap.put(str, jSONObject.getString(str));
                        }
                    } catch (Exception e) {
                        CFLoggerService.getInstance().getClass();
                    }
                    CFAnalyticsEvent.params = hashMap;
                    arrayList.add(CFAnalyticsEvent);
                }
                paymentEvent.events = arrayList;
                paymentEvent.exceptions = event.exceptions;

                SDKLogRequest SDKLogRequest = new SDKLogRequest(paymentEvent);

                HashMap hashMap2 = new HashMap();
                // orderToken is the payment event's _id, the same value e uses to delete its rows.
                hashMap2.put("orderToken", event.id);

                // The handler gets e. e deletes the stored rows only when it is called with true.
                CFSdkUtilLogHandler CFSdkUtilLogHandler = new CFSdkUtilLogHandler(SDKLogRequest, CFAnalyticsService.database.executorService, CFAnalyticsService.networkChecks, CFPaymentEventDeleter);
                CFSdkUtilLogHandler.logSender.send(SDKLogRequest, hashMap2, CFSdkUtilLogHandler, CFAnalyticsService.networkChecks);
            }
        }
    }

    public boolean isNetworkConnected() {
        return NetworkConnectivityUtil.isNetworkConnected((Context) this.a);
    }
}

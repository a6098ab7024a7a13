/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: the SDK's analytics
 * upload: its store, the network check its uploads use and its context. */
package com.cashfree.pg.cf_analytics;

import android.content.Context;

import com.cashfree.pg.network.INetworkChecks;

public class CFAnalyticsService {
    /** Told of a finished step of the upload. */
    public interface OnComplete {
    }

    public final CFAnalyticsDatabase database;
    public final INetworkChecks networkChecks;
    public final Context context;

    public CFAnalyticsService(Context context, INetworkChecks networkChecks) {
        this.context = context;
        this.database = new CFAnalyticsDatabase(context);
        this.networkChecks = networkChecks;
    }
}

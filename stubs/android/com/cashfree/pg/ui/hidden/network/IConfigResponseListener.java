/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: receives the
 * checkout configuration. */
package com.cashfree.pg.ui.hidden.network;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.network.response.models.ConfigResponse;

public interface IConfigResponseListener {
    void onConfigReceived(ConfigResponse config);

    void onConfigFailure(CFErrorResponse errorResponse);
}

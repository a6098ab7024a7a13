/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: receives the
 * reconciled state of a transaction. */
package com.cashfree.pg.ui.hidden.network;

import com.cashfree.pg.ui.hidden.network.response.models.ReconResponse;

public interface IReconResponseListener {
    void onReconReceived(ReconResponse reconResponse);

    void onReconFailure();
}

/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the reconciled
 * state of a transaction. */
package com.cashfree.pg.ui.hidden.network.response.models;

import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;

public class ReconResponse implements ISerializable {
    public String orderId;
    public TxnState txnState;
}

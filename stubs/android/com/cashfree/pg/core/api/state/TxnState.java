/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: the states of a
 * transaction. */
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS, PENDING, FAILED, CANCELLED, USER_DROPPED
}

/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the states of an
 * order. */
package com.cashfree.pg.ui.hidden.utils;

public enum OrderStatus {
    ACTIVE, PAID, EXPIRED
}

/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the payment
 * option groups of the configuration, named as its JSON keys. */
package com.cashfree.pg.ui.hidden.utils;

public enum TransactionPaymentModes {
    NET_BANKING, Wallet, Paypal, PAY_LATER
}

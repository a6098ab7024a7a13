/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the payment modes a
 * checkout may offer. */
package com.cashfree.pg.ui.api;

public class CFPaymentComponent {
    public enum CFPaymentModes {
        CARD, UPI, NB, WALLET, EMI, PAY_LATER, PAYPAL
    }
}

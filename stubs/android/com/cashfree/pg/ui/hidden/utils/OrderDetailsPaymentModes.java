/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the payment
 * modes an order names, in the order EnabledModes maps them (cards, net banking, UPI, PayPal, pay
 * later). */
package com.cashfree.pg.ui.hidden.utils;

public enum OrderDetailsPaymentModes {
    cc, dc, ccc, ppc, nb, upi, paypal, paylater
}

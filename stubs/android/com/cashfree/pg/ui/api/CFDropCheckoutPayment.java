/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: a drop-in checkout;
 * the handlers in the tree only take it as a parameter. */
package com.cashfree.pg.ui.api;

public class CFDropCheckoutPayment {
}

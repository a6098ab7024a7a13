/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: the app only takes this
 * class's lock. */
package com.paytm.pgsdk;

public class PaytmUtility {
}

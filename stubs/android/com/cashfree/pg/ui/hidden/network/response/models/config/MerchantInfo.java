/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the
 * merchant shown on the checkout. */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.cashfree.pg.ui.hidden.network.response.ISerializable;

public class MerchantInfo implements ISerializable {
    public String merchantName;
    public String merchantLogo;
}

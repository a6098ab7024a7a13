/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: marks the response
 * models. */
package com.cashfree.pg.ui.hidden.network.response;

public interface ISerializable {
}

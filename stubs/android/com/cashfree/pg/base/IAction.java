/* Stand-in for the Cashfree PG SDK (base), which no registry here serves: a callback with one
 * result. */
package com.cashfree.pg.base;

import java.io.Serializable;

public interface IAction {
    void onResult(Serializable result);
}

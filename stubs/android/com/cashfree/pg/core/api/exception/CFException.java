/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: a checkout
 * that cannot start. */
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}

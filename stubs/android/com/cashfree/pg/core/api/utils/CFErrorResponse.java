/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: why a checkout
 * or request failed. */
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String status;
    private final String code;
    private final String message;

    public CFErrorResponse(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

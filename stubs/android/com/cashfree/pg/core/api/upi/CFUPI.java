/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: the UPI payment mode
 * of a checkout. */
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFException;

public class CFUPI {
    public enum Mode {
        INTENT, COLLECT
    }

    private final Mode mode;
    private final String upiId;

    private CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public Mode getMode() {
        return mode;
    }

    public String getUPIID() {
        return upiId;
    }

    public static class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public CFUPIBuilder setUPIID(String upiId) {
            this.upiId = upiId;
            return this;
        }

        public CFUPI build() throws CFException {
            if (mode == null) {
                throw new CFException("UPI mode is required");
            }
            return new CFUPI(mode, upiId);
        }
    }
}

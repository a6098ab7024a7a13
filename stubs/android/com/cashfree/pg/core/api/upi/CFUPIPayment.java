/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: a UPI checkout:
 * the session and the UPI mode. */
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFException;

public class CFUPIPayment {
    private final CFSession session;
    private final CFUPI cfUPI;

    private CFUPIPayment(CFSession session, CFUPI cfUPI) {
        this.session = session;
        this.cfUPI = cfUPI;
    }

    public CFSession getSession() {
        return session;
    }

    public CFUPI getCfUPI() {
        return cfUPI;
    }

    public static class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI cfUPI;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPaymentBuilder setCfUPI(CFUPI cfUPI) {
            this.cfUPI = cfUPI;
            return this;
        }

        public CFUPIPayment build() throws CFException {
            if (session == null || cfUPI == null) {
                throw new CFException("session and UPI mode are required");
            }
            return new CFUPIPayment(session, cfUPI);
        }
    }
}

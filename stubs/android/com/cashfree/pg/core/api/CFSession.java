/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: the order session a
 * checkout runs for. */
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFException;

public class CFSession {
    public enum Environment {
        SANDBOX, PRODUCTION
    }

    private final Environment environment;
    private final String token;
    private final String orderId;

    private CFSession(Environment environment, String token, String orderId) {
        this.environment = environment;
        this.token = token;
        this.orderId = orderId;
    }

    public Environment getCFEnvironment() {
        return environment;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public static class CFSessionBuilder {
        private Environment environment = Environment.SANDBOX;
        private String token;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSessionBuilder setOrderToken(String token) {
            this.token = token;
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() throws CFException {
            if (token == null || token.isEmpty() || orderId == null || orderId.isEmpty()) {
                throw new CFException("orderToken and orderId are required");
            }
            return new CFSession(environment, token, orderId);
        }
    }
}

package com.brilaria.common.error;

/**
 * ErrorInformation switches on these constants, so a new constant is reported as an unknown error
 * until it gets its own case.
 */
public enum ErrorType {
    /**
     * Parse error
     */
    PARSE_ERROR,
    /**
     * Network error
     */
    BAD_NETWORK,
    /**
     * Connect error
     */
    CONNECT_ERROR,
    /**
     * Connect timeout
     */
    CONNECT_TIMEOUT,
    /**
     * Unknown error
     */
    UNKNOWN_ERROR,

    /**
     * User token error
     */
    USER_TOKEN_ERROR,
}

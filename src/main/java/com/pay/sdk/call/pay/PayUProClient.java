/*
 * Declares an empty class; it has no members at all.
 */
package com.pay.sdk.call.pay;

public class PayUProClient {
}

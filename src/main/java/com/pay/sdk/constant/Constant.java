/*
 * Declares an interface with no constants or methods.
 */
package com.pay.sdk.constant;

public interface Constant {
}

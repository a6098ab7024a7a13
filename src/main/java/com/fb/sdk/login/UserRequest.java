/*
 * Declares an empty public class with no fields or methods.
 */
package com.fb.sdk.login;

public class UserRequest {
}

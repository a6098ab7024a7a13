/*
 * Declares an empty public class with no fields or methods.
 */
package com.fb.sdk.envent;

public class FBEVManager {

}

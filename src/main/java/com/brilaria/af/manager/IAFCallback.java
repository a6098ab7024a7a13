/*
 * Declares a callback interface type that has no methods.
 */
package com.brilaria.af.manager;

public interface IAFCallback {

}

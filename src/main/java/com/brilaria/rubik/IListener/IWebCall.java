/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.brilaria.rubik.IListener;

public interface IWebCall {
}

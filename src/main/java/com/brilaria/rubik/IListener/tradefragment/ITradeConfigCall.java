/*
 * Marker interface that declares no methods.
 */
package com.brilaria.rubik.IListener.tradefragment;

public interface ITradeConfigCall {
}

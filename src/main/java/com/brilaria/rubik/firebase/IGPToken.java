/*
 * Declares no methods, so it can only be used as a type.
 */
package com.brilaria.rubik.firebase;

public interface IGPToken {
}

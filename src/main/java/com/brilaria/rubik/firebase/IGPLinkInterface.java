/*
 * Receives the source and campaign values parsed from a dynamic link.
 */
package com.brilaria.rubik.firebase;

public interface IGPLinkInterface {
    void onLinkResolved(String source, String campaign);
}

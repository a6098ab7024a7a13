/*
 * Receives a new push token after it has been saved.
 */
package com.brilaria.rubik.firebase;

public interface INotify {
    void onTokenReceived(String token);
}

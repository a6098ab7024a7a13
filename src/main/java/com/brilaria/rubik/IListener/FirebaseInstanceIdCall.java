package com.brilaria.rubik.IListener;

/**
 * Receives the Firebase app instance id.
 */
public interface FirebaseInstanceIdCall {
    void handleInstanceId(String instanceId);
}

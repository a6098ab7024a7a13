/*
 * Single no-argument callback, onNotify, with no payload.
 */
package com.brilaria.rubik.IListener;

public interface NotificationCallBack {

    void onNotify();
}

/*
 * Callback that receives a single string event message.
 */
package com.brilaria.common.callback;

public interface EventMsgLibCallBack {
    void onEventMessage( String strInfo);
}

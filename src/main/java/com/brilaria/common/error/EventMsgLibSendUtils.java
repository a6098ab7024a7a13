/*
 * A process-wide singleton that relays event type strings to one registered EventMsgLibCallBack.
 * Sends made before a callback is set, or after it is set to null, are dropped.
 */
package com.brilaria.common.error;

import com.brilaria.common.callback.EventMsgLibCallBack;

public class EventMsgLibSendUtils {

    private static EventMsgLibSendUtils eventMsgLibSendUtils;

    private EventMsgLibCallBack eventMsgLibCallBack;

    private EventMsgLibSendUtils() {
    }

    public static EventMsgLibSendUtils getInstance() {
        // The lock is taken only while the instance is missing, and the second check stops two
        // waiting threads from both constructing one.
        if (eventMsgLibSendUtils == null) {
            synchronized (EventMsgLibSendUtils.class) {
                if (eventMsgLibSendUtils == null) {
                    eventMsgLibSendUtils = new EventMsgLibSendUtils();
                }
            }
        }
        return eventMsgLibSendUtils;
    }

    public void senEventMsgInfo(String type) {
        if (eventMsgLibCallBack != null) {
            eventMsgLibCallBack.onEventMessage(type);
        }
    }

    public void setEventMsgLibCallBack(EventMsgLibCallBack libCallBack) {
        eventMsgLibCallBack = libCallBack;
    }

}

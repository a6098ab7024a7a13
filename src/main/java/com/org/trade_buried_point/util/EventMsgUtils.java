/*
 * Holds a single process-wide EventMsgCallBack that the database and upload code fetch to report
 * caught exceptions. The instance is created lazily with double-checked locking, and setting or
 * removing the callback replaces that one listener.
 */
package com.org.trade_buried_point.util;

public class EventMsgUtils {

    private EventMsgCallBack eventMsgCallBack;
    private static EventMsgUtils eventMsgUtils;

    private EventMsgUtils(){}

    public static EventMsgUtils getInstance(){
        if(eventMsgUtils==null){
            synchronized (EventMsgUtils.class){
                if(eventMsgUtils==null){
                    eventMsgUtils = new EventMsgUtils();
                }
            }
        }
        return eventMsgUtils;
    }

    public EventMsgCallBack getEventMsgCallBack() {
        return eventMsgCallBack;
    }

    public void setEventMsgCallBack(EventMsgCallBack eventMsgCallBack) {
        this.eventMsgCallBack = eventMsgCallBack;
    }

    public void removeEventMsgCallBack() {
        this.eventMsgCallBack = null;
    }

}

package com.brilaria.widget.contoller;

/**
 * An EventBus message: a code saying what happened and an optional payload.
 */
public class EventControllerMessage<T> {

    private int eventCode;
    private T data;

    public EventControllerMessage(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventControllerMessage(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

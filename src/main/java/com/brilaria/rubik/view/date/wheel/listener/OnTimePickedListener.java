package com.brilaria.rubik.view.date.wheel.listener;

/**
 * Receives the time chosen in a TimePicker; hour is 0 to 23.
 */
public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}

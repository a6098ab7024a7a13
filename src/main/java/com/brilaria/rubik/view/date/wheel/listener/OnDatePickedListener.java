package com.brilaria.rubik.view.date.wheel.listener;

/**
 * Receives the date chosen in a DatePicker; month is 1 to 12.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}

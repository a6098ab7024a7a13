package com.brilaria.rubik.view.date.wheel.model;

import com.brilaria.rubik.view.date.wheel.listener.UnitTimeFormatter;

/**
 * Shows the year as is and the month and day with two digits on the date wheels.
 */
public class UnitDateFormatter {
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return UnitTimeFormatter.twoDigits(month);
    }

    public String formatDay(int day) {
        return UnitTimeFormatter.twoDigits(day);
    }
}

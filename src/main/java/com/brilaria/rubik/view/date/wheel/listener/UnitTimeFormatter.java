package com.brilaria.rubik.view.date.wheel.listener;

/**
 * Shows hours, minutes and seconds on the time wheels with two digits ("09"); the unit names are
 * the picker's label views.
 */
public class UnitTimeFormatter {
    public String formatHour(int hour) {
        return twoDigits(hour);
    }

    public String formatMinute(int minute) {
        return twoDigits(minute);
    }

    public String formatSecond(int second) {
        return twoDigits(second);
    }

    public static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

package com.brilaria.rubik.view.date.wheel.model;

/**
 * A calendar date; month is 1 to 12.
 */
public class DateEntity {
    public int year;
    public int month;
    public int day;
}

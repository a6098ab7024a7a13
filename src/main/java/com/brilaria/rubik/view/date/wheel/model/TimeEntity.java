/*
 * A plain time holder; now() reads the current time in the device's default zone.
 */
package com.brilaria.rubik.view.date.wheel.model;

import java.util.Calendar;

/**
 * A time of day; hour is 0 to 23.
 */
public class TimeEntity {
    public int hour;
    public int minute;
    public int second;

    public static TimeEntity now() {
        Calendar calendar = Calendar.getInstance();
        TimeEntity entity = new TimeEntity();
        // HOUR_OF_DAY gives the 24-hour value, matching the 0 to 23 range.
        entity.hour = calendar.get(Calendar.HOUR_OF_DAY);
        entity.minute = calendar.get(Calendar.MINUTE);
        entity.second = calendar.get(Calendar.SECOND);
        return entity;
    }
}

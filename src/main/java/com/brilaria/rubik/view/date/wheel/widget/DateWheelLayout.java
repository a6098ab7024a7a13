/*
 * Builds three NumberPicker wheels for a date and keeps the day wheel's range matched to the
 * chosen month. Changes to the year or month wheel, and setRange, call updateDays, which reads the
 * month length from a Calendar and resets or clamps the day. Call setRange before showing, since
 * the year wheel has no range until then.
 */
package com.brilaria.rubik.view.date.wheel.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.brilaria.rubik.view.date.wheel.model.DateEntity;
import com.brilaria.rubik.view.date.wheel.model.UnitDateFormatter;

import java.util.Calendar;

/**
 * Year, month and day wheels. The day wheel follows the chosen year and month (28 to 31 days).
 */
public class DateWheelLayout extends BaseWheelLayout {
    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;

    public DateWheelLayout(Context context) {
        super(context);
        // No label is attached to any of the three wheels.
        yearWheel = addWheel(null);
        monthWheel = addWheel(null);
        dayWheel = addWheel(null);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        // Only the year and month wheels get this listener; moving the day wheel never changes the
        // day range.
        NumberPicker.OnValueChangeListener linkage = (picker, oldVal, newVal) -> updateDays();
        yearWheel.setOnValueChangedListener(linkage);
        monthWheel.setOnValueChangedListener(linkage);
    }

    /**
     * 0 shows year, month and day; 1 year and month; 2 month and day.
     */
    public void setDateMode(int mode) {
        ((View) yearWheel.getParent()).setVisibility(mode == 2 ? GONE : VISIBLE);
        ((View) dayWheel.getParent()).setVisibility(mode == 1 ? GONE : VISIBLE);
    }

    /**
     * Each wheel gets its own formatter method, so the three units can be labelled differently.
     */
    public void setDateFormatter(UnitDateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    /**
     * The year wheel spans start.year to end.year; the wheels open on defaultValue.
     */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        yearWheel.setMinValue(start.year);
        yearWheel.setMaxValue(end.year);
        // Month and day go in after the year so that updateDays works out the day range from the
        // default year and month.
        yearWheel.setValue(defaultValue.year);
        monthWheel.setValue(defaultValue.month);
        // Setting values in code does not fire the linkage listener, so the day range is refreshed
        // here, before the default day is set against the new maximum.
        updateDays();
        dayWheel.setValue(defaultValue.day);
    }

    /**
     * Reads the current year and month, sets the day wheel's maximum to that month's length, then
     * resets or clamps the selected day.
     */
    public final void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, so the wheel's 1 to 12 is shifted down; clear() drops the
        // current time so only this year and month count.
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int day = dayWheel.getValue();
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // With resetWhenLinkage the day returns to 1; otherwise it is clamped, e.g. day 31 in
        // February 2024 becomes 29.
        dayWheel.setValue(resetWhenLinkage ? 1 : Math.min(day, dayWheel.getMaxValue()));
    }
}

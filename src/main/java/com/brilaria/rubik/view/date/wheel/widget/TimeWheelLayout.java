/*
 * Builds labelled hour, minute and second wheels through addWheel and sets their ranges once in
 * the constructor. setTimeMode hides the second wheel's container, setTimeFormatter sets how each
 * unit is shown, and setDefaultValue moves all three wheels to a given time.
 */
package com.brilaria.rubik.view.date.wheel.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brilaria.rubik.view.date.wheel.listener.UnitTimeFormatter;
import com.brilaria.rubik.view.date.wheel.model.TimeEntity;

/**
 * Hour (0 to 23), minute and second wheels, each over its label.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    public final TextView hourLabelView;
    public final TextView minuteLabelView;
    public final TextView secondLabelView;
    public final NumberPicker hourWheel;
    public final NumberPicker minuteWheel;
    public final NumberPicker secondWheel;

    public TimeWheelLayout(Context context) {
        super(context);
        // The labels are created before addWheel so each one is placed with its own wheel.
        hourLabelView = new TextView(context);
        minuteLabelView = new TextView(context);
        secondLabelView = new TextView(context);
        hourWheel = addWheel(hourLabelView);
        minuteWheel = addWheel(minuteLabelView);
        secondWheel = addWheel(secondLabelView);
        // No minimum is set, so every wheel keeps NumberPicker's default of 0; hours run 0 to 23,
        // minutes and seconds 0 to 59.
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        secondWheel.setMaxValue(59);
    }

    /**
     * 0 shows hour and minute; any other mode also shows the second wheel.
     */
    public void setTimeMode(int mode) {
        ((View) secondWheel.getParent()).setVisibility(mode == 0 ? GONE : VISIBLE);
    }

    /**
     * Each wheel gets its own formatter method, so the three units can be labelled differently.
     */
    public void setTimeFormatter(UnitTimeFormatter formatter) {
        hourWheel.setFormatter(formatter::formatHour);
        minuteWheel.setFormatter(formatter::formatMinute);
        secondWheel.setFormatter(formatter::formatSecond);
    }

    public void setDefaultValue(TimeEntity time) {
        // Values are expected to lie within the ranges set in the constructor.
        hourWheel.setValue(time.hour);
        minuteWheel.setValue(time.minute);
        secondWheel.setValue(time.second);
    }
}

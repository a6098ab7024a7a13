/*
 * A time dialog: it puts a TimeWheelLayout under the shared top bar and, on ok, passes the hour,
 * minute and second wheel values to the listener.
 */
package com.brilaria.rubik.view.date.wheel.widget;

import android.app.Activity;
import android.widget.TextView;

import com.brilaria.rubik.view.date.wheel.listener.OnTimePickedListener;

/**
 * Time picking dialog; ok reports the wheels' time to onTimePickedListener.
 */
public class TimePicker extends WheelPickerDialog {
    public final TimeWheelLayout wheelLayout;
    /**
     * The layout's label views are exposed here so callers can set unit text without going through
     * wheelLayout.
     */
    public final TextView hourLabelView;
    public final TextView minuteLabelView;
    public final TextView secondLabelView;
    /**
     * May stay null; ok then just closes the dialog.
     */
    public OnTimePickedListener onTimePickedListener;

    public TimePicker(Activity activity) {
        super(activity);
        wheelLayout = new TimeWheelLayout(activity);
        hourLabelView = wheelLayout.hourLabelView;
        minuteLabelView = wheelLayout.minuteLabelView;
        secondLabelView = wheelLayout.secondLabelView;
        setBody(wheelLayout);
    }

    @Override
    public void onOk() {
        if (onTimePickedListener != null) {
            // The second wheel's value is reported even when setTimeMode hides it.
            onTimePickedListener.onTimePicked(wheelLayout.hourWheel.getValue(),
                    wheelLayout.minuteWheel.getValue(), wheelLayout.secondWheel.getValue());
        }
    }
}

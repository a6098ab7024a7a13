/*
 * A date dialog: it puts a DateWheelLayout under the shared top bar and, on ok, passes the year,
 * month and day wheel values to the listener.
 */
package com.brilaria.rubik.view.date.wheel.widget;

import android.app.Activity;

import com.brilaria.rubik.view.date.wheel.listener.OnDatePickedListener;

/**
 * Date picking dialog; ok reports the wheels' date to onDatePickedListener.
 */
public class DatePicker extends WheelPickerDialog {
    /**
     * Created in the constructor and set as the body, so its wheels can be configured before
     * show().
     */
    public final DateWheelLayout wheelLayout;
    /**
     * May stay null; ok then just closes the dialog.
     */
    public OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setBody(wheelLayout);
    }

    @Override
    public void onOk() {
        if (onDatePickedListener != null) {
            // Months are passed as shown on the wheel, 1 to 12.
            onDatePickedListener.onDatePicked(wheelLayout.yearWheel.getValue(),
                    wheelLayout.monthWheel.getValue(), wheelLayout.dayWheel.getValue());
        }
    }
}

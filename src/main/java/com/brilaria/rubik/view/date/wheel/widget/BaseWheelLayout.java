package com.brilaria.rubik.view.date.wheel.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A row of NumberPicker wheels, each with an optional label under it, and the styling setters the
 * date and time layouts share. NumberPicker draws no band behind the selected row and has a
 * single text colour, so the curtain and selected-text settings are only kept.
 */
public class BaseWheelLayout extends LinearLayout {
    public boolean indicatorEnabled = true;
    public int indicatorSize = 2;
    public boolean curtainEnabled;
    public int curtainColor;
    public int selectedTextColor;
    /**
     * When true a change of an upper wheel (year, month) puts the lower wheel back on its first
     * value; otherwise the lower value is kept, clamped to the new range.
     */
    public boolean resetWhenLinkage = true;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public final NumberPicker addWheel(TextView label) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        column.addView(wheel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null) {
            label.setGravity(android.view.Gravity.CENTER);
            column.addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(column, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public final NumberPicker[] wheels() {
        NumberPicker[] wheels = new NumberPicker[getChildCount()];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = (NumberPicker) ((ViewGroup) getChildAt(i)).getChildAt(0);
        }
        return wheels;
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyIndicator();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = (int) size;
        applyIndicator();
    }

    public final void applyIndicator() {
        for (NumberPicker wheel : wheels()) {
            wheel.setSelectionDividerHeight(indicatorEnabled ? indicatorSize : 0);
        }
    }

    public void setCyclicEnabled(boolean cyclic) {
        for (NumberPicker wheel : wheels()) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setTextColor(int color) {
        for (NumberPicker wheel : wheels()) {
            wheel.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (NumberPicker wheel : wheels()) {
            wheel.setTextSize(size);
        }
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }
}

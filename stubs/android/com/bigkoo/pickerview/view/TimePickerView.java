/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
 * serves: a year/month/day picker shown inside the app's own layout (options.layoutRes, whose
 * WheelViews have the ids year, month and day). returnData hands the picked date to the
 * OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Shows only year, month and day wheels and ignores options.type and the label_ fields, unlike
 * Android-PickerView, whose own TimePickerView can also show hour, minute and second wheels and
 * puts the labels beside them.
 */
public class TimePickerView {
    public final PickerOptions mPickerOptions;
    /** Added to mPickerOptions.decorView when shown. */
    public final ViewGroup rootView;
    public final ViewGroup contentContainer;
    public final Animation inAnim;
    public boolean isShowing;
    private boolean keyBackCancelable = true;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        rootView.addView(contentContainer);
        rootView.setBackgroundColor(options.bgColorWheel);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && keyBackCancelable && isShowing) {
                dismiss();
                return true;
            }
            return false;
        });
        View content = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(content);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        inAnim = new AlphaAnimation(0f, 1f);
        inAnim.setDuration(300);
        year = wheel(content, "year");
        month = wheel(content, "month");
        day = wheel(content, "day");
        Calendar start = options.startDate != null ? options.startDate : Calendar.getInstance();
        Calendar end = options.endDate != null ? options.endDate : Calendar.getInstance();
        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        if (year != null) {
            year.setRange(start.get(Calendar.YEAR), end.get(Calendar.YEAR) - start.get(Calendar.YEAR) + 1);
            year.setCurrentItem(selected.get(Calendar.YEAR) - start.get(Calendar.YEAR));
            year.setOnItemSelectedListener(index -> updateDays());
        }
        if (month != null) {
            month.setRange(1, 12);
            month.setCurrentItem(selected.get(Calendar.MONTH));
            month.setOnItemSelectedListener(index -> updateDays());
        }
        if (day != null) {
            updateDays();
            day.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private WheelView wheel(View content, String idName) {
        int id = content.getResources().getIdentifier(idName, "id", content.getContext().getPackageName());
        View view = id == 0 ? null : content.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        float textSize = mPickerOptions.textSizeContent * content.getResources().getDisplayMetrics().scaledDensity;
        wheel.setStyle(mPickerOptions.textColorCenter, mPickerOptions.dividerColor, textSize, mPickerOptions.itemsVisibleCount);
        wheel.setDividerType(mPickerOptions.dividerType);
        return wheel;
    }

    /** Keeps the day wheel within the days of the selected month. */
    private void updateDays() {
        if (day != null) {
            int keep = day.getCurrentItem();
            day.setRange(1, picked().getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setCurrentItem(keep);
        }
    }

    /** The date the wheels show now, at the start of that day. */
    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        Calendar selected = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        calendar.set(year != null ? year.getCurrentValue() : selected.get(Calendar.YEAR),
                month != null ? month.getCurrentValue() - 1 : selected.get(Calendar.MONTH), 1);
        if (day != null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    /** Always false here: the picker lives in the decor view the app gives, not in a dialog. */
    public boolean isDialog() {
        return false;
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }

    public void dismiss() {
        if (mPickerOptions.decorView != null) {
            mPickerOptions.decorView.removeView(rootView);
        }
        isShowing = false;
    }

    /** Hands the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The listener gets rootView as its view here, whereas Android-PickerView passes the
            // view that was clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(picked().getTime(), rootView);
        }
    }
}

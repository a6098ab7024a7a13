/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
 * serves: receives the picked date. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

/*
 * Touch listener tied to a keyboard popup that consumes a press landing below the popup's content.
 * On a down event it converts the content view's measured height and each pointer's y to dp, and
 * returns true if any pointer lies lower than that height.
 */
package com.brilaria.rubik.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;
import com.view.lib.utils.ViewUtil;

class PopupWindowUtil$8 implements View.OnTouchListener {
    public final WidgetKeyboardPopupWindow popupWindow;
    public final FragmentActivity activity;

    public PopupWindowUtil$8(WidgetKeyboardPopupWindow widgetKeyboardPopupWindow, FragmentActivity fragmentActivity) {
        this.popupWindow = widgetKeyboardPopupWindow;
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; every other action returns false and passes
        // through.
        if (motionEvent.getAction() == 0) {
            float measuredHeight = (float) this.popupWindow.getContentView().getMeasuredHeight();
            FragmentActivity fragmentActivity = this.activity;
            int contentHeight = ViewUtil.px2dp(fragmentActivity, measuredHeight);
            for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                motionEvent.getX(i);
                // For content 300 dp tall, a press at y 350 dp returns true, while one at 120 dp
                // returns false.
                if (ViewUtil.px2dp(fragmentActivity, motionEvent.getY(i)) > contentHeight) {
                    return true;
                }
            }
        }
        return false;
    }
}

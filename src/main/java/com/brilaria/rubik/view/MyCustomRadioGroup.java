/*
 * Radio group that takes over touches on its RadioButton children and reports them through
 * OnChildRadioButtonClickedListener instead of letting the button handle them.
 * onInterceptTouchEvent finds the child under ACTION_DOWN and stores it in touchedView.
 * onTouchEvent then reports press changes and, on release, whether the touch made a first
 * selection or picked a different button. The listener decides what follows; this class checks no
 * button itself.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.brilaria.common.common_view.MyRadioGroup;

public class MyCustomRadioGroup extends MyRadioGroup {

    public View touchedView = null;

    public interface OnChildRadioButtonClickedListener {
        void onRadioButtonChanged(RadioButton btn);

        void onRadioButtonSelected(RadioButton btn);

        void onPressChanged(RadioButton button, boolean pressed);
    }

    public OnChildRadioButtonClickedListener listener;

    public MyCustomRadioGroup(Context context) {
        super(context);
    }

    public MyCustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the press is hit-tested. The first child, in index order, whose layout bounds
        // contain the point wins; the touch point and the bounds are both in this group's
        // coordinates.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float downX = ev.getX();
            float downY = ev.getY();
            // 记录手指触摸的RadioButton子视图
            View touchedView = null;
            // 遍历所有子视图
            for (int i = 0; i < this.getChildCount(); i++) {
                View child = this.getChildAt(i);
                Rect rect = new Rect(child.getLeft(), child.getTop(),
                        child.getRight(), child.getBottom());
                if (rect.contains((int) downX, (int) downY)) {
                    touchedView = child;
                    break;
                }
            }
            this.touchedView = touchedView;
            // Intercepting keeps the press and later events away from the RadioButton, so its own
            // checking never runs and onTouchEvent handles the gesture. Touches elsewhere take the
            // default path.
            if (touchedView != null && touchedView instanceof RadioButton) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.listener != null && this.touchedView instanceof RadioButton) {
                    this.listener.onPressChanged((RadioButton) this.touchedView, true);
                }
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                if (this.listener != null && this.touchedView instanceof RadioButton) {
                    this.listener.onPressChanged((RadioButton) this.touchedView, false);
                }
                if (this.listener != null && this.touchedView instanceof RadioButton) {
                    // -1 means nothing is checked yet and is reported as a selection. A touch on
                    // the already-checked button reports nothing, and any other button reports a
                    // change.
                    if (this.getCheckedRadioButtonId() == -1) {
                        this.listener.onRadioButtonSelected((RadioButton) this.touchedView);
                    } else if (this.getCheckedRadioButtonId() == this.touchedView.getId()) {
                        // 点击的是已选中的按钮，不做处理
                    } else {
                        RadioButton checkedButton = findViewById(this.getCheckedRadioButtonId());
                        this.listener.onRadioButtonChanged((RadioButton) this.touchedView);
                    }

                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only ends the pressed state; no selection is reported.
                if (this.listener != null && this.touchedView instanceof RadioButton) {
                    this.listener.onPressChanged((RadioButton) this.touchedView, false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public OnChildRadioButtonClickedListener getOnChildRadioButtonClickedListener() {
        return listener;
    }

    public void setOnChildRadioButtonClickedListener(OnChildRadioButtonClickedListener listener) {
        this.listener = listener;
    }
}

/*
 * A RadioGroup that takes over the whole touch gesture when it begins on a RadioButton child and
 * reports that gesture to a listener. On touch-down, onInterceptTouchEvent finds the direct child
 * under the finger and stores it in pressedView. If that child is a RadioButton, the group
 * intercepts, so onTouchEvent receives the rest of the gesture instead of the button. onTouchEvent
 * reads pressedView, so it depends on the interception step having run first. It reports press
 * start and end, and on release whether the button is the first selection or replaces another one.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
	public MyRadioGroup(Context context) {
		super(context);
	}
	
	public MyRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean flag = false;
		switch (ev.getAction()) {
		/*
		 * 按下时获取按下的位置，遍历子控件，记录点击位置所在的子控件；若该控件为RadioButton则拦截事件由本控件处理，否则透传事件
		 */
			case MotionEvent.ACTION_DOWN:
				float touchX = ev.getX();
				float touchY = ev.getY();
				pressedView = null;
				// Child bounds are in this group's coordinates, the same space as ev.getX/getY, so
				// no offset is needed; the first matching child wins, and a touch on padding or a
				// gap leaves pressedView null.
				for (int i = 0; i < getChildCount(); i++) {
					View childView = getChildAt(i);
					Rect _Rect = new Rect(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
					if (_Rect.contains((int) touchX, (int) touchY)) {
						pressedView = childView;
						break;
					}
				}
				// Returning true on DOWN sends this DOWN and the rest of the gesture to this
				// group's onTouchEvent, so the RadioButton itself never receives the touch.
				if (pressedView != null && pressedView instanceof RadioButton) {
					flag = true;
				} else {
					flag = super.onInterceptTouchEvent(ev);
				}
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
			default:
				flag = super.onInterceptTouchEvent(ev);
				break;
		}
		return flag;// true 拦截子控件事件，false 透传事件
	}

	/**
	 * Set only on DOWN in onInterceptTouchEvent and kept until the next DOWN; onTouchEvent relies
	 * on it for every later event of the gesture.
	 */
	public View pressedView = null;// 当前点击到的子控件变量

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 使子控件点击状态设置为true
				if (null != listener && pressedView instanceof RadioButton) {
					listener.onPressChanged((RadioButton) pressedView, true);
				}
				// Consuming DOWN is what keeps MOVE and UP coming to this view for the gesture.
				return true;
			case MotionEvent.ACTION_MOVE:
				return super.onTouchEvent(ev);
			case MotionEvent.ACTION_UP:
				// 使子控件点击状态设置为false
				if (null != listener && pressedView instanceof RadioButton) {
					listener.onPressChanged((RadioButton) pressedView, false);
				}
				// Example: if button A is checked and the finger lifts on B, the checked id is
				// A's, so onChanged(B) fires; lifting on A again fires nothing; with no button
				// checked, onSelected fires.
				if (null != listener && pressedView instanceof RadioButton) {
					// 点击时当前没有被选中的控件
					if (getCheckedRadioButtonId() == -1) {
						listener.onSelected((RadioButton) pressedView);
					} else {
						// 已被选中，说明此控件未改变选中状态，再次点击无效果，不进入附加逻辑
						if (getCheckedRadioButtonId() == pressedView.getId()) {
						} else {// 之前已选中控件与新选中控件非同一个
							RadioButton checkedView = (RadioButton) findViewById(getCheckedRadioButtonId());
							listener.onChanged((RadioButton) pressedView);
						}
					}
				}
				return true;
			// A cancelled gesture only clears the press state; no selection callback is sent.
			case MotionEvent.ACTION_CANCEL:
				if (null != listener && pressedView instanceof RadioButton) {
					listener.onPressChanged((RadioButton) pressedView, false);
				}
				return true;
		}
		return super.onTouchEvent(ev);
	}
	
	public interface OnChildRadioButtonClickedListener {
		public void onPressChanged(RadioButton _View, boolean isPress);// 控件处于特殊点击状态的回调
		public void onSelected(RadioButton _View);// 控件选中的回调
		public void onChanged(RadioButton _View);// 选中控件由其他控件切换为此控件的回调
	}
	
	public OnChildRadioButtonClickedListener getOnChildRadioButtonClickedListener() {
		return listener;
	}

	public void setOnChildRadioButtonClickedListener(OnChildRadioButtonClickedListener listener) {
		this.listener = listener;
	}

	/**
	 * With no listener, touches on buttons are still consumed, but no callbacks run.
	 */
	public OnChildRadioButtonClickedListener listener;
}

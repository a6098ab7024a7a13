/*
 * Turns touch input into horizontal scrolling and horizontal scaling for subclasses. Each event
 * goes to a gesture detector and a scale detector. A one-finger drag calls scrollBy with the drag
 * distance, and a fling is run by an OverScroller whose progress computeScroll feeds back into
 * scrollBy as small steps. A pinch multiplies scaleX, which is clamped between scaleXMin and
 * scaleXMax, and subclasses are told through onScaleChanged and onViewportChanged. A long press or
 * several pointers block scrolling until the finger lifts. scrollTo and setScrollX do nothing, so
 * the View's own scroll offset is never moved.
 */
package com.view.lib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

@SuppressWarnings("SuspiciousNameCombination")
public abstract class ScrollAndScaleView extends MySurfaceView
	implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
	public GestureDetectorCompat gestureDetector;
	public ScaleGestureDetector scaleDetector;
	public OverScroller scroller;
	public boolean longPressed = false;
	public boolean touching = false;
	public float scaleXMax = 1f;
	public float scaleXMin = 0.5f;
	public boolean multiTouch = false;
	public boolean scrollEnabled = true;
	public boolean scaleEnabled = true;
	/**
	 * Scroller position at the previous computeScroll step; a fling restarts it at 0.
	 */
	public float lastScrollX = 0;
	public float scaleX = 1f;

	public ScrollAndScaleView(final Context context) {
		super(context);
		initGestureDetectors();
	}

	public ScrollAndScaleView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initGestureDetectors();
	}

	public abstract void scrollBy(final float distanceX);

	@Override
	public final void scrollTo(final int x, final int y) {
		// Do nothing
	}

	@Override
	public final void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (!touching) {
				// Example: a leftward fling gives currX values 0, -30 and -70, so scrollBy
				// receives 30 and then 40. These are positive like onScroll's distanceX for a
				// leftward drag.
				scrollBy(lastScrollX - scroller.getCurrX());
				lastScrollX = scroller.getCurrX();
				// Requests another draw pass, so computeScroll keeps running until the fling ends.
				invalidate();
			} else {
				// A finger on the screen stops a running fling.
				scroller.forceFinished(true);
			}
		}
	}

	public void onGestureEnd() {
	}

	public final void initGestureDetectors() {
		// Without this the View's draw pass, which is where computeScroll gets called, would be
		// skipped.
		setWillNotDraw(false);
		gestureDetector = new GestureDetectorCompat(getContext(), this);
		scaleDetector = new ScaleGestureDetector(getContext(), this);
		scroller = new OverScroller(getContext());
	}

	public float getScaleXMax() {
		return scaleXMax;
	}

	public float getScaleXMin() {
		return scaleXMin;
	}

	public void onViewportChanged() {
		onGestureEnd();
	}

	public void onScaleChanged(float newScaleX, float oldScaleX) {
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// There is no break here on purpose: a first finger also runs the pointer-down
				// handling.
				touching = true;
			case MotionEvent.ACTION_POINTER_DOWN:
				boolean hasMultiTouch = event.getPointerCount() > 1;
				multiTouch = hasMultiTouch;
				gestureDetector.onTouchEvent(event);// 拖动
				scaleDetector.onTouchEvent(event);// 放大 或 缩小
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				longPressed = false;
				// Cleared before the detectors see the up event, so onFling, which the detector
				// calls on up, finds touching false.
				touching = false;
				onGestureEnd();
				invalidate();
				multiTouch = event.getPointerCount() > 1;
				gestureDetector.onTouchEvent(event);
				scaleDetector.onTouchEvent(event);
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() == 1) {// 1个手势时判断是否长按
					// After a long press, each one-finger move calls onLongPress again with the
					// move event, and scrolling stays blocked until the finger lifts.
					if (longPressed) {
						onLongPress(event);
					}
				}
				multiTouch = event.getPointerCount() > 1;
				gestureDetector.onTouchEvent(event);
				scaleDetector.onTouchEvent(event);
				break;
			default:
				multiTouch = event.getPointerCount() > 1;
				gestureDetector.onTouchEvent(event);
				scaleDetector.onTouchEvent(event);
				break;
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		longPressed = true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Drags are ignored during a long press, during a pinch, or when scrolling is disabled.
		if (longPressed || multiTouch || !scrollEnabled) {
			return false;
		}
		scrollBy(distanceX);
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (!touching && scrollEnabled) {
			lastScrollX = 0;
			// The fling starts at x 0 with no range limits and no vertical motion; only the change
			// in x is used.
			scroller.fling(0, 0, Math.round(velocityX), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
		}
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;// True if the event was handled, false otherwise.
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		if (!scaleEnabled) {
			return true;
		}
		// At the maximum, only factors of 1 or less apply. Example: with scaleX 1, a maximum of 1
		// and a factor of 1.2, nothing changes; a factor of 0.9 gives 0.9.
		if (scaleX >= scaleXMax) {
			if (!(detector.getScaleFactor() > 1)) {
				float lastScaleX = scaleX;
				scaleX = detector.getScaleFactor() * scaleX;
				scaleX = Math.max(scaleXMin, Math.min(scaleX, scaleXMax));
				if (scaleX != lastScaleX) {
					onScaleChanged(scaleX, lastScaleX);
					onViewportChanged();
				}
			} else return true;
		} else if (scaleX <= scaleXMin) {
			// At the minimum, only factors of 1 or more apply.
			if (!(detector.getScaleFactor() < 1)) {
				float lastScaleX = scaleX;
				scaleX = detector.getScaleFactor() * scaleX;
				scaleX = Math.max(scaleXMin, Math.min(scaleX, scaleXMax));
				if (scaleX != lastScaleX) {
					onScaleChanged(scaleX, lastScaleX);
					onViewportChanged();
				}
			} else return true;
		} else {
			float lastScaleX = scaleX;
			scaleX = detector.getScaleFactor() * scaleX;
			// Example: scaleX 0.8 with a factor of 1.5 gives 1.2, which is clamped to a maximum of
			// 1.0; listeners run only when the value actually changed.
			scaleX = Math.max(scaleXMin, Math.min(scaleX, scaleXMax));
			if (scaleX != lastScaleX) {
				onScaleChanged(scaleX, lastScaleX);
				onViewportChanged();
			}
		}
		return true;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public final void onShowPress(final MotionEvent e) {
	}

	@Override
	public final boolean onSingleTapUp(final MotionEvent e) {
		return false;
	}

	public void setScaleEnable(boolean enable) {
		this.scaleEnabled = enable;
	}

	public void setScaleXMax(float scaleXMax) {
		this.scaleXMax = scaleXMax;
	}

	public void setScaleXMin(float scaleXMin) {
		this.scaleXMin = scaleXMin;
	}

	public void setScrollEnable(boolean enable) {
		this.scrollEnabled = enable;
	}

	@Override
	public void setScrollX(int value) {
		// Do nothing
	}
}

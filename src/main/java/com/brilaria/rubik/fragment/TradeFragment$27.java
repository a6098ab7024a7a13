/*
 * Touch filter for the popup. On a finger-down, it consumes the event if any pointer lies lower
 * than the measured height of the popup content, so those touches are not passed on.
 */
package com.brilaria.rubik.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.view.lib.utils.ViewUtil;

    class TradeFragment$27 implements View.OnTouchListener {
        public final TradeFragment fragment;

        public TradeFragment$27(TradeFragment fragment) {
            this.fragment = fragment;
        }

        @Override // android.view.View.OnTouchListener
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            if (this.fragment.isActivityGone()) {
                return false;
            }
            // Action 0 is ACTION_DOWN. Both the content height and each pointer's y are converted
            // with px2dp, so they are compared in the same unit. Other actions, and any touch
            // after the activity is gone, return false.
            if (motionEvent.getAction() == 0) {
                int measuredHeight = this.fragment.secondCommonPopupWindow.getContentView().getMeasuredHeight();
                int popupHeight = ViewUtil.px2dp(this.fragment.getActivity(), measuredHeight);
                // consume touches that land below the popup content
                for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                    motionEvent.getX(i);
                    float y = motionEvent.getY(i);
                    if (ViewUtil.px2dp(this.fragment.getActivity(), y) > popupHeight) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

/*
 * Turns the fragment lifecycle into tab callbacks for trade screens. onStart, onPause and onResume
 * forward to onTabStarted, onTabPaused and onTabResumed, but only while the fragment is attached
 * to an activity and the inherited orientationMismatch flag is false.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.base.BaseTradeFragment;

public abstract class BaseTabTradeFragment extends BaseTradeFragment {
    public boolean paused = false;

    public abstract void onTabPaused();

    public abstract void onTabResumed();

    public abstract void onTabStarted();

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && !this.orientationMismatch) {
            onTabStarted();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before the guard, so paused stays accurate even when the tab callback is
        // skipped.
        this.paused = true;
        if (getActivity() != null && !this.orientationMismatch) {
            onTabPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        if (getActivity() != null && !this.orientationMismatch) {
            onTabResumed();
        }
    }
}

/*
 * Reports to a listener on each global layout pass whether the soft keyboard looks open. The
 * constructor sets adjust-resize on the window and registers layoutListener on the content view.
 * The callback subtracts the visible frame's bottom from the decor view height and calls it open
 * when the gap exceeds minKeyboardHeight. The activity is held weakly, and removeLayoutListener
 * unregisters the callback.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class KeyBoardListenerHelper {

    @FunctionalInterface
    public interface OnKeyBoardChangeListener {
        void onKeyboardChanged(boolean isKeyboardOpen);
    }

    /**
     * Threshold in pixels. With the default 0 any positive gap counts as open; a decor height of
     * 2000 and a visible bottom of 1200 give 800, which is open for any threshold below 800.
     */
    public int minKeyboardHeight = 0;
    public WeakReference<Activity> activityRef = null;
    /**
     * Until this is assigned, layout passes return without reporting.
     */
    public OnKeyBoardChangeListener listener;

    public KeyBoardListenerHelper(FragmentActivity activity) {
        if (activity == null) return;
        activityRef = new WeakReference<>(activity);
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        if (activityRef == null || activityRef.get() == null || listener == null) {
            return;
        }

        try {
            Rect rect = new Rect();
            activityRef.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int diff = activityRef.get().getWindow().getDecorView().getHeight() - rect.bottom;
            listener.onKeyboardChanged(diff > minKeyboardHeight);
        } catch (Exception e) {
            // On any failure the listener is told the keyboard is closed.
            if (listener != null) {
                listener.onKeyboardChanged(false);
            }
            e.getMessage();
        }

    };

    public final void removeLayoutListener() {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        try {
            // Removal needs the same object that was registered; the field is final, so it is.
            activityRef.get().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

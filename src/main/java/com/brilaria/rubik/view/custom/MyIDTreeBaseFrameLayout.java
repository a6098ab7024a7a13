/*
 * A frame layout with the three standard view constructors and a reset hook; resetTouchAction only
 * forwards to resetDetector, which does nothing here.
 */
package com.brilaria.rubik.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A frame the view-tree snapshot records as one leaf. Subclasses reset their touch detector in
 * resetDetector.
 */
public class MyIDTreeBaseFrameLayout extends FrameLayout {

    public MyIDTreeBaseFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyIDTreeBaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyIDTreeBaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Empty here; callers reach overrides through resetTouchAction.
     */
    public void resetDetector() {
    }

    /**
     * Final, so every caller gets the subclass's resetDetector through this one fixed entry.
     */
    public final void resetTouchAction() {
        resetDetector();
    }
}

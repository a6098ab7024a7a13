package com.brilaria.rubik.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilaria.rubik.view.tree.VTouchAction;

/**
 * A layout the view-tree snapshot leaves out while collection is off; its touch detector is reset
 * then unless it is showing.
 */
public class MyViewTreeWConstraintLayout extends ConstraintLayout {

    public boolean isShowing;

    public VTouchAction touchAction;

    public MyViewTreeWConstraintLayout(Context context) {
        super(context);
    }

    public MyViewTreeWConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewTreeWConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

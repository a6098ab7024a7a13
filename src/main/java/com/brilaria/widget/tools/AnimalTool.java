/*
 * Starts 300 ms slide-in animations that move a view from an offset back to its laid-out position
 * by animating its translation; a null view is ignored.
 */
package com.brilaria.widget.tools;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimalTool {

    public void setRightToLeftAnimalView(View gpv) {
        if (gpv == null) {
            return;
        }
        // The view starts 150 pixels right of its laid-out position and slides left into place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(gpv, "translationX", 150, 0);
        objectAnimator.setDuration(300);
        objectAnimator.setTarget(gpv);
        objectAnimator.start();
    }

    public void setUpYAnimalView(View view) {
        if (view == null) {
            return;
        }
        // The default offset of 150 makes the view rise into place from below.
        setUpYAnimalView(view, 150, 0);
    }

    public void setUpYAnimalView(View view, int start, int end) {
        if (view == null) {
            return;
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        objectAnimator.setDuration(300);
        objectAnimator.setTarget(view);
        objectAnimator.start();
    }

}

/*
 * Frame layout that forwards detector resets to the touch action of a linked view-tree fragment.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilaria.rubik.fragment.MyViewTreeBaseFragment;
import com.brilaria.rubik.view.custom.MyIDTreeBaseFrameLayout;
import com.brilaria.rubik.view.tree.VTouchAction;

public class MyHomeTabTreeFrameLayout extends MyIDTreeBaseFrameLayout {

    /**
     * Set through setViewTreeFragment; while it is null, resetDetector does nothing.
     */
    public MyViewTreeBaseFragment viewTreeFragment;


    public MyHomeTabTreeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyHomeTabTreeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHomeTabTreeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Forwards the reset only while the fragment is not hidden. Exceptions are printed and
     * swallowed, so a failure here never escapes to the caller.
     */
    @Override
    public final void resetDetector() {
        try{
            if(viewTreeFragment!=null&&!viewTreeFragment.isHidden){
                // The touch action is read at call time, so a replacement on the fragment is
                // picked up by the next reset.
                VTouchAction viewTouchAction = viewTreeFragment.viewTouchAction;
                if(viewTouchAction != null){
                    viewTouchAction.resetDetector();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setViewTreeFragment(Fragment fragment){
        // Fragments of any other type are ignored, and the earlier link, if any, is kept.
        if(fragment instanceof MyViewTreeBaseFragment){
            this.viewTreeFragment = (MyViewTreeBaseFragment) fragment;
        }
    }
}

/*
 * Maps a view to a small integer type code through instanceof checks.
 */
package com.brilaria.rubik.view.tree;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.rubik.view.custom.MyIDTreeBaseFrameLayout;

public class VSnapshotBase {

    public boolean isEnabled;
    public boolean isRecording;
    public VTouchAction touchAction;

    /**
     * EditText and CheckBox both extend TextView, so they are tested before it; otherwise both
     * would map to 1. Any other view gives 0.
     */
    public static int getViewType(View view) {
        if (view instanceof ImageView) {
            return 2;
        }
        if (view instanceof EditText) {
            return 3;
        }
        if (view instanceof CheckBox) {
            return 4;
        }
        if (view instanceof TextView) {
            return 1;
        }
        if (view instanceof MyIDTreeBaseFrameLayout) {
            return 5;
        }
        return 0;
    }
}

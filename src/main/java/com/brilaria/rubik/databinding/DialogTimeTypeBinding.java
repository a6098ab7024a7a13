/*
 * Abstract binding base that keeps one MyConstraintLayout in the public field layout and tells
 * ViewDataBinding, through the final 0, that it watches no observable fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;

public abstract class DialogTimeTypeBinding extends ViewDataBinding {
    public final MyConstraintLayout layout;

    public DialogTimeTypeBinding(DataBindingComponent creator, View root, MyConstraintLayout rootView) {
        super((Object) creator, root, 0);
        layout = rootView;
    }
}

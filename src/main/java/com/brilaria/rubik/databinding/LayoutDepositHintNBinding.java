/*
 * Declares a binding that keeps only the root relative layout of its layout as a final non-null
 * field, registering no observable fields with ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class LayoutDepositHintNBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyRelativeLayout layoutRoot;
    public LayoutDepositHintNBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyRelativeLayout layoutRoot
    ) {
        super((Object) _bindingComponent, _root, 0);
        // Set once here and never reassigned, as the field is final.
        this.layoutRoot = layoutRoot;
    }
}

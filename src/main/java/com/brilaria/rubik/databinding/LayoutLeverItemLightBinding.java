/*
 * Declares a binding that keeps the lever item's root relative layout as its one final non-null
 * field and registers no observable fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class LayoutLeverItemLightBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyRelativeLayout layoutRoot;
    public LayoutLeverItemLightBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyRelativeLayout layoutRoot
    ) {
        // Zero observable fields, so no change tracking is set up.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
    }
}

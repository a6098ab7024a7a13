/*
 * Abstract ViewDataBinding base with no view fields that hands the component, root view and local
 * field count straight to the superclass.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawNewBinding extends ViewDataBinding {
    public ActivityWithdrawNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

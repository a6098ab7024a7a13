/*
 * Declares a view-free binding base whose observable-field count comes from the caller instead of
 * being fixed at zero.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPdfBinding extends androidx.databinding.ViewDataBinding {
    public LayoutPdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

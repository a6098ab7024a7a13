/*
 * Declares the error layout's root linear layout and retry text view as final non-null fields. The
 * constructor fills them once, after it registers the root with ViewDataBinding and zero
 * observable fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class LayoutErrorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyLinearLayout layoutRoot;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvRetry;
    public LayoutErrorBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyLinearLayout layoutRoot
        , com.brilaria.common.common_view.MyTextView tvRetry
    ) {
        // No observable fields are registered, so this binding receives no field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.tvRetry = tvRetry;
    }
}

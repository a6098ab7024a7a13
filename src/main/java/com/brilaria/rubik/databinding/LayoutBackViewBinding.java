/*
 * Declares the two text views of the back-bar layout as final non-null fields, set once by the
 * constructor, which registers zero observable fields with ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

public abstract class LayoutBackViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvBackNew;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvTitle;
    public LayoutBackViewBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyTextView tvBackNew
        , com.brilaria.common.common_view.MyTextView tvTitle
    ) {
        // The 0 means no observable fields, so nothing in this binding is tracked for changes.
        super((Object) _bindingComponent, _root, 0);
        this.tvBackNew = tvBackNew;
        this.tvTitle = tvTitle;
    }
}

/*
 * Exposes the four views of a labelled input row as final non-null fields: the head text, the edit
 * text, the clear icon and the root constraint layout. The constructor hands the root to
 * ViewDataBinding with zero observable fields, then copies each argument into its field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

public abstract class LayoutCustEditViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyEditText etInput;
    @NonNull
    public final com.brilaria.common.common_view.MyImageView ivClear;
    @NonNull
    public final com.brilaria.common.common_view.MyConstraintLayout layoutRoot;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvHead;
    public LayoutCustEditViewBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyEditText etInput
        , com.brilaria.common.common_view.MyImageView ivClear
        , com.brilaria.common.common_view.MyConstraintLayout layoutRoot
        , com.brilaria.common.common_view.MyTextView tvHead
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.layoutRoot = layoutRoot;
        this.tvHead = tvHead;
    }
}

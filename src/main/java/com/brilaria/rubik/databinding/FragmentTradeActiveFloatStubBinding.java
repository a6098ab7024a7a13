/*
 * Abstract binding for the active-float stub layout, holding its title text, its container layout
 * and its icon image as final references passed by a subclass.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class FragmentTradeActiveFloatStubBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final MyImageView iconView;


    public FragmentTradeActiveFloatStubBinding(DataBindingComponent component, View root,
                                               MyTextView titleText, MyLinearLayout container, MyImageView iconView) {
        // 0 declares that the layout observes no fields, so ViewDataBinding keeps no listener
        // entries for it.
        super((Object) component, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.iconView = iconView;
    }
}

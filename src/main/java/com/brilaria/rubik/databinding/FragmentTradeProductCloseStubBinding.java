/*
 * Abstract data binding that keeps typed references to a layout's root linear layout and three
 * text views; a generated subclass locates the views and passes them to this constructor, which
 * stores them in final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class FragmentTradeProductCloseStubBinding extends ViewDataBinding {

    public final MyLinearLayout layout;

    public final MyTextView openTimeView;

    public final MyTextView closeSuggestView;

    public final MyTextView closeSuggestProductView;

    public FragmentTradeProductCloseStubBinding(DataBindingComponent _bindingComponent, View _root
        ,MyLinearLayout layout
        ,MyTextView openTimeView
        ,MyTextView closeSuggestView
        ,MyTextView closeSuggestProductView
    ) {
        // The Object cast selects the ViewDataBinding constructor that takes the component as
        // Object, and 0 means no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);

        this.layout = layout;

        this.openTimeView = openTimeView;

        this.closeSuggestView = closeSuggestView;

        this.closeSuggestProductView = closeSuggestProductView;

    }
}

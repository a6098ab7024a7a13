/*
 * Base binding that holds one included header binding as the final field head and tells
 * ViewDataBinding to watch one local field, which the header uses.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeBodyBinding extends ViewDataBinding {

    public final ViewHomeBodyHeadBinding head;

    public ViewHomeBodyBinding(DataBindingComponent _bindingComponent, View _root, ViewHomeBodyHeadBinding head
    ) {
        // The count 1 reserves local field 0, which the subclass's onFieldChange maps to head.
        super((Object) _bindingComponent, _root, 1);
        this.head = head;
    }
}

/*
 * Holds the percent stub layout's binding, exposing its PercentView. The 0 given to super means no
 * observable fields are tracked.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.rubik.view.PercentView;

public abstract class FragmentTradePercentStubBinding extends ViewDataBinding {

    public final PercentView percentView;

    public FragmentTradePercentStubBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        PercentView percentView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.percentView = percentView;
    }
}

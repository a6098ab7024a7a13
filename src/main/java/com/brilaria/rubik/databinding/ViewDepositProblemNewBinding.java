/*
 * Base binding with no view fields. It passes the component, root view and local-field count
 * unchanged to ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDepositProblemNewBinding extends ViewDataBinding {

    public ViewDepositProblemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}

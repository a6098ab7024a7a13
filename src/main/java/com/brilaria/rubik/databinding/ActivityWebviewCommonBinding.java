/*
 * Holds the common web view screen's only typed field, the included back bar binding, which the
 * subclass finds and passes to the constructor to store.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewCommonBinding extends ViewDataBinding {
    @NonNull
    public final ViewBackBarBinding backBar;

    public ActivityWebviewCommonBinding(DataBindingComponent _bindingComponent, View _root
        , ViewBackBarBinding backBar
    ) {
        // one observed field: the included back bar
        super((Object) _bindingComponent, _root, 1);
        this.backBar = backBar;
    }
 
}

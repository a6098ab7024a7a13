/*
 * Declares the base binding for a deposit screen that exposes an included back-bar binding and
 * three view-stub proxies as final public fields. Subclasses pass the views in through the
 * constructor, which assigns each field once.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityDepositInniTestBinding extends ViewDataBinding {
    public final ViewStubProxy firstStub;

    public ActivityDepositInniTestBinding(DataBindingComponent bindingComponent, View root
        , androidx.databinding.ViewStubProxy firstStub
        , com.brilaria.rubik.databinding.ViewBackBarBinding backBarBinding
        , androidx.databinding.ViewStubProxy secondStub
        , androidx.databinding.ViewStubProxy thirdStub
    ) {
        // one local field: the included back bar binding
        super((Object) bindingComponent, root, 1);
        // The fields are declared further down but are final, so each one must be assigned exactly
        // once here.
        this.firstStub = firstStub;
        this.backBarBinding = backBarBinding;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
    }
    /**
     * The included back bar, counted in the single local field passed to super.
     */
    public final ViewBackBarBinding backBarBinding;
    public final ViewStubProxy secondStub;
    public final ViewStubProxy thirdStub;

}

/*
 * Abstract data binding base for a deposit screen: it keeps a button, a relative layout, an
 * included back bar binding and a view stub proxy as final fields, and it reserves one local field
 * id for change tracking when it calls ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class ActivityDepositOvoBinding extends ViewDataBinding {

    public final MyButton button;

    public final MyRelativeLayout relativeLayout;

    public final ViewBackBarBinding backBar;

    /**
     * A proxy rather than a view, so the stub's own binding can be fetched once it has been
     * inflated.
     */
    public final ViewStubProxy viewStub;


    public ActivityDepositOvoBinding(DataBindingComponent _bindingComponent, View _root
        , MyButton button, MyRelativeLayout relativeLayout, ViewBackBarBinding backBar
        , ViewStubProxy viewStub) {
        // The third argument reserves one local field id for observed changes.
        super((Object) _bindingComponent, _root, 1);
        this.button = button;
        this.relativeLayout = relativeLayout;
        this.backBar = backBar;
        this.viewStub = viewStub;
    }

}

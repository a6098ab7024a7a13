/*
 * Abstract binding base that keeps the bank view's root relative layout in a final field and
 * passes 0 to ViewDataBinding as the number of local observable fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class WithDrawBrazilBankViewBinding extends ViewDataBinding {
    public final MyRelativeLayout relativeLayout;

    public WithDrawBrazilBankViewBinding(DataBindingComponent bindingComponent
            , View root
            , MyRelativeLayout relativeLayout
    ) {
        super((Object) bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
    }
}

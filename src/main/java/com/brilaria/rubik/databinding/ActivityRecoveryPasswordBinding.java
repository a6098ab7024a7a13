/*
 * Declares the typed view fields of the recovery screen binding and fills them from the
 * constructor. The subclass supplies each view from its mapped slot array.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.InputEmailView;

public abstract class ActivityRecoveryPasswordBinding extends ViewDataBinding {
    public final InputEmailView inputEmailView;
    public final MyRecyclerView recycleEmail;
    public final MyRelativeLayout relativeContain;
    public final MyTextView tvChangeEmail;
    public final MyTextView tvSend;
    public final ViewBackBarBinding viewBackBar;
    /**
     * The trailing 1 reserves one observable local field slot; the implementation's onFieldChange
     * handles it as id 0, the back bar. Parameters must arrive in the order the subclass casts
     * them.
     */
    public ActivityRecoveryPasswordBinding(DataBindingComponent bindingComponent, View root, InputEmailView inputEmailView, MyRecyclerView recycleEmail, MyRelativeLayout relativeContain, MyTextView tvChangeEmail, MyTextView tvSend, ViewBackBarBinding viewBackBar) {
        super((Object) bindingComponent, root, 1);
        this.inputEmailView = inputEmailView;
        this.recycleEmail = recycleEmail;
        this.relativeContain = relativeContain;
        this.tvChangeEmail = tvChangeEmail;
        this.tvSend = tvSend;
        this.viewBackBar = viewBackBar;
    }
}

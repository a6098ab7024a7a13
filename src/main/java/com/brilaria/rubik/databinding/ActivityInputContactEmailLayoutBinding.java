/*
 * Holds final references to the contact-email screen's input view, email list, send button and the
 * included back bar's binding, all set once by the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

//CHECKSTYLE:OFF
public abstract class ActivityInputContactEmailLayoutBinding extends androidx.databinding.ViewDataBinding {
//CHECKSTYLE:ON
    public final com.brilaria.rubik.view.InputEmailView emailInputView;
    public final com.brilaria.common.common_view.MyRecyclerView recycleEmail;
    public final com.brilaria.common.common_view.MyTextView tvSend;
    public final ViewBackBarBinding viewBackBar;
    public ActivityInputContactEmailLayoutBinding(DataBindingComponent bindingComponent, View root
        , com.brilaria.rubik.view.InputEmailView emailInputView
        , com.brilaria.common.common_view.MyRecyclerView recycleEmail
        , com.brilaria.common.common_view.MyTextView tvSend
        , ViewBackBarBinding viewBackBar
    ) {
        // One local field slot, which the subclass handles as local field 0 for the included back
        // bar.
        super((Object) bindingComponent, root, 1);
        this.emailInputView = emailInputView;
        this.recycleEmail = recycleEmail;
        this.tvSend = tvSend;
        this.viewBackBar = viewBackBar;
    }
}

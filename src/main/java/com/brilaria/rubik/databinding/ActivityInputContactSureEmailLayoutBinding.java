/*
 * Keeps final references to the email-confirmation screen's old-email and payment text views, its
 * send button and the included back bar's binding, all assigned once by the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

//CHECKSTYLE:OFF
public abstract class ActivityInputContactSureEmailLayoutBinding extends androidx.databinding.ViewDataBinding {
//CHECKSTYLE:ON
    public final com.brilaria.common.common_view.MyTextView tvOldEmail;
    public final com.brilaria.common.common_view.MyTextView tvPayment;
    public final com.brilaria.common.common_view.MyTextView tvSend;
    public final ViewBackBarBinding viewBackBar;
    public ActivityInputContactSureEmailLayoutBinding(DataBindingComponent bindingComponent, View root
        , com.brilaria.common.common_view.MyTextView tvOldEmail
        , com.brilaria.common.common_view.MyTextView tvPayment
        , com.brilaria.common.common_view.MyTextView tvSend
        , ViewBackBarBinding viewBackBar
    ) {
        // Reserves a single local field, the one the subclass's onFieldChange handles as id 0 for
        // the back bar.
        super((Object) bindingComponent, root, 1);
        this.tvOldEmail = tvOldEmail;
        this.tvPayment = tvPayment;
        this.tvSend = tvSend;
        this.viewBackBar = viewBackBar;
    }
}

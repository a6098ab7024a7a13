/*
 * Declares the typed fields of the welcome screen: three text views and a Lottie animation view.
 * The constructor stores the views the subclass resolves and tells the base class there are no
 * observed fields, so no change listeners are set up.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityWelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bottomDes;
    @NonNull
    public final AppCompatTextView loading;
    @NonNull
    public final AppCompatTextView reconnect;
    @NonNull
    public final LottieAnimationView lottieWelcome;

    public ActivityWelBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView bottomDes
        , AppCompatTextView loading
        , AppCompatTextView reconnect
        , LottieAnimationView lottieWelcome
    ) {
        // no observed fields
        super((Object) _bindingComponent, _root, 0);
        this.bottomDes = bottomDes;
        this.loading = loading;
        this.reconnect = reconnect;
        this.lottieWelcome = lottieWelcome;
    }
 
}

/*
 * Abstract base that exposes the problem info layout's container and its tvTry text view as final
 * fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ProblemInfoLayoutBinding extends ViewDataBinding {
  public ProblemInfoLayoutBinding(DataBindingComponent bindingComponent, View root, final MyLinearLayout layoutContainer,
  final MyTextView tvTry ) {
    // Zero local fields: nothing observable is registered.
    super((Object) bindingComponent, root, 0);
    this.layoutContainer=layoutContainer;
    this.tvTry=tvTry;
    }

    /**
     * Both fields are set once by the constructor and cannot be reassigned.
     */
    public final  MyLinearLayout layoutContainer;
    public final  MyTextView tvTry;
}

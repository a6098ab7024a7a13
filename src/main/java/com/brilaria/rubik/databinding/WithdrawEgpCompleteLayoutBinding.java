/*
 * Holds four text-view fields for a withdraw completion layout, which the subclass fills once
 * after walking the view tree.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

public abstract class WithdrawEgpCompleteLayoutBinding extends ViewDataBinding {
    public final MyTextView firstTextView;
    public final MyTextView fourthTextView;
    public final MyTextView secondTextView;
    public final MyTextView thirdTextView;

    public WithdrawEgpCompleteLayoutBinding(DataBindingComponent component, View view, MyTextView firstTextView,
            MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView) {
        // The 0 passed up is the count of observable local fields, so the base class tracks none
        // for this layout.
        super((Object) component, view, 0);
        // Each field is assigned by name, so the declaration order above, with fourthTextView
        // before secondTextView, has no effect.
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}

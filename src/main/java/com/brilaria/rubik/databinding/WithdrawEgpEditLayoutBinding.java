/*
 * Holds three hint input views and an error text view for a withdraw edit layout; the subclass
 * supplies them after walking the view tree.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.EditFlowHintPView;

public abstract class WithdrawEgpEditLayoutBinding extends ViewDataBinding {
    public final EditFlowHintPView firstHintView;
    public final EditFlowHintPView secondHintView;
    public final MyTextView errorTextView;
    public final EditFlowHintPView thirdHintView;

    public WithdrawEgpEditLayoutBinding(DataBindingComponent component, View view, EditFlowHintPView firstHintView,
            EditFlowHintPView secondHintView, EditFlowHintPView thirdHintView, MyTextView errorTextView) {
        // Passes 0 observable local fields, so the base class watches nothing for this layout.
        super((Object) component, view, 0);
        // Fields are assigned by name, so errorTextView being declared before thirdHintView does
        // not matter.
        this.firstHintView = firstHintView;
        this.secondHintView = secondHintView;
        this.thirdHintView = thirdHintView;
        this.errorTextView = errorTextView;
    }
}

/*
 * Holds a linear layout and three text views for a withdraw header layout, filled once by the
 * subclass after the view tree is walked.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class WithdrawInfoHeadLayoutBinding extends ViewDataBinding {
    public final MyLinearLayout balanceLayout;
    public final MyTextView firstTextView;
    public final MyTextView secondTextView;
    public final MyTextView thirdTextView;

    public WithdrawInfoHeadLayoutBinding(DataBindingComponent component, View view, MyLinearLayout balanceLayout,
            MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView) {
        // The 0 is the number of observable local fields, so no field changes are tracked.
        super((Object) component, view, 0);
        this.balanceLayout = balanceLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}

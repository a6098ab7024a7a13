/*
 * Abstract base that exposes the account head layout and its total amount, balance and bonus text
 * views as final fields filled once by the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class TransactionListAccountHeadLayoutBinding extends ViewDataBinding {
  public TransactionListAccountHeadLayoutBinding(DataBindingComponent bindingComponent, View root, final MyLinearLayout layoutHead,
  final MyTextView tvTotalAmount,
  final MyTextView tvBalance,
  final MyTextView tvBonus ) {
    // Zero local fields: the binding registers no observable data.
    super((Object) bindingComponent, root, 0);
    this.layoutHead=layoutHead;
    this.tvTotalAmount=tvTotalAmount;
    this.tvBalance=tvBalance;
    this.tvBonus=tvBonus;
    }

    /**
     * The subclass fills this with the root view from slot 0.
     */
    public final  MyLinearLayout layoutHead;
    public final  MyTextView tvTotalAmount;
    public final  MyTextView tvBalance;
    public final  MyTextView tvBonus;
}

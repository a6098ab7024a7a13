/*
 * Base type for the bonus calculation layout binding; it keeps only the root linear layout as a
 * public field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class BonusCaculationLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout layout;

  public BonusCaculationLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layout, MyTextView tvBonusHint, MyTextView tvDepositAmountTitle,
      MyTextView tvBonusTitle, MyTextView tvTotalAmountReceiveTitle) {
    // Registers zero local observable fields with the base binding.
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
  }
}

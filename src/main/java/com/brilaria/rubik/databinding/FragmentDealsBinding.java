/*
 * Declares five public final views shared by every subclass named in the class comment, so code
 * holding this abstract type reaches the same fields whichever subclass was inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.rubik.view.MyCustomRadioGroup;

/**
 * Views of layout fragment_deals, mapped by FragmentDealsBindingImpl, FragmentDealsBindingLandImpl.
 */
public abstract class FragmentDealsBinding extends ViewDataBinding {
  public final MyImageView imgBack;

  public final MyImageView imgFull;

  /**
   * radioGroup is the app's MyCustomRadioGroup, while rbActive and rbHistory are common_view
   * MyRadioButton widgets.
   */
  public final MyCustomRadioGroup radioGroup;

  public final MyRadioButton rbActive;

  public final MyRadioButton rbHistory;

  protected FragmentDealsBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBack, MyImageView imgFull, MyCustomRadioGroup radioGroup,
      MyRadioButton rbActive, MyRadioButton rbHistory) {
    // The Object cast chooses the ViewDataBinding overload that takes Object, and the 0 means no
    // local fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.radioGroup = radioGroup;
    this.rbActive = rbActive;
    this.rbHistory = rbHistory;
  }
}

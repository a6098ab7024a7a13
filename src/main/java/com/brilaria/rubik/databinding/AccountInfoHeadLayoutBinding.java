/*
 * Holds typed references to the views of account_info_head_layout, so callers reach them without
 * looking them up by id. The protected constructor receives every view already resolved and stores
 * each one in a final field. No other logic runs here.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout account_info_head_layout, mapped by AccountInfoHeadLayoutBindingImpl.
 */
public abstract class AccountInfoHeadLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout rootLayout;

  public final MyLinearLayout lltWithdrawQuestionAbout;

  public final MyRelativeLayout viewBonusAbout;

  public final MyTextView tvAvailWithdraw;

  public final MyTextView tvBalcance;

  public final MyTextView tvBonus;

  /**
   * Despite its layout-like name this is a MyTextView, so only text-view calls apply to it.
   */
  public final MyTextView layoutWithdrawAmount;

  public final MyTextView tvWithdrawAmount;

  public final MyTextView tvTotalAmount;

  protected AccountInfoHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootLayout, MyLinearLayout lltWithdrawQuestionAbout,
      MyRelativeLayout viewBonusAbout, MyTextView tvAvailWithdraw, MyTextView tvBalcance,
      MyTextView tvBonus, MyTextView layoutWithdrawAmount, MyTextView tvWithdrawAmount,
      MyTextView tvTotalAmount) {
    // Casting to Object selects the ViewDataBinding constructor overload that takes Object and
    // converts it to a DataBindingComponent itself. The 0 is the count of observable local fields,
    // so this binding registers none to listen to, while every other binding here passes 1.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.lltWithdrawQuestionAbout = lltWithdrawQuestionAbout;
    this.viewBonusAbout = viewBonusAbout;
    this.tvAvailWithdraw = tvAvailWithdraw;
    this.tvBalcance = tvBalcance;
    this.tvBonus = tvBonus;
    this.layoutWithdrawAmount = layoutWithdrawAmount;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvTotalAmount = tvTotalAmount;
  }
}

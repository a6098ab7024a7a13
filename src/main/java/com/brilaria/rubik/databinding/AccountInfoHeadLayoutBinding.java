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

  public final MyRelativeLayout relativeBonus;

  public final MyTextView tvAvailWithdraw;

  public final MyTextView tvBalcance;

  public final MyTextView tvBonus;

  public final MyTextView tvRequestWithdrawTitle;

  public final MyTextView tvRequestWithdrawValue;

  public final MyTextView tvTotalAmount;

  protected AccountInfoHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootLayout, MyLinearLayout lltWithdrawQuestionAbout,
      MyRelativeLayout relativeBonus, MyTextView tvAvailWithdraw, MyTextView tvBalcance,
      MyTextView tvBonus, MyTextView tvRequestWithdrawTitle, MyTextView tvRequestWithdrawValue,
      MyTextView tvTotalAmount) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.lltWithdrawQuestionAbout = lltWithdrawQuestionAbout;
    this.relativeBonus = relativeBonus;
    this.tvAvailWithdraw = tvAvailWithdraw;
    this.tvBalcance = tvBalcance;
    this.tvBonus = tvBonus;
    this.tvRequestWithdrawTitle = tvRequestWithdrawTitle;
    this.tvRequestWithdrawValue = tvRequestWithdrawValue;
    this.tvTotalAmount = tvTotalAmount;
  }
}

/*
 * Exposes one layout's views as typed, final fields for direct access. The protected constructor
 * of this abstract ViewDataBinding stores each view once, in field order, and passes the root, the
 * binding component and a local field count to the base class. layoutBackView is the only nested
 * binding, which matches the count of one. The fields form four parallel groups, each made of a
 * MyConstraintLayout, a MyImageView clear icon and a MyTextView. No selection or clearing logic
 * lives here.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_withdraw_select_ifsc, mapped by ActivityWithdrawSelectIfscBindingImpl.
 */
public abstract class ActivityWithdrawSelectIfscBinding extends ViewDataBinding {
  public final LayoutBackViewBinding layoutBackView;

  /**
   * Groups match by name: clBankBranch goes with ivBankBranchClear and tvBankBranch, and the same
   * pattern holds for city, receiver bank and state.
   */
  public final MyConstraintLayout clBankBranch;

  public final MyConstraintLayout clCity;

  public final MyConstraintLayout clReceiverBank;

  public final MyConstraintLayout clState;

  public final MyImageView ivBankBranchClear;

  public final MyImageView ivCityClear;

  public final MyImageView ivReceiverBankClear;

  public final MyImageView ivStateClear;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvBankBranch;

  public final MyTextView tvCity;

  public final MyTextView tvReceiverBank;

  public final MyTextView tvSearch;

  public final MyTextView tvState;

  public final MyTextView vBottom;

  /**
   * The class is abstract, so every instance is a subclass. Each argument is stored as given, in
   * field order, with no null check.
   */
  protected ActivityWithdrawSelectIfscBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clBankBranch, MyConstraintLayout clCity,
      MyConstraintLayout clReceiverBank, MyConstraintLayout clState, MyImageView ivBankBranchClear,
      MyImageView ivCityClear, MyImageView ivReceiverBankClear, MyImageView ivStateClear,
      MyRelativeLayout relativeContain, MyScrollView scrollView, MyTextView tvBankBranch,
      MyTextView tvCity, MyTextView tvReceiverBank, MyTextView tvSearch,
      MyTextView tvState, MyTextView vBottom) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching layoutBackView.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clBankBranch = clBankBranch;
    this.clCity = clCity;
    this.clReceiverBank = clReceiverBank;
    this.clState = clState;
    this.ivBankBranchClear = ivBankBranchClear;
    this.ivCityClear = ivCityClear;
    this.ivReceiverBankClear = ivReceiverBankClear;
    this.ivStateClear = ivStateClear;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvBankBranch = tvBankBranch;
    this.tvCity = tvCity;
    this.tvReceiverBank = tvReceiverBank;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
    this.vBottom = vBottom;
  }
}

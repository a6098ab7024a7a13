/*
 * Typed view holder for activity_deposit_begin_layout, where every view is found up front and
 * stored by the constructor in a final field. Besides plain views it carries a MixInputView, a
 * nested binding for the deposit head bar and a stub proxy whose view exists only after inflation.
 * btDepositNotLogin is the one field left out of the constructor. It is not final, so it stays
 * null until something assigns it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.MixInputView;

/**
 * Views of layout activity_deposit_begin_layout, mapped by ActivityDepositBeginLayoutBindingImpl.
 */
public abstract class ActivityDepositBeginLayoutBinding extends ViewDataBinding {
  /** layout_bottom_button: not a constructor argument, set by the Impl of each layout that has it. */
  public View btDepositNotLogin;

  public final MyRecyclerView depositAmountListRlv;

  public final MixInputView edtAmount;

  public final MyLinearLayout layoutBottom;

  public final MyRelativeLayout layoutContainer;

  /**
   * Proxy over a ViewStub whose getRoot is null until inflated, so check isInflated before
   * touching the hint view.
   */
  public final ViewStubProxy layoutDepositHint;

  public final MyTextView tvAmountTitle;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvAmountTips;

  public final MyView vBottom;

  /**
   * Nested binding of the head bar include. ActivityDepositChannelLayoutBinding holds the same
   * type under the name headBar.
   */
  public final ViewDepositHeadBarLayoutBinding viewDepositHeadBar;

  public final MyTextView viewSubmit;

  protected ActivityDepositBeginLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView depositAmountListRlv, MixInputView edtAmount, MyLinearLayout layoutBottom,
      MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint,
      MyTextView tvAmountTitle, MyTextView tvErrorMsg, MyTextView tvAmountTips, MyView vBottom,
      ViewDepositHeadBarLayoutBinding viewDepositHeadBar, MyTextView viewSubmit) {
    // Reserves one observable local field slot. The Object cast chooses the parent constructor
    // that converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.depositAmountListRlv = depositAmountListRlv;
    this.edtAmount = edtAmount;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.tvAmountTitle = tvAmountTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvAmountTips = tvAmountTips;
    this.vBottom = vBottom;
    this.viewDepositHeadBar = viewDepositHeadBar;
    this.viewSubmit = viewSubmit;
  }
}

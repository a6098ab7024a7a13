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
  public final MyRecyclerView depositAmountListRlv;

  public final MixInputView edtAmount;

  public final MyLinearLayout layoutBottom;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy layoutDepositHint;

  public final MyTextView tvDepositAmountTitle;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvSafeDesc;

  public final MyView vBottom;

  public final ViewDepositHeadBarLayoutBinding viewDepositHeadBar;

  public final MyTextView viewSubmit;

  protected ActivityDepositBeginLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView depositAmountListRlv, MixInputView edtAmount, MyLinearLayout layoutBottom,
      MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint,
      MyTextView tvDepositAmountTitle, MyTextView tvErrorMsg, MyTextView tvSafeDesc, MyView vBottom,
      ViewDepositHeadBarLayoutBinding viewDepositHeadBar, MyTextView viewSubmit) {
    super((Object) _bindingComponent, _root, 1);
    this.depositAmountListRlv = depositAmountListRlv;
    this.edtAmount = edtAmount;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSafeDesc = tvSafeDesc;
    this.vBottom = vBottom;
    this.viewDepositHeadBar = viewDepositHeadBar;
    this.viewSubmit = viewSubmit;
  }
}

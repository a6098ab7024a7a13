/*
 * Typed view holder for activity_deposit_egypt, shared by two Impl classes that both go through
 * this one constructor. Each view is stored once in a final field. Five of them are stub proxies
 * for parts inflated on demand, and viewBackBar is a nested binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetGridview;

/**
 * Views of layout activity_deposit_egypt, mapped by ActivityDepositEgyptBindingImpl, ActivityDepositEgyptBindingArImpl.
 */
public abstract class ActivityDepositEgyptBinding extends ViewDataBinding {
  public final MyEditText edtAmount;

  public final MyImageView ivCloseList;

  public final MyLinearLayout layoutContent;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy layoutDepositHint;

  public final MyLinearLayout linearArrow;

  public final MyLinearLayout lltDepositNotLogin;

  public final MyRecyclerView recyclePay;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvClose;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvOpenAndLogin;

  public final MyTextView viewAmountValue;

  public final ViewBackBarBinding viewBackBar;

  public final MyImageView viewClear;

  public final ViewStubProxy viewDepositLoading;

  /**
   * Stub proxy whose getRoot is null before inflation. It is separate from viewProblem and
   * viewStubProblemInfo.
   */
  public final ViewStubProxy viewStubError;

  public final ViewStubProxy viewProblem;

  public final ViewStubProxy viewStubProblemInfo;

  /**
   * Unlike the stub fields, this is a view that exists as soon as the binding does.
   */
  public final MyScrollView viewScroll;

  public final MyLinearLayout viewSubmit;

  public final WidgetGridview viewTopUpList;

  /**
   * The sole constructor, so each subclass passes its views through it in exactly this parameter
   * order, and any change here touches both subclasses.
   */
  protected ActivityDepositEgyptBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtAmount, MyImageView ivCloseList, MyLinearLayout layoutContent,
      MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint, MyLinearLayout linearArrow,
      MyLinearLayout lltDepositNotLogin, MyRecyclerView recyclePay, MyTextView tvActivityBonusHint,
      MyTextView tvClose, MyTextView tvErrorMsg, MyTextView tvOpenAndLogin,
      MyTextView viewAmountValue, ViewBackBarBinding viewBackBar, MyImageView viewClear,
      ViewStubProxy viewDepositLoading, ViewStubProxy viewStubError, ViewStubProxy viewProblem,
      ViewStubProxy viewStubProblemInfo, MyScrollView viewScroll, MyLinearLayout viewSubmit,
      WidgetGridview viewTopUpList) {
    // Reserves one observable local field slot. The Object cast selects the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.edtAmount = edtAmount;
    this.ivCloseList = ivCloseList;
    this.layoutContent = layoutContent;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.linearArrow = linearArrow;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.recyclePay = recyclePay;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.viewAmountValue = viewAmountValue;
    this.viewBackBar = viewBackBar;
    this.viewClear = viewClear;
    this.viewDepositLoading = viewDepositLoading;
    this.viewStubError = viewStubError;
    this.viewProblem = viewProblem;
    this.viewStubProblemInfo = viewStubProblemInfo;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
  }
}

/*
 * Binds the views of an amount-entry deposit screen much like the NGN binding, but with six lazily
 * inflated areas held as ViewStubProxy, including a bonus stub. The constructor stores each view
 * once in a final field. amountLayout is not a constructor argument, so it stays null until a
 * subclass assigns it. No stub is inflated here, so callers must inflate one before using its
 * views.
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
 * Views of layout activity_deposit_pkr, mapped by ActivityDepositPkrBindingImpl.
 */
public abstract class ActivityDepositPkrBinding extends ViewDataBinding {
  /** view_input_amount_layout: not a constructor argument, set by the Impl of each layout that has it. */
  public View amountLayout;

  public final MyEditText edtAmount;

  public final MyImageView ivCloseList;

  /**
   * One of six ViewStubProxy fields; for each, getRoot() and getBinding() return null until the
   * stub is inflated, and a stub can be inflated only once.
   */
  public final ViewStubProxy layoutBonusStub;

  public final MyLinearLayout rootContent;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy hintStub;

  public final MyLinearLayout linearArrow;

  public final MyLinearLayout lltDepositNotLogin;

  /**
   * Bare recycler view; items appear only after a caller sets an adapter and layout manager.
   */
  public final MyRecyclerView recyclePay;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvClose;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvOpenAndLogin;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  public final ViewBackBarBinding backBar;

  public final MyImageView viewClear;

  /**
   * loadingViewStub, errorStub, problemStub and viewProblemViewStub are four adjacent stubs of one
   * type, so their field names are the only thing telling them apart.
   */
  public final ViewStubProxy loadingViewStub;

  public final ViewStubProxy errorStub;

  public final ViewStubProxy problemStub;

  public final ViewStubProxy viewProblemViewStub;

  public final MyScrollView viewScroll;

  public final MyLinearLayout viewSubmit;

  public final WidgetGridview viewTopUpList;

  /**
   * ViewStubProxy appears six times and MyTextView seven times in the parameters, so a reordered
   * subclass call compiles and binds stubs or texts to the wrong fields.
   */
  protected ActivityDepositPkrBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtAmount, MyImageView ivCloseList, ViewStubProxy layoutBonusStub,
      MyLinearLayout rootContent, MyRelativeLayout layoutContainer,
      ViewStubProxy hintStub, MyLinearLayout linearArrow,
      MyLinearLayout lltDepositNotLogin, MyRecyclerView recyclePay, MyTextView tvActivityBonusHint,
      MyTextView tvClose, MyTextView tvErrorMsg, MyTextView tvOpenAndLogin,
      MyTextView viewAmountType, MyTextView viewAmountValue, ViewBackBarBinding backBar,
      MyImageView viewClear, ViewStubProxy loadingViewStub, ViewStubProxy errorStub,
      ViewStubProxy problemStub, ViewStubProxy viewProblemViewStub, MyScrollView viewScroll,
      MyLinearLayout viewSubmit, WidgetGridview viewTopUpList) {
    // Local field count 1, matching backBar, the one nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.edtAmount = edtAmount;
    this.ivCloseList = ivCloseList;
    this.layoutBonusStub = layoutBonusStub;
    this.rootContent = rootContent;
    this.layoutContainer = layoutContainer;
    this.hintStub = hintStub;
    this.linearArrow = linearArrow;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.recyclePay = recyclePay;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.backBar = backBar;
    this.viewClear = viewClear;
    this.loadingViewStub = loadingViewStub;
    this.errorStub = errorStub;
    this.problemStub = problemStub;
    this.viewProblemViewStub = viewProblemViewStub;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
  }
}

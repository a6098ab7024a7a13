/*
 * Binds the views of an amount-entry deposit screen: amount input with a clear button, a top-up
 * grid, a payment list, a submit container, a not-logged-in block and a back bar. Five areas are
 * held as ViewStubProxy, so their views don't exist until the stub is inflated. The constructor
 * stores every reference once, and nothing here inflates a stub, so callers must inflate one
 * before using its contents.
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
 * Views of layout activity_deposit_ngn_layout, mapped by ActivityDepositNgnLayoutBindingImpl.
 */
public abstract class ActivityDepositNgnLayoutBinding extends ViewDataBinding {
  public final MyEditText edtAmount;

  public final MyImageView ivCloseList;

  public final MyLinearLayout contentLayout;

  public final MyRelativeLayout layoutContainer;

  /**
   * A ViewStubProxy: until inflation, isInflated() is false and getRoot() and getBinding() return
   * null, so check or inflate through getViewStub() before touching the hint views.
   */
  public final ViewStubProxy layoutDepositHint;

  public final MyLinearLayout linearArrow;

  public final MyLinearLayout lltDepositNotLogin;

  /**
   * recyclePay is a bare recycler view; its items need an adapter and layout manager set outside
   * this class.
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
   * viewDepositLoading, stubError, viewProblem and stubProblemInfo follow the same stub rules, and
   * a ViewStub can be inflated only once.
   */
  public final ViewStubProxy viewDepositLoading;

  public final ViewStubProxy stubError;

  public final ViewStubProxy viewProblem;

  public final ViewStubProxy stubProblemInfo;

  public final MyScrollView viewScroll;

  public final MyLinearLayout viewSubmit;

  /**
   * WidgetGridview comes from the widget module; its cells are filled by whatever adapter the
   * caller sets.
   */
  public final WidgetGridview viewTopUpList;

  /**
   * The parameter list contains four adjacent ViewStubProxy arguments, which share one type, so an
   * out-of-order subclass call compiles but attaches each stub to the wrong field.
   */
  protected ActivityDepositNgnLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtAmount, MyImageView ivCloseList, MyLinearLayout contentLayout,
      MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint, MyLinearLayout linearArrow,
      MyLinearLayout lltDepositNotLogin, MyRecyclerView recyclePay, MyTextView tvActivityBonusHint,
      MyTextView tvClose, MyTextView tvErrorMsg, MyTextView tvOpenAndLogin,
      MyTextView viewAmountType, MyTextView viewAmountValue, ViewBackBarBinding backBar,
      MyImageView viewClear, ViewStubProxy viewDepositLoading, ViewStubProxy stubError,
      ViewStubProxy viewProblem, ViewStubProxy stubProblemInfo, MyScrollView viewScroll,
      MyLinearLayout viewSubmit, WidgetGridview viewTopUpList) {
    // Local field count 1, matching backBar, the one nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.edtAmount = edtAmount;
    this.ivCloseList = ivCloseList;
    this.contentLayout = contentLayout;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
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
    this.viewDepositLoading = viewDepositLoading;
    this.stubError = stubError;
    this.viewProblem = viewProblem;
    this.stubProblemInfo = stubProblemInfo;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
  }
}

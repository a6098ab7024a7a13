/*
 * Typed holder for the views of activity_deposit_brazil_layout. The constructor receives each view
 * already resolved and stores it in a final field, with no other logic. The layout holds two
 * channel recycler views with two channel type text views, five stub proxies for parts inflated
 * later and a nested binding for the back bar. It has no field outside the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetGridview;

/**
 * Views of layout activity_deposit_brazil_layout, mapped by ActivityDepositBrazilLayoutBindingImpl.
 */
public abstract class ActivityDepositBrazilLayoutBinding extends ViewDataBinding {
  /**
   * Constructor order does not follow field meaning: this is the first argument, while
   * channelRecycler comes ninth. Callers must follow the parameter list, and since both are
   * MyRecyclerView, a swap would still compile.
   */
  public final MyRecyclerView secondChannelRecycler;

  /**
   * Stub proxy whose view is null until the stub is inflated.
   */
  public final ViewStubProxy bonusStub;

  public final MyEditText edtAmount;

  public final MyLinearLayout layoutBottom;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy layoutDepositHint;

  public final MyLinearLayout layoutTop;

  public final MyLinearLayout lltDepositNotLogin;

  public final MyRecyclerView channelRecycler;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvSecondChannelType;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvOpenAndLogin;

  public final MyTextView tvFirstChannelType;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  public final ViewBackBarBinding backBar;

  public final MyImageView viewClear;

  public final ViewStubProxy viewDepositLoading;

  /**
   * Separate from viewProblem, so each of the two stubs must be inflated on its own.
   */
  public final ViewStubProxy errorStub;

  public final ViewStubProxy viewProblem;

  public final MyScrollView viewScroll;

  /**
   * A MyButton here, where ActivityDepositBinding uses a MyLinearLayout under the same name, so
   * casts or listeners written for one screen may not fit the other.
   */
  public final MyButton viewSubmit;

  public final WidgetGridview viewTopUpList;

  protected ActivityDepositBrazilLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView secondChannelRecycler, ViewStubProxy bonusStub, MyEditText edtAmount,
      MyLinearLayout layoutBottom, MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint,
      MyLinearLayout layoutTop, MyLinearLayout lltDepositNotLogin, MyRecyclerView channelRecycler,
      MyTextView tvActivityBonusHint, MyTextView tvSecondChannelType, MyTextView tvErrorMsg,
      MyTextView tvOpenAndLogin, MyTextView tvFirstChannelType, MyTextView viewAmountType,
      MyTextView viewAmountValue, ViewBackBarBinding backBar, MyImageView viewClear,
      ViewStubProxy viewDepositLoading, ViewStubProxy errorStub, ViewStubProxy viewProblem,
      MyScrollView viewScroll, MyButton viewSubmit, WidgetGridview viewTopUpList) {
    // Reserves one observable local field slot. The Object cast picks the parent constructor
    // overload that converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.secondChannelRecycler = secondChannelRecycler;
    this.bonusStub = bonusStub;
    this.edtAmount = edtAmount;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.layoutTop = layoutTop;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.channelRecycler = channelRecycler;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvSecondChannelType = tvSecondChannelType;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.tvFirstChannelType = tvFirstChannelType;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.backBar = backBar;
    this.viewClear = viewClear;
    this.viewDepositLoading = viewDepositLoading;
    this.errorStub = errorStub;
    this.viewProblem = viewProblem;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
  }
}

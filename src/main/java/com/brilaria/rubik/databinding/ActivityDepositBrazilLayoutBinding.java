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
  public final MyRecyclerView bottomRecycle;

  public final ViewStubProxy depositBonusLayout;

  public final MyEditText edtAmount;

  public final MyLinearLayout layoutBottom;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy layoutDepositHint;

  public final MyLinearLayout layoutTop;

  public final MyLinearLayout lltDepositNotLogin;

  public final MyRecyclerView topRecycle;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvBottomTitle;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvOpenAndLogin;

  public final MyTextView tvTopTitle;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  public final ViewBackBarBinding backBar;

  public final MyImageView viewClear;

  public final ViewStubProxy viewDepositLoading;

  public final ViewStubProxy viewErrorLayout;

  public final ViewStubProxy viewProblem;

  public final MyScrollView viewScroll;

  public final MyButton viewSubmit;

  public final WidgetGridview viewTopUpList;

  protected ActivityDepositBrazilLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView bottomRecycle, ViewStubProxy depositBonusLayout, MyEditText edtAmount,
      MyLinearLayout layoutBottom, MyRelativeLayout layoutContainer, ViewStubProxy layoutDepositHint,
      MyLinearLayout layoutTop, MyLinearLayout lltDepositNotLogin, MyRecyclerView topRecycle,
      MyTextView tvActivityBonusHint, MyTextView tvBottomTitle, MyTextView tvErrorMsg,
      MyTextView tvOpenAndLogin, MyTextView tvTopTitle, MyTextView viewAmountType,
      MyTextView viewAmountValue, ViewBackBarBinding backBar, MyImageView viewClear,
      ViewStubProxy viewDepositLoading, ViewStubProxy viewErrorLayout, ViewStubProxy viewProblem,
      MyScrollView viewScroll, MyButton viewSubmit, WidgetGridview viewTopUpList) {
    super((Object) _bindingComponent, _root, 1);
    this.bottomRecycle = bottomRecycle;
    this.depositBonusLayout = depositBonusLayout;
    this.edtAmount = edtAmount;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.layoutTop = layoutTop;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.topRecycle = topRecycle;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvBottomTitle = tvBottomTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.tvTopTitle = tvTopTitle;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.backBar = backBar;
    this.viewClear = viewClear;
    this.viewDepositLoading = viewDepositLoading;
    this.viewErrorLayout = viewErrorLayout;
    this.viewProblem = viewProblem;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
  }
}

/*
 * Binds the views of a deposit screen with channel selection, amount entry with a clear button, a
 * top-up grid, a notice, problem and error blocks, and a submit button. Every view arrives through
 * the constructor and is stored once in a final field. Only one area, viewStub, is lazily
 * inflated; the deposit hint and error layouts are ordinary views that always exist in the
 * hierarchy.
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
 * Views of layout activity_deposit_philippine, mapped by ActivityDepositPhilippineBindingImpl.
 */
public abstract class ActivityDepositPhilippineBinding extends ViewDataBinding {
  /**
   * A bare recycler view; an adapter and layout manager must be set by the caller before any
   * channel shows.
   */
  public final MyRecyclerView channelRecycle;

  public final MyEditText edtAmount;

  public final MyRelativeLayout layoutContainer;

  /**
   * Here the deposit hint is a MyRelativeLayout that is always present, unlike the ViewStubProxy
   * of the same name in the NGN binding, so code shared between screens can't treat the two fields
   * alike.
   */
  public final MyRelativeLayout layoutDepositHint;

  public final MyLinearLayout layoutError;

  public final MyLinearLayout layoutInne;

  public final MyLinearLayout linearProblemInfo;

  public final MyLinearLayout lltDepositNotLogin;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvNoticeContent;

  public final MyTextView tvNoticeTitle;

  public final MyTextView tvOk;

  public final MyTextView tvOpenAndLogin;

  /**
   * tvRetry and viewTry are both retry-looking text views, so wire each one separately.
   */
  public final MyTextView tvRetry;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  public final ViewBackBarBinding viewBack;

  public final MyImageView viewClear;

  /**
   * A ViewStubProxy whose getRoot() and getBinding() return null until it is inflated; check
   * isInflated() first.
   */
  public final ViewStubProxy viewStub;

  public final MyScrollView viewScroll;

  /**
   * A MyButton on this screen, while the NGN and PKR bindings use a MyLinearLayout for viewSubmit,
   * so click and enable handling differs by type.
   */
  public final MyButton viewSubmit;

  public final WidgetGridview viewTopUpList;

  public final MyTextView viewTry;

  /**
   * Eleven MyTextView parameters are spread across the list, so a subclass must keep each one at
   * its position; the compiler catches only type mismatches.
   */
  protected ActivityDepositPhilippineBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView channelRecycle, MyEditText edtAmount, MyRelativeLayout layoutContainer,
      MyRelativeLayout layoutDepositHint, MyLinearLayout layoutError, MyLinearLayout layoutInne,
      MyLinearLayout linearProblemInfo, MyLinearLayout lltDepositNotLogin, MyTextView tvErrorMsg,
      MyTextView tvNoticeContent, MyTextView tvNoticeTitle, MyTextView tvOk,
      MyTextView tvOpenAndLogin, MyTextView tvRetry, MyTextView viewAmountType,
      MyTextView viewAmountValue, ViewBackBarBinding viewBack, MyImageView viewClear,
      ViewStubProxy viewStub, MyScrollView viewScroll, MyButton viewSubmit,
      WidgetGridview viewTopUpList, MyTextView viewTry) {
    // Local field count 1, matching the one nested binding, viewBack.
    super((Object) _bindingComponent, _root, 1);
    this.channelRecycle = channelRecycle;
    this.edtAmount = edtAmount;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.layoutError = layoutError;
    this.layoutInne = layoutInne;
    this.linearProblemInfo = linearProblemInfo;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOk = tvOk;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.tvRetry = tvRetry;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.viewBack = viewBack;
    this.viewClear = viewClear;
    this.viewStub = viewStub;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
    this.viewTry = viewTry;
  }
}

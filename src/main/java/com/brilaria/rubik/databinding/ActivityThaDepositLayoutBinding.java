/*
 * Keeps final references to every view of a large deposit layout, from the amount input and
 * payment list to error, notice and retry views and a nested back-bar binding. Two members are
 * ViewStubProxy wrappers rather than views, so their content exists only after the stub is
 * inflated. The protected constructor passes the root and component to ViewDataBinding first and
 * then assigns all the references in parameter order.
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
 * Views of layout activity_tha_deposit_layout, mapped by ActivityThaDepositLayoutBindingImpl.
 */
public abstract class ActivityThaDepositLayoutBinding extends ViewDataBinding {
  /**
   * The amount field is a MyEditText; this class does no parsing or range checking of what is
   * typed into it.
   */
  public final MyEditText edtAmount;

  public final MyImageView ivCloseList;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutDepositHint;

  public final MyLinearLayout linearArrow;

  public final MyLinearLayout linearProblemInfo;

  public final MyLinearLayout lltDepositNotLogin;

  /**
   * Only the RecyclerView itself is stored; no adapter or layout manager is attached here, so one
   * must be set before the list shows anything.
   */
  public final MyRecyclerView recyclePay;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvBonusHint;

  public final MyTextView tvClose;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvNoticeContent;

  public final MyTextView tvNoticeTitle;

  public final MyTextView tvOk;

  public final MyTextView tvOpenAndLogin;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  /**
   * A nested binding rather than a view; it is the reason the super call reserves one observed
   * local field.
   */
  public final ViewBackBarBinding viewBackBarBinding;

  public final MyImageView viewClear;

  /**
   * A ViewStubProxy holds a ViewStub whose layout is inflated on demand, so its root and binding
   * are unavailable until inflation happens, and callers must inflate or check it before touching
   * its views.
   */
  public final ViewStubProxy viewDepositLoading;

  public final MyLinearLayout viewLayoutError;

  /**
   * Like viewDepositLoading, this is a stub proxy; its views do not exist until the stub is
   * inflated, so reaching into them earlier finds nothing to work with.
   */
  public final ViewStubProxy viewProblem;

  public final MyTextView viewRetryNow;

  public final MyScrollView viewScroll;

  public final MyLinearLayout viewSubmit;

  /**
   * A WidgetGridview, kept separate from recyclePay, so the layout holds two independent
   * list-style views fed by different code.
   */
  public final WidgetGridview viewTopUpList;

  public final MyTextView viewTry;

  /**
   * The parameter list runs to twenty-eight entries, with long runs of the same type such as
   * MyTextView. Swapping two same-typed arguments still compiles but silently binds the wrong
   * views, so the order must match the field assignments below exactly.
   */
  protected ActivityThaDepositLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtAmount, MyImageView ivCloseList, MyRelativeLayout layoutContainer,
      MyRelativeLayout layoutDepositHint, MyLinearLayout linearArrow,
      MyLinearLayout linearProblemInfo, MyLinearLayout lltDepositNotLogin, MyRecyclerView recyclePay,
      MyTextView tvActivityBonusHint, MyTextView tvBonusHint, MyTextView tvClose,
      MyTextView tvErrorMsg, MyTextView tvNoticeContent, MyTextView tvNoticeTitle, MyTextView tvOk,
      MyTextView tvOpenAndLogin, MyTextView viewAmountType, MyTextView viewAmountValue,
      ViewBackBarBinding viewBackBarBinding, MyImageView viewClear, ViewStubProxy viewDepositLoading,
      MyLinearLayout viewLayoutError, ViewStubProxy viewProblem, MyTextView viewRetryNow,
      MyScrollView viewScroll, MyLinearLayout viewSubmit, WidgetGridview viewTopUpList,
      MyTextView viewTry) {
    // Only viewBackBarBinding counts as a nested binding here; the two ViewStubProxy members are
    // not included in the local field count of 1.
    super((Object) _bindingComponent, _root, 1);
    this.edtAmount = edtAmount;
    this.ivCloseList = ivCloseList;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.linearArrow = linearArrow;
    this.linearProblemInfo = linearProblemInfo;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.recyclePay = recyclePay;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvBonusHint = tvBonusHint;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOk = tvOk;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.viewBackBarBinding = viewBackBarBinding;
    this.viewClear = viewClear;
    this.viewDepositLoading = viewDepositLoading;
    this.viewLayoutError = viewLayoutError;
    this.viewProblem = viewProblem;
    this.viewRetryNow = viewRetryNow;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
    this.viewTry = viewTry;
  }
}

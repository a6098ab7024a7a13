/*
 * Exposes the views of activity_deposit_channel_layout as typed final fields, each passed to the
 * constructor already resolved. Beyond plain views it holds a nested binding for the deposit head
 * bar and four stub proxies whose views appear only once inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_channel_layout, mapped by ActivityDepositChannelLayoutBindingImpl.
 */
public abstract class ActivityDepositChannelLayoutBinding extends ViewDataBinding {
  /**
   * A final MyLinearLayout set by the constructor, whereas in ActivityDepositBeginLayoutBinding
   * the same name is an assignable View outside the constructor.
   */
  public final MyLinearLayout btDepositNotLogin;

  public final MyImageView imgAlertClose;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutError;

  /**
   * Same binding type that ActivityDepositBeginLayoutBinding names viewDepositHeadBar.
   */
  public final ViewDepositHeadBarLayoutBinding headBar;

  public final MyConstraintLayout layoutNoUse;

  public final MyRecyclerView rlvChannels;

  public final MyTextView tvAmount;

  public final MyTextView tvChannelLimit;

  public final MyTextView tvLoadError;

  public final MyTextView tvLoginAndDeposit;

  public final MyTextView tvRetry;

  /**
   * viewDepositLoading and viewDepositProgressLoading are independent stubs, so inflating one
   * leaves the other as a bare ViewStub.
   */
  public final ViewStubProxy viewDepositLoading;

  public final ViewStubProxy viewDepositProgressLoading;

  public final ViewStubProxy viewProblem;

  /**
   * Another stub proxy, and its getRoot is null until inflation.
   */
  public final ViewStubProxy viewStubTry;

  public final MyTextView viewSubmit;

  protected ActivityDepositChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout btDepositNotLogin, MyImageView imgAlertClose, MyRelativeLayout layoutContainer,
      MyLinearLayout layoutError, ViewDepositHeadBarLayoutBinding headBar,
      MyConstraintLayout layoutNoUse, MyRecyclerView rlvChannels, MyTextView tvAmount,
      MyTextView tvChannelLimit, MyTextView tvLoadError, MyTextView tvLoginAndDeposit,
      MyTextView tvRetry, ViewStubProxy viewDepositLoading, ViewStubProxy viewDepositProgressLoading,
      ViewStubProxy viewProblem, ViewStubProxy viewStubTry, MyTextView viewSubmit) {
    // Reserves one observable local field slot. The Object cast chooses the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.btDepositNotLogin = btDepositNotLogin;
    this.imgAlertClose = imgAlertClose;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.headBar = headBar;
    this.layoutNoUse = layoutNoUse;
    this.rlvChannels = rlvChannels;
    this.tvAmount = tvAmount;
    this.tvChannelLimit = tvChannelLimit;
    this.tvLoadError = tvLoadError;
    this.tvLoginAndDeposit = tvLoginAndDeposit;
    this.tvRetry = tvRetry;
    this.viewDepositLoading = viewDepositLoading;
    this.viewDepositProgressLoading = viewDepositProgressLoading;
    this.viewProblem = viewProblem;
    this.viewStubTry = viewStubTry;
    this.viewSubmit = viewSubmit;
  }
}

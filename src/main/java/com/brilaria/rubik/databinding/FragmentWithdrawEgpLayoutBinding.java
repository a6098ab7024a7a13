/*
 * Holds two ViewStubProxy fields and six views as public final fields, set once by a subclass. The
 * stub fields wrap layouts that are not inflated up front, so their content does not exist until
 * each stub is inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout fragment_withdraw_egp_layout, mapped by FragmentWithdrawEgpLayoutBindingImpl.
 */
public abstract class FragmentWithdrawEgpLayoutBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy's getRoot() and getBinding() return null until the stub is inflated, so check
   * isInflated() before using either.
   */
  public final ViewStubProxy stubCompleteInfo;

  public final ViewStubProxy stubEditInfo;

  /**
   * The app's ClearEditInputText, the only field here from com.brilaria.rubik.view.
   */
  public final ClearEditInputText editWithdrawalValue;

  public final MyRelativeLayout layoutLoading;

  public final MyTextView tvAccountValue;

  public final MyTextView tvAmountError;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSendRequest;

  protected FragmentWithdrawEgpLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewStubProxy stubCompleteInfo, ViewStubProxy stubEditInfo, ClearEditInputText editWithdrawalValue,
      MyRelativeLayout layoutLoading, MyTextView tvAccountValue, MyTextView tvAmountError,
      MyTextView tvMaxAmountValue, MyTextView tvSendRequest) {
    // The Object cast picks the ViewDataBinding overload taking Object, and a count of 0 reserves
    // no observer slots.
    super((Object) _bindingComponent, _root, 0);
    this.stubCompleteInfo = stubCompleteInfo;
    this.stubEditInfo = stubEditInfo;
    this.editWithdrawalValue = editWithdrawalValue;
    this.layoutLoading = layoutLoading;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountError = tvAmountError;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSendRequest = tvSendRequest;
  }
}

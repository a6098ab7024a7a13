/*
 * Holds final references to the views of a bank withdrawal layout: an amount input, account and
 * limit text views, error views, a send action, two ViewStubProxy members and a nested
 * account-info binding. The protected constructor calls ViewDataBinding with root and component,
 * then assigns each reference. The stubbed layouts exist only after their stubs are inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout activity_with_draw_bank, mapped by ActivityWithDrawBankBindingImpl.
 */
public abstract class ActivityWithDrawBankBinding extends ViewDataBinding {
  /**
   * This nested binding for the account header is the only one in the class, and it fills the
   * single observed local field slot.
   */
  public final AccountInfoHeadLayoutBinding viewAccountInfo;

  /**
   * The amount input is a ClearEditInputText custom view; no amount parsing or limit check happens
   * in this class.
   */
  public final ClearEditInputText editWithdrawalValue;

  /**
   * A ViewStubProxy whose layout is not created until the stub is inflated, so its binding and
   * root stay unavailable before that.
   */
  public final ViewStubProxy layoutWithdrawEdit;

  /**
   * A second stub proxy, inflated independently of layoutWithdrawEdit; each must be inflated on
   * its own before its views can be used.
   */
  public final ViewStubProxy layoutWithdrawShow;

  public final MyLinearLayout layoutAccountInfo;

  public final MyRelativeLayout relativeContain;

  public final MyTextView tvAccountValue;

  public final MyTextView tvAmountError;

  public final MyTextView tvAmountUnit;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSendRequest;

  public final MyTextView tvTitle;

  public final MyTextView tvUserInfoError;

  public final MyTextView viewChangeAccountInfo;

  /**
   * The fourteen parameters include two ViewStubProxy arguments next to each other and a run of
   * MyTextView arguments, and swaps among them compile without error.
   */
  protected ActivityWithDrawBankBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding viewAccountInfo, ClearEditInputText editWithdrawalValue,
      ViewStubProxy layoutWithdrawEdit, ViewStubProxy layoutWithdrawShow,
      MyLinearLayout layoutAccountInfo, MyRelativeLayout relativeContain, MyTextView tvAccountValue,
      MyTextView tvAmountError, MyTextView tvAmountUnit, MyTextView tvMaxAmountValue,
      MyTextView tvSendRequest, MyTextView tvTitle, MyTextView tvUserInfoError,
      MyTextView viewChangeAccountInfo) {
    // A count of 1 covers viewAccountInfo; the stub proxies are not nested bindings and take no
    // slot.
    super((Object) _bindingComponent, _root, 1);
    this.viewAccountInfo = viewAccountInfo;
    this.editWithdrawalValue = editWithdrawalValue;
    this.layoutWithdrawEdit = layoutWithdrawEdit;
    this.layoutWithdrawShow = layoutWithdrawShow;
    this.layoutAccountInfo = layoutAccountInfo;
    this.relativeContain = relativeContain;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountError = tvAmountError;
    this.tvAmountUnit = tvAmountUnit;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSendRequest = tvSendRequest;
    this.tvTitle = tvTitle;
    this.tvUserInfoError = tvUserInfoError;
    this.viewChangeAccountInfo = viewChangeAccountInfo;
  }
}

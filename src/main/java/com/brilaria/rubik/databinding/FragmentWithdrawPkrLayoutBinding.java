/*
 * Exposes the views of a two-tab withdrawal screen: an amount input, the tab controls, error
 * texts, a send action and a loading view. It also holds an included head binding and four stubbed
 * sections that are inflated on demand. The constructor stores every handle in a final field,
 * after passing a local field count of 1 to ViewDataBinding, where the other bindings here pass 0.
 * The stub proxies hold no inflated content until each stub is inflated, so code must check
 * inflation state before it reaches their views.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout fragment_withdraw_pkr_layout, mapped by FragmentWithdrawPkrLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding object, not a View: its views are reached through its own fields. Its
   * lifecycle is tied to this binding through the constructor argument.
   */
  public final AccountInfoHeadLayoutBinding accountInfoHead;

  public final ClearEditInputText editWithdrawalValue;

  /**
   * Each tab has an icon, an indicator, a text and a closed tag, plus a container (layoutFirst and
   * layoutSecond). The second tab's indicator is declared and passed before the first tab's icon,
   * so follow the parameter list, not the naming pattern.
   */
  public final MyImageView secondTabIndicator;

  public final MyImageView firstTabIcon;

  public final MyImageView secondTabIcon;

  public final MyImageView firstTabIndicator;

  public final MyLinearLayout layoutFirst;

  public final MyLinearLayout layoutSecond;

  public final MyRelativeLayout loadingView;

  public final MyTextView tvAmountError;

  public final MyTextView secondTabClosedTag;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSendRequest;

  public final MyTextView firstTabText;

  public final MyTextView secondTabText;

  public final MyTextView tvUserInfoError;

  public final MyTextView firstTabClosedTag;

  /**
   * A ViewStubProxy wraps a ViewStub. Its getRoot() and getBinding() return null until the stub is
   * inflated, so check isInflated() first.
   */
  public final ViewStubProxy bankActiveStub;

  public final ViewStubProxy bankEditStub;

  public final ViewStubProxy walletActiveStub;

  public final ViewStubProxy walletEditStub;

  /**
   * Adjacent same-type parameters (four MyImageView, eight MyTextView, four ViewStubProxy) make
   * the order fragile: a swap compiles but binds the wrong view or stub.
   */
  protected FragmentWithdrawPkrLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHead, ClearEditInputText editWithdrawalValue,
      MyImageView secondTabIndicator, MyImageView firstTabIcon, MyImageView secondTabIcon,
      MyImageView firstTabIndicator, MyLinearLayout layoutFirst, MyLinearLayout layoutSecond,
      MyRelativeLayout loadingView, MyTextView tvAmountError, MyTextView secondTabClosedTag,
      MyTextView tvMaxAmountValue, MyTextView tvSendRequest, MyTextView firstTabText,
      MyTextView secondTabText, MyTextView tvUserInfoError, MyTextView firstTabClosedTag,
      ViewStubProxy bankActiveStub, ViewStubProxy bankEditStub,
      ViewStubProxy walletActiveStub, ViewStubProxy walletEditStub) {
    // The 1 reserves one observable local-field slot in ViewDataBinding, unlike the 0 passed by
    // the other bindings in this package.
    super((Object) _bindingComponent, _root, 1);
    this.accountInfoHead = accountInfoHead;
    this.editWithdrawalValue = editWithdrawalValue;
    this.secondTabIndicator = secondTabIndicator;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.firstTabIndicator = firstTabIndicator;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.loadingView = loadingView;
    this.tvAmountError = tvAmountError;
    this.secondTabClosedTag = secondTabClosedTag;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSendRequest = tvSendRequest;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.tvUserInfoError = tvUserInfoError;
    this.firstTabClosedTag = firstTabClosedTag;
    this.bankActiveStub = bankActiveStub;
    this.bankEditStub = bankEditStub;
    this.walletActiveStub = walletActiveStub;
    this.walletEditStub = walletEditStub;
  }
}

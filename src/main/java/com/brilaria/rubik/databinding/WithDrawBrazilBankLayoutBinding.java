/*
 * Gives this withdrawal screen typed access to its views and to two nested bindings, one for an
 * account header and one for the pix form. A subclass passes all twenty-seven views and bindings
 * to the protected constructor, which stores them in final fields. The nested bindings are
 * ViewDataBinding objects themselves, so their inner views are reached through them. The
 * superclass is told to reserve two local field slots, one for each.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout with_draw_brazil_bank_layout, mapped by WithDrawBrazilBankLayoutBindingImpl.
 */
public abstract class WithDrawBrazilBankLayoutBinding extends ViewDataBinding {
  /**
   * accountInfoHead is a nested binding, not a view. It is one of the two local fields counted in
   * the call to super.
   */
  public final AccountInfoHeadLayoutBinding accountInfoHead;

  public final MyConstraintLayout clPersonal;

  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView imgLeftIcon;

  public final MyImageView imgLeftSelect;

  public final MyImageView imgRightSelect;

  public final MyRelativeLayout layoutLeft;

  public final MyRelativeLayout layoutRight;

  /**
   * firstBoundView and secondBoundView are MyLinearLayout, while thirdBoundView is a
   * MyRelativeLayout. Code that treats the three alike can only rely on what those types have in
   * common.
   */
  public final MyLinearLayout firstBoundView;

  public final MyLinearLayout secondBoundView;

  /**
   * pixView's own fields are reached through it, so the pix CPF input is pixView.editCpf rather
   * than a field of this class.
   */
  public final WithDrawBrazilPixViewBinding pixView;

  public final MyRelativeLayout thirdBoundView;

  public final MyScrollView scrollView;

  public final MyTextView tvAccountValue;

  public final MyTextView tvAction;

  public final MyTextView tvAmountError;

  public final MyTextView tvAmountUnit;

  public final MyTextView tvCpf;

  public final MyTextView tvFullName;

  public final MyTextView tvLeft;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvMore;

  public final MyTextView tvSendRequest;

  public final MyTextView tvTitle;

  public final MyTextView tvUserInfoError;

  /**
   * viewBottom is declared as plain android.view.View. It is the only field here that is neither
   * one of the project's view classes nor a binding.
   */
  public final View viewBottom;

  public final MyTextView viewChangeAccountInfo;

  /**
   * Arguments map to fields purely by position. Thirteen of them are MyTextView, so a misordered
   * pair among them compiles but binds the wrong view.
   */
  protected WithDrawBrazilBankLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHead, MyConstraintLayout clPersonal,
      ClearEditInputText editWithdrawalValue, MyImageView imgLeftIcon, MyImageView imgLeftSelect,
      MyImageView imgRightSelect, MyRelativeLayout layoutLeft, MyRelativeLayout layoutRight,
      MyLinearLayout firstBoundView, MyLinearLayout secondBoundView,
      WithDrawBrazilPixViewBinding pixView, MyRelativeLayout thirdBoundView, MyScrollView scrollView,
      MyTextView tvAccountValue, MyTextView tvAction, MyTextView tvAmountError,
      MyTextView tvAmountUnit, MyTextView tvCpf, MyTextView tvFullName, MyTextView tvLeft,
      MyTextView tvMaxAmountValue, MyTextView tvMore, MyTextView tvSendRequest, MyTextView tvTitle,
      MyTextView tvUserInfoError, View viewBottom, MyTextView viewChangeAccountInfo) {
    // Local field count 2, one slot for each nested binding, accountInfoHead and pixView. Removing
    // either include from the layout would leave this number out of step.
    super((Object) _bindingComponent, _root, 2);
    this.accountInfoHead = accountInfoHead;
    this.clPersonal = clPersonal;
    this.editWithdrawalValue = editWithdrawalValue;
    this.imgLeftIcon = imgLeftIcon;
    this.imgLeftSelect = imgLeftSelect;
    this.imgRightSelect = imgRightSelect;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.firstBoundView = firstBoundView;
    this.secondBoundView = secondBoundView;
    this.pixView = pixView;
    this.thirdBoundView = thirdBoundView;
    this.scrollView = scrollView;
    this.tvAccountValue = tvAccountValue;
    this.tvAction = tvAction;
    this.tvAmountError = tvAmountError;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCpf = tvCpf;
    this.tvFullName = tvFullName;
    this.tvLeft = tvLeft;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvMore = tvMore;
    this.tvSendRequest = tvSendRequest;
    this.tvTitle = tvTitle;
    this.tvUserInfoError = tvUserInfoError;
    this.viewBottom = viewBottom;
    this.viewChangeAccountInfo = viewChangeAccountInfo;
  }
}

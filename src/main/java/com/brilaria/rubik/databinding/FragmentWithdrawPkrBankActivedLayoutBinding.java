/*
 * Holds final, typed handles to the views that show a saved bank account's details, so code can
 * reach them without a lookup by id. The views arrive through the protected constructor, and their
 * order must match the parameters exactly.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout fragment_withdraw_pkr_bank_actived_layout, mapped by FragmentWithdrawPkrBankActivedLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrBankActivedLayoutBinding extends ViewDataBinding {
  /**
   * Held apart from the _root given to super: getRoot() returns _root, so this field is the same
   * view only when the subclass passes the same object for both.
   */
  public final MyConstraintLayout rootView;

  public final MyTextView holderNameText;

  public final MyTextView bankNameText;

  public final MyTextView bankNumberText;

  public final MyTextView cnicText;

  public final MyTextView emailText;

  public final MyTextView phoneText;

  public final MyTextView tvChangeAccountInfo;

  /**
   * All seven parameters after rootView are MyTextView, so a reordering in the caller compiles
   * cleanly but puts text into the wrong views.
   */
  protected FragmentWithdrawPkrBankActivedLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootView, MyTextView holderNameText, MyTextView bankNameText,
      MyTextView bankNumberText, MyTextView cnicText, MyTextView emailText,
      MyTextView phoneText, MyTextView tvChangeAccountInfo) {
    // A local field count of 0 means this binding registers no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.holderNameText = holderNameText;
    this.bankNameText = bankNameText;
    this.bankNumberText = bankNumberText;
    this.cnicText = cnicText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
  }
}

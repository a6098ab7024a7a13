/*
 * Holds final, typed handles to the views that show a saved wallet account: an icon, a label, the
 * account number, the holder name and the wallet type. A subclass supplies them once through the
 * protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout fragment_withdraw_pkr_wallet_active_layout, mapped by FragmentWithdrawPkrWalletActiveLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrWalletActiveLayoutBinding extends ViewDataBinding {
  public final MyImageView walletIcon;

  public final MyTextView tvBankAccountNumber;

  /**
   * The label and the number are separate text views, so code can change the label text without
   * touching the number.
   */
  public final MyTextView accountNumberLabel;

  public final MyTextView tvHolderName;

  public final MyTextView walletTypeText;

  /**
   * Four MyTextView parameters follow the icon in a fixed order; the caller must keep that order,
   * because a swap compiles without error.
   */
  protected FragmentWithdrawPkrWalletActiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView walletIcon, MyTextView tvBankAccountNumber, MyTextView accountNumberLabel,
      MyTextView tvHolderName, MyTextView walletTypeText) {
    // 0 is the local field count, so no observable fields are tracked here.
    super((Object) _bindingComponent, _root, 0);
    this.walletIcon = walletIcon;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.tvHolderName = tvHolderName;
    this.walletTypeText = walletTypeText;
  }
}

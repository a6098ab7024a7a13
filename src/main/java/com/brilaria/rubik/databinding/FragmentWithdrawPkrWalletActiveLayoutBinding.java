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
  public final MyImageView imgPayment;

  public final MyTextView tvBankAccountNumber;

  public final MyTextView tvBankAccountNumberTitle;

  public final MyTextView tvHolderName;

  public final MyTextView tvPaymentName;

  protected FragmentWithdrawPkrWalletActiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgPayment, MyTextView tvBankAccountNumber, MyTextView tvBankAccountNumberTitle,
      MyTextView tvHolderName, MyTextView tvPaymentName) {
    super((Object) _bindingComponent, _root, 0);
    this.imgPayment = imgPayment;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankAccountNumberTitle = tvBankAccountNumberTitle;
    this.tvHolderName = tvHolderName;
    this.tvPaymentName = tvPaymentName;
  }
}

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
import com.brilaria.rubik.view.CustEditView;

/**
 * Views of layout activity_withdraw_bank_info_change, mapped by ActivityWithdrawBankInfoChangeBindingImpl.
 */
public abstract class ActivityWithdrawBankInfoChangeBinding extends ViewDataBinding {
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout clSelectBank;

  public final CustEditView etBankAccountNumber;

  public final CustEditView etEmailAddress;

  public final CustEditView etFullName;

  public final CustEditView etTelephoneNumber;

  public final MyImageView ivBankIcon;

  public final MyLinearLayout llBankIcon;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvBackName;

  public final MyTextView tvBankAccountNumberError;

  public final MyTextView tvBankNameError;

  public final MyTextView tvEmailAddressError;

  public final MyTextView tvFullNameError;

  public final MyTextView tvSave;

  public final MyTextView tvTelephoneNumberError;

  public final MyTextView vBottom;

  protected ActivityWithdrawBankInfoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clSelectBank,
      CustEditView etBankAccountNumber, CustEditView etEmailAddress, CustEditView etFullName,
      CustEditView etTelephoneNumber, MyImageView ivBankIcon, MyLinearLayout llBankIcon,
      MyRelativeLayout relativeContain, MyScrollView scrollView, MyTextView tvBackName,
      MyTextView tvBankAccountNumberError, MyTextView tvBankNameError,
      MyTextView tvEmailAddressError, MyTextView tvFullNameError, MyTextView tvSave,
      MyTextView tvTelephoneNumberError, MyTextView vBottom) {
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clSelectBank = clSelectBank;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etTelephoneNumber = etTelephoneNumber;
    this.ivBankIcon = ivBankIcon;
    this.llBankIcon = llBankIcon;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvBackName = tvBackName;
    this.tvBankAccountNumberError = tvBankAccountNumberError;
    this.tvBankNameError = tvBankNameError;
    this.tvEmailAddressError = tvEmailAddressError;
    this.tvFullNameError = tvFullNameError;
    this.tvSave = tvSave;
    this.tvTelephoneNumberError = tvTelephoneNumberError;
    this.vBottom = vBottom;
  }
}

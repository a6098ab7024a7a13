package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.IfscEditView;

/**
 * Views of layout activity_withdraw_ifsc_info_change, mapped by ActivityWithdrawIfscInfoChangeBindingImpl.
 */
public abstract class ActivityWithdrawIfscInfoChangeBinding extends ViewDataBinding {
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout clSelectedBank;

  public final CustEditView etBankAccountNumber;

  public final CustEditView etFullName;

  public final IfscEditView etIfsc;

  public final CustEditView etTelephoneNumber;

  public final MyImageView ivBankEdit;

  public final MyImageView ivBankIcon;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvBankAccountNumberError;

  public final MyTextView tvBankName;

  public final MyTextView tvFullNameError;

  public final MyTextView tvIfscBranchName;

  public final MyTextView tvIfscError;

  public final MyTextView tvSave;

  public final MyTextView tvTelephoneNumberError;

  public final MyTextView vBottom;

  public final MyTextView viewRetryNow;

  protected ActivityWithdrawIfscInfoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clSelectedBank,
      CustEditView etBankAccountNumber, CustEditView etFullName, IfscEditView etIfsc,
      CustEditView etTelephoneNumber, MyImageView ivBankEdit, MyImageView ivBankIcon,
      MyRelativeLayout relativeContain, MyScrollView scrollView, MyTextView tvBankAccountNumberError,
      MyTextView tvBankName, MyTextView tvFullNameError, MyTextView tvIfscBranchName,
      MyTextView tvIfscError, MyTextView tvSave, MyTextView tvTelephoneNumberError,
      MyTextView vBottom, MyTextView viewRetryNow) {
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clSelectedBank = clSelectedBank;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etFullName = etFullName;
    this.etIfsc = etIfsc;
    this.etTelephoneNumber = etTelephoneNumber;
    this.ivBankEdit = ivBankEdit;
    this.ivBankIcon = ivBankIcon;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvBankAccountNumberError = tvBankAccountNumberError;
    this.tvBankName = tvBankName;
    this.tvFullNameError = tvFullNameError;
    this.tvIfscBranchName = tvIfscBranchName;
    this.tvIfscError = tvIfscError;
    this.tvSave = tvSave;
    this.tvTelephoneNumberError = tvTelephoneNumberError;
    this.vBottom = vBottom;
    this.viewRetryNow = viewRetryNow;
  }
}

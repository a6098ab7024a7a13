package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_layout_pix_detail, mapped by ActivityLayoutPixDetailBindingImpl.
 */
public abstract class ActivityLayoutPixDetailBinding extends ViewDataBinding {
  public final MyLinearLayout layoutAccountNumber;

  public final MyLinearLayout layoutAccountType;

  public final MyLinearLayout layoutAmountAfter;

  public final MyLinearLayout layoutBankBranchNumber;

  public final MyLinearLayout layoutBankHolderName;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutCpf;

  public final MyLinearLayout layoutDepositBalance;

  public final MyLinearLayout layoutDepositBonus;

  public final MyLinearLayout layoutEmail;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutFullName;

  public final MyLinearLayout layoutIfsc;

  public final MyLinearLayout layoutKey;

  public final MyLinearLayout layoutMobile;

  public final MyLinearLayout layoutName;

  public final MyLinearLayout layoutPayMethod;

  public final MyLinearLayout layoutPhone;

  public final MyLinearLayout layoutReceivingAccountInfo;

  public final MyLinearLayout layoutReceivingAccountParent;

  public final ViewBackBarBinding backBarBinding;

  public final MyLinearLayout layoutWithdrawalMethod;

  public final MyRecyclerView recyclerView;

  public final MyRecyclerView recyclerViewChild;

  public final MyTextView tvAccountNumberTitle;

  public final MyTextView tvAccountType;

  public final MyTextView tvAccountTypeTitle;

  public final MyTextView tvAmountAfter;

  public final MyTextView tvBankAccountNameTitle;

  public final MyTextView tvBankAccountNo;

  public final MyTextView tvBankBranchNumber;

  public final MyTextView tvBankBranchNumberTitle;

  public final MyTextView tvBankHolderName;

  public final MyTextView tvBonusCredited;

  public final MyTextView tvBonusType;

  public final MyTextView tvCancel;

  public final MyTextView tvCancelWithdraw;

  public final MyLinearLayout tvCopyIcon;

  public final MyTextView tvCpf;

  public final MyTextView tvDepositBalance;

  public final MyTextView tvEmail;

  public final MyTextView tvFullName;

  public final MyTextView tvIfscCode;

  public final MyTextView tvIfscTitle;

  public final MyTextView tvKey;

  public final MyTextView tvListTitle;

  public final MyTextView tvMobileNo;

  public final MyTextView tvMobileNoTitle;

  public final MyTextView tvMsg;

  public final MyTextView tvName;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPhoneNo;

  public final MyTextView tvRefundContent;

  public final MyTextView tvServiceFee;

  public final MyTextView tvValue;

  public final MyTextView tvWithdrawalMethod;

  public final MyTextView tvWithdrawalMethodTitle;

  protected ActivityLayoutPixDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutAccountNumber, MyLinearLayout layoutAccountType,
      MyLinearLayout layoutAmountAfter, MyLinearLayout layoutBankBranchNumber,
      MyLinearLayout layoutBankHolderName, MyRelativeLayout layoutContainer,
      MyLinearLayout layoutCpf, MyLinearLayout layoutDepositBalance,
      MyLinearLayout layoutDepositBonus, MyLinearLayout layoutEmail, MyLinearLayout layoutFee,
      MyLinearLayout layoutFullName, MyLinearLayout layoutIfsc, MyLinearLayout layoutKey,
      MyLinearLayout layoutMobile, MyLinearLayout layoutName, MyLinearLayout layoutPayMethod,
      MyLinearLayout layoutPhone, MyLinearLayout layoutReceivingAccountInfo,
      MyLinearLayout layoutReceivingAccountParent, ViewBackBarBinding backBarBinding,
      MyLinearLayout layoutWithdrawalMethod, MyRecyclerView recyclerView,
      MyRecyclerView recyclerViewChild, MyTextView tvAccountNumberTitle, MyTextView tvAccountType,
      MyTextView tvAccountTypeTitle, MyTextView tvAmountAfter, MyTextView tvBankAccountNameTitle,
      MyTextView tvBankAccountNo, MyTextView tvBankBranchNumber, MyTextView tvBankBranchNumberTitle,
      MyTextView tvBankHolderName, MyTextView tvBonusCredited, MyTextView tvBonusType,
      MyTextView tvCancel, MyTextView tvCancelWithdraw, MyLinearLayout tvCopyIcon, MyTextView tvCpf,
      MyTextView tvDepositBalance, MyTextView tvEmail, MyTextView tvFullName, MyTextView tvIfscCode,
      MyTextView tvIfscTitle, MyTextView tvKey, MyTextView tvListTitle, MyTextView tvMobileNo,
      MyTextView tvMobileNoTitle, MyTextView tvMsg, MyTextView tvName, MyTextView tvOrderNo,
      MyTextView tvOrderNoTitle, MyTextView tvPhoneNo, MyTextView tvRefundContent,
      MyTextView tvServiceFee, MyTextView tvValue, MyTextView tvWithdrawalMethod,
      MyTextView tvWithdrawalMethodTitle) {
    super((Object) _bindingComponent, _root, 1);
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAccountType = layoutAccountType;
    this.layoutAmountAfter = layoutAmountAfter;
    this.layoutBankBranchNumber = layoutBankBranchNumber;
    this.layoutBankHolderName = layoutBankHolderName;
    this.layoutContainer = layoutContainer;
    this.layoutCpf = layoutCpf;
    this.layoutDepositBalance = layoutDepositBalance;
    this.layoutDepositBonus = layoutDepositBonus;
    this.layoutEmail = layoutEmail;
    this.layoutFee = layoutFee;
    this.layoutFullName = layoutFullName;
    this.layoutIfsc = layoutIfsc;
    this.layoutKey = layoutKey;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutPayMethod = layoutPayMethod;
    this.layoutPhone = layoutPhone;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.layoutReceivingAccountParent = layoutReceivingAccountParent;
    this.backBarBinding = backBarBinding;
    this.layoutWithdrawalMethod = layoutWithdrawalMethod;
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvAmountAfter = tvAmountAfter;
    this.tvBankAccountNameTitle = tvBankAccountNameTitle;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvBankBranchNumber = tvBankBranchNumber;
    this.tvBankBranchNumberTitle = tvBankBranchNumberTitle;
    this.tvBankHolderName = tvBankHolderName;
    this.tvBonusCredited = tvBonusCredited;
    this.tvBonusType = tvBonusType;
    this.tvCancel = tvCancel;
    this.tvCancelWithdraw = tvCancelWithdraw;
    this.tvCopyIcon = tvCopyIcon;
    this.tvCpf = tvCpf;
    this.tvDepositBalance = tvDepositBalance;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscTitle = tvIfscTitle;
    this.tvKey = tvKey;
    this.tvListTitle = tvListTitle;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoTitle = tvMobileNoTitle;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPhoneNo = tvPhoneNo;
    this.tvRefundContent = tvRefundContent;
    this.tvServiceFee = tvServiceFee;
    this.tvValue = tvValue;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
    this.tvWithdrawalMethodTitle = tvWithdrawalMethodTitle;
  }
}

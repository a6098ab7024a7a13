package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_layout_transaction, mapped by ActivityLayoutTransactionBindingImpl.
 */
public abstract class ActivityLayoutTransactionBinding extends ViewDataBinding {
  public final MyImageView copyPkrBankAccount;

  public final MyImageView copyPkrBankName;

  public final MyImageView imgHint;

  public final MyLinearLayout layoutAccountNumber;

  public final MyLinearLayout layoutAccountReceivePkr;

  public final MyLinearLayout layoutAccountType;

  public final MyLinearLayout layoutAmountAfter;

  public final MyLinearLayout layoutBankHolderName;

  public final ViewContactCustomerLayoutBinding contactCustomerBinding;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutCpf;

  public final MyLinearLayout layoutDepositAmount;

  public final MyLinearLayout layoutDepositBonus;

  public final MyLinearLayout layoutEmail;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutFullName;

  public final MyLinearLayout layoutIfsc;

  public final MyLinearLayout layoutMobile;

  public final MyLinearLayout layoutName;

  public final MyLinearLayout layoutReceivingAccountInfo;

  public final MyLinearLayout layoutReceivingAccountParent;

  public final ViewBackBarBinding backBarBinding;

  public final MyLinearLayout linearPkrBankAccount;

  public final MyLinearLayout linearPkrBankName;

  public final MyLinearLayout linearPkrDepositInfo;

  public final MyLinearLayout lltList;

  public final MyLinearLayout lltListTitle;

  public final MyRecyclerView recyclerView;

  public final MyRecyclerView recyclerViewChild;

  public final MyTextView tvAccountType;

  public final MyTextView tvAmountAfter;

  public final MyTextView tvAmountDeposit;

  public final MyTextView tvAmountDepositType;

  public final MyTextView tvBankAccountNo;

  public final MyTextView tvBankAccountNoTitle;

  public final MyTextView tvBankHolderName;

  public final MyTextView tvBankHolderNameTitle;

  public final MyTextView tvBonus;

  public final MyTextView tvBonusHint;

  public final MyTextView tvCancel;

  public final MyTextView tvCancelWithdraw;

  public final MyTextView tvCpf;

  public final MyTextView tvCpfTitle;

  public final MyTextView tvDepositAmountTitle;

  public final MyTextView tvEmail;

  public final MyTextView tvEmailTitle;

  public final MyTextView tvFullName;

  public final MyTextView tvFullNameTitle;

  public final MyTextView tvIfscCode;

  public final MyTextView tvIfscCodeTitle;

  public final MyTextView tvListTitle;

  public final MyTextView tvMobileNo;

  public final MyTextView tvMobileNoTitle;

  public final MyTextView tvMsg;

  public final MyTextView tvMsgNotice;

  public final MyTextView tvName;

  public final MyTextView tvNameTitle;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPkrBankAccount;

  public final MyTextView tvPkrBankName;

  public final MyTextView tvPkrBankNameTitle;

  public final MyTextView tvPkrPaidContent;

  public final MyTextView tvPkrReceiveAccountValue;

  public final MyTextView tvPkrSpace;

  public final MyTextView tvQuestionTitle;

  public final MyTextView tvRefundContent;

  public final MyTextView tvServiceFee;

  public final MyTextView tvToService;

  public final MyTextView tvValue;

  public final MyLinearLayout viewLayoutError;

  public final MyTextView viewPkrNoticeSub;

  public final MyTextView viewRetryNow;

  protected ActivityLayoutTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView copyPkrBankAccount, MyImageView copyPkrBankName, MyImageView imgHint,
      MyLinearLayout layoutAccountNumber, MyLinearLayout layoutAccountReceivePkr,
      MyLinearLayout layoutAccountType, MyLinearLayout layoutAmountAfter,
      MyLinearLayout layoutBankHolderName, ViewContactCustomerLayoutBinding contactCustomerBinding,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutCpf, MyLinearLayout layoutDepositAmount,
      MyLinearLayout layoutDepositBonus, MyLinearLayout layoutEmail, MyLinearLayout layoutFee,
      MyLinearLayout layoutFullName, MyLinearLayout layoutIfsc, MyLinearLayout layoutMobile,
      MyLinearLayout layoutName, MyLinearLayout layoutReceivingAccountInfo,
      MyLinearLayout layoutReceivingAccountParent, ViewBackBarBinding backBarBinding,
      MyLinearLayout linearPkrBankAccount, MyLinearLayout linearPkrBankName,
      MyLinearLayout linearPkrDepositInfo, MyLinearLayout lltList, MyLinearLayout lltListTitle,
      MyRecyclerView recyclerView, MyRecyclerView recyclerViewChild, MyTextView tvAccountType,
      MyTextView tvAmountAfter, MyTextView tvAmountDeposit, MyTextView tvAmountDepositType,
      MyTextView tvBankAccountNo, MyTextView tvBankAccountNoTitle, MyTextView tvBankHolderName,
      MyTextView tvBankHolderNameTitle, MyTextView tvBonus, MyTextView tvBonusHint,
      MyTextView tvCancel, MyTextView tvCancelWithdraw, MyTextView tvCpf, MyTextView tvCpfTitle,
      MyTextView tvDepositAmountTitle, MyTextView tvEmail, MyTextView tvEmailTitle,
      MyTextView tvFullName, MyTextView tvFullNameTitle, MyTextView tvIfscCode,
      MyTextView tvIfscCodeTitle, MyTextView tvListTitle, MyTextView tvMobileNo,
      MyTextView tvMobileNoTitle, MyTextView tvMsg, MyTextView tvMsgNotice, MyTextView tvName,
      MyTextView tvNameTitle, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvPkrBankAccount, MyTextView tvPkrBankName, MyTextView tvPkrBankNameTitle,
      MyTextView tvPkrPaidContent, MyTextView tvPkrReceiveAccountValue, MyTextView tvPkrSpace,
      MyTextView tvQuestionTitle, MyTextView tvRefundContent, MyTextView tvServiceFee,
      MyTextView tvToService, MyTextView tvValue, MyLinearLayout viewLayoutError,
      MyTextView viewPkrNoticeSub, MyTextView viewRetryNow) {
    super((Object) _bindingComponent, _root, 2);
    this.copyPkrBankAccount = copyPkrBankAccount;
    this.copyPkrBankName = copyPkrBankName;
    this.imgHint = imgHint;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAccountReceivePkr = layoutAccountReceivePkr;
    this.layoutAccountType = layoutAccountType;
    this.layoutAmountAfter = layoutAmountAfter;
    this.layoutBankHolderName = layoutBankHolderName;
    this.contactCustomerBinding = contactCustomerBinding;
    this.layoutContainer = layoutContainer;
    this.layoutCpf = layoutCpf;
    this.layoutDepositAmount = layoutDepositAmount;
    this.layoutDepositBonus = layoutDepositBonus;
    this.layoutEmail = layoutEmail;
    this.layoutFee = layoutFee;
    this.layoutFullName = layoutFullName;
    this.layoutIfsc = layoutIfsc;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.layoutReceivingAccountParent = layoutReceivingAccountParent;
    this.backBarBinding = backBarBinding;
    this.linearPkrBankAccount = linearPkrBankAccount;
    this.linearPkrBankName = linearPkrBankName;
    this.linearPkrDepositInfo = linearPkrDepositInfo;
    this.lltList = lltList;
    this.lltListTitle = lltListTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
    this.tvAccountType = tvAccountType;
    this.tvAmountAfter = tvAmountAfter;
    this.tvAmountDeposit = tvAmountDeposit;
    this.tvAmountDepositType = tvAmountDepositType;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvBankAccountNoTitle = tvBankAccountNoTitle;
    this.tvBankHolderName = tvBankHolderName;
    this.tvBankHolderNameTitle = tvBankHolderNameTitle;
    this.tvBonus = tvBonus;
    this.tvBonusHint = tvBonusHint;
    this.tvCancel = tvCancel;
    this.tvCancelWithdraw = tvCancelWithdraw;
    this.tvCpf = tvCpf;
    this.tvCpfTitle = tvCpfTitle;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvFullName = tvFullName;
    this.tvFullNameTitle = tvFullNameTitle;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscCodeTitle = tvIfscCodeTitle;
    this.tvListTitle = tvListTitle;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoTitle = tvMobileNoTitle;
    this.tvMsg = tvMsg;
    this.tvMsgNotice = tvMsgNotice;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPkrBankAccount = tvPkrBankAccount;
    this.tvPkrBankName = tvPkrBankName;
    this.tvPkrBankNameTitle = tvPkrBankNameTitle;
    this.tvPkrPaidContent = tvPkrPaidContent;
    this.tvPkrReceiveAccountValue = tvPkrReceiveAccountValue;
    this.tvPkrSpace = tvPkrSpace;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRefundContent = tvRefundContent;
    this.tvServiceFee = tvServiceFee;
    this.tvToService = tvToService;
    this.tvValue = tvValue;
    this.viewLayoutError = viewLayoutError;
    this.viewPkrNoticeSub = viewPkrNoticeSub;
    this.viewRetryNow = viewRetryNow;
  }
}

/*
 * Binds a payment detail screen's views. It has rows named for bank account, branch, holder, cpf,
 * ifsc, QR code, contact, bonus and fees, plus two lists. The constructor receives fifty-eight
 * views by position and stores each in a final field; backBarBinding is the one nested binding
 * among them. Three further fields are neither final nor constructor arguments, so they are null
 * until assigned after construction.
 */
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
  /** layout_order_info: not a constructor argument, set by the Impl of each layout that has it. */
  public View layoutOrderInfo;

  /** tv_name_title: not a constructor argument, set by the Impl of each layout that has it. */

  public MyTextView tvBankNameLabel;


  /** tv_pay_details: not a constructor argument, set by the Impl of each layout that has it. */


  public MyTextView tvDetailTitle;



  /**
   * The first twenty arguments are container layouts. All are MyLinearLayout except
   * layoutContainer, which is a MyRelativeLayout. A type error therefore catches a misplaced
   * layoutContainer but not a swap among the others.
   */
  public final MyLinearLayout layoutBankAccount;

  /**
   * layoutAccountType here is a MyLinearLayout, while the field of the same name in
   * ActivityLayoutPhpTransactionBinding is a MyRelativeLayout. Code shared between the two screens
   * cannot treat them as one type.
   */
  public final MyLinearLayout layoutAccountType;

  public final MyLinearLayout layoutAmountAfter;

  public final MyLinearLayout layoutBranch;

  public final MyLinearLayout layoutHolderName;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutCpf;

  public final MyLinearLayout layoutDepositInfo;

  public final MyLinearLayout layoutDepositBonus;

  public final MyLinearLayout layoutEmail;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutFullName;

  public final MyLinearLayout layoutIfsc;

  public final MyLinearLayout layoutQrCode;

  public final MyLinearLayout layoutMobile;

  public final MyLinearLayout layoutName;

  public final MyLinearLayout layoutOriginalPayment;

  public final MyLinearLayout layoutPhone;

  public final MyLinearLayout layoutReceivingAccountInfo;

  public final MyLinearLayout layoutTransferInfo;

  /**
   * The nested back bar is named backBarBinding here, unlike backBar or viewBackBar in the other
   * bindings of this package. It also breaks the run of layouts before layoutMethod.
   */
  public final ViewBackBarBinding backBarBinding;

  public final MyLinearLayout layoutMethod;

  /**
   * recyclerView and rvPaymentDetails are adjacent MyRecyclerView arguments, so their order in the
   * Impl alone decides which list is which.
   */
  public final MyRecyclerView recyclerView;

  public final MyRecyclerView rvPaymentDetails;

  /**
   * Text views come in value and label or title pairs, such as tvBranchNumber with
   * tvBranchNumberLabel and tvIfscCode with tvIfscTitle. Both halves of each pair are MyTextView,
   * so a swap within a pair binds each to the other's field without a compile error.
   */
  public final MyTextView tvAccountNumberTitle;

  public final MyTextView tvAccountType;

  public final MyTextView tvAccountTypeTitle;

  public final MyTextView tvAmountAfter;

  public final MyTextView tvBankAccountNameTitle;

  public final MyTextView tvBankAccount;

  public final MyTextView tvBranchNumber;

  public final MyTextView tvBranchNumberLabel;

  public final MyTextView tvHolderName;

  public final MyTextView tvBonus;

  public final MyTextView tvBonusLabel;

  public final MyTextView tvCancel;

  public final MyTextView tvCancelWithdraw;

  /**
   * tvCopyIcon is a MyLinearLayout despite its tv prefix, so text setters do not apply to it. It
   * is the only layout in an otherwise all-MyTextView run of arguments.
   */
  public final MyLinearLayout tvCopyIcon;

  public final MyTextView tvCpf;

  public final MyTextView tvDepositBalance;

  public final MyTextView tvEmail;

  public final MyTextView tvFullName;

  public final MyTextView tvIfscCode;

  public final MyTextView tvIfscTitle;

  public final MyTextView tvQrCode;

  public final MyTextView tvListTitle;

  public final MyTextView tvMobile;

  public final MyTextView tvMobileLabel;

  /**
   * tvDescribe sits between tvMobileLabel and tvName. Declaration order, not name order, governs
   * where a new view must be inserted in the constructor.
   */
  public final MyTextView tvDescribe;

  public final MyTextView tvName;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPhone;

  public final MyTextView tvRefundContent;

  public final MyTextView tvServiceFee;

  public final MyTextView tvValue;

  public final MyTextView tvMethod;

  public final MyTextView tvMethodLabel;

  /**
   * Fifty-eight positional parameters follow _root, and the Impl must pass them in exactly this
   * order. Most neighbours share a type, so an argument shifted by one still compiles.
   */
  protected ActivityLayoutPixDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutBankAccount, MyLinearLayout layoutAccountType,
      MyLinearLayout layoutAmountAfter, MyLinearLayout layoutBranch,
      MyLinearLayout layoutHolderName, MyRelativeLayout layoutContainer,
      MyLinearLayout layoutCpf, MyLinearLayout layoutDepositInfo,
      MyLinearLayout layoutDepositBonus, MyLinearLayout layoutEmail, MyLinearLayout layoutFee,
      MyLinearLayout layoutFullName, MyLinearLayout layoutIfsc, MyLinearLayout layoutQrCode,
      MyLinearLayout layoutMobile, MyLinearLayout layoutName, MyLinearLayout layoutOriginalPayment,
      MyLinearLayout layoutPhone, MyLinearLayout layoutReceivingAccountInfo,
      MyLinearLayout layoutTransferInfo, ViewBackBarBinding backBarBinding,
      MyLinearLayout layoutMethod, MyRecyclerView recyclerView,
      MyRecyclerView rvPaymentDetails, MyTextView tvAccountNumberTitle, MyTextView tvAccountType,
      MyTextView tvAccountTypeTitle, MyTextView tvAmountAfter, MyTextView tvBankAccountNameTitle,
      MyTextView tvBankAccount, MyTextView tvBranchNumber, MyTextView tvBranchNumberLabel,
      MyTextView tvHolderName, MyTextView tvBonus, MyTextView tvBonusLabel,
      MyTextView tvCancel, MyTextView tvCancelWithdraw, MyLinearLayout tvCopyIcon, MyTextView tvCpf,
      MyTextView tvDepositBalance, MyTextView tvEmail, MyTextView tvFullName, MyTextView tvIfscCode,
      MyTextView tvIfscTitle, MyTextView tvQrCode, MyTextView tvListTitle, MyTextView tvMobile,
      MyTextView tvMobileLabel, MyTextView tvDescribe, MyTextView tvName, MyTextView tvOrderNo,
      MyTextView tvOrderNoTitle, MyTextView tvPhone, MyTextView tvRefundContent,
      MyTextView tvServiceFee, MyTextView tvValue, MyTextView tvMethod,
      MyTextView tvMethodLabel) {
    // The Object cast picks the Object-typed ViewDataBinding constructor. The local field count of
    // 1 matches the single nested binding, backBarBinding.
    super((Object) _bindingComponent, _root, 1);
    // Each final field is set exactly once here from the argument of the same name. The three
    // non-final fields declared above are not touched, so reading them before they are assigned
    // yields null.
    this.layoutBankAccount = layoutBankAccount;
    this.layoutAccountType = layoutAccountType;
    this.layoutAmountAfter = layoutAmountAfter;
    this.layoutBranch = layoutBranch;
    this.layoutHolderName = layoutHolderName;
    this.layoutContainer = layoutContainer;
    this.layoutCpf = layoutCpf;
    this.layoutDepositInfo = layoutDepositInfo;
    this.layoutDepositBonus = layoutDepositBonus;
    this.layoutEmail = layoutEmail;
    this.layoutFee = layoutFee;
    this.layoutFullName = layoutFullName;
    this.layoutIfsc = layoutIfsc;
    this.layoutQrCode = layoutQrCode;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutOriginalPayment = layoutOriginalPayment;
    this.layoutPhone = layoutPhone;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.layoutTransferInfo = layoutTransferInfo;
    this.backBarBinding = backBarBinding;
    this.layoutMethod = layoutMethod;
    this.recyclerView = recyclerView;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvAmountAfter = tvAmountAfter;
    this.tvBankAccountNameTitle = tvBankAccountNameTitle;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNumber = tvBranchNumber;
    this.tvBranchNumberLabel = tvBranchNumberLabel;
    this.tvHolderName = tvHolderName;
    this.tvBonus = tvBonus;
    this.tvBonusLabel = tvBonusLabel;
    this.tvCancel = tvCancel;
    this.tvCancelWithdraw = tvCancelWithdraw;
    this.tvCopyIcon = tvCopyIcon;
    this.tvCpf = tvCpf;
    this.tvDepositBalance = tvDepositBalance;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscTitle = tvIfscTitle;
    this.tvQrCode = tvQrCode;
    this.tvListTitle = tvListTitle;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPhone = tvPhone;
    this.tvRefundContent = tvRefundContent;
    this.tvServiceFee = tvServiceFee;
    this.tvValue = tvValue;
    this.tvMethod = tvMethod;
    this.tvMethodLabel = tvMethodLabel;
  }
}

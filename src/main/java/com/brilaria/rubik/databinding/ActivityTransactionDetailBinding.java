/*
 * Stores final references to the views of a transaction detail layout. The class groups containers
 * for bank, Brazil, Paytm, fee, result, email, IFSC and bank selection information with the text
 * views that fill them, plus a nested back-bar binding. The protected constructor calls
 * ViewDataBinding with the root and component, then assigns every reference in parameter order,
 * and no field can change afterwards.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_transaction_detail, mapped by ActivityTransactionDetailBindingImpl.
 */
public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  /**
   * The info groups are held as container views alongside their individual text views, so a caller
   * can hide a whole group with one visibility change without touching each row.
   */
  public final MyLinearLayout layoutBankInfo;

  public final MyLinearLayout layoutBrazilInfo;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutPtmInfo;

  public final MyLinearLayout layoutResult;

  public final MyLinearLayout linearEmail;

  public final MyLinearLayout linearIfscCode;

  public final MyLinearLayout linearSelectBank;

  /**
   * The only nested binding in this class; it takes the single observed local field slot.
   */
  public final ViewBackBarBinding backBar;

  public final MyTextView tvAmount;

  public final MyTextView tvAmountAfter;

  public final MyTextView tvBankAccount;

  public final MyTextView tvBankHolderTitle;

  public final MyTextView tvBankName;

  public final MyTextView tvBankSelectName;

  /**
   * Brazil-specific fields are separate references from the generic bank ones, so filling one
   * group leaves the other unchanged.
   */
  public final MyTextView tvBrazilAccountType;

  public final MyTextView tvBrazilBankAccountNumber;

  public final MyTextView tvBrazilBankName;

  public final MyTextView tvBrazilCpf;

  public final MyTextView tvBrazilName;

  public final MyTextView tvCancel;

  public final MyTextView tvDepositTitle;

  public final MyTextView tvEmailAddress;

  public final MyTextView tvFail;

  public final MyTextView tvFee;

  public final MyTextView tvIfscCode;

  public final MyTextView tvMobilePhone;

  public final MyTextView tvOrderNo;

  public final MyTextView tvPaytmName;

  public final MyTextView tvPaytmNo;

  public final MyTextView tvProcessingTime;

  public final MyTextView tvServer;

  public final MyTextView tvServerInner;

  public final MyTextView tvStatus;

  public final MyTextView tvTime;

  public final MyTextView tvTips;

  /**
   * The constructor takes thirty-seven views, twenty-seven of them consecutive MyTextView
   * parameters. Because the compiler cannot catch a swap among those, any added or removed view
   * must be inserted at the same position in both the parameter list and the assignments.
   */
  protected ActivityTransactionDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutBankInfo, MyLinearLayout layoutBrazilInfo,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutFee, MyLinearLayout layoutPtmInfo,
      MyLinearLayout layoutResult, MyLinearLayout linearEmail, MyLinearLayout linearIfscCode,
      MyLinearLayout linearSelectBank, ViewBackBarBinding backBar, MyTextView tvAmount,
      MyTextView tvAmountAfter, MyTextView tvBankAccount, MyTextView tvBankHolderTitle,
      MyTextView tvBankName, MyTextView tvBankSelectName, MyTextView tvBrazilAccountType,
      MyTextView tvBrazilBankAccountNumber, MyTextView tvBrazilBankName, MyTextView tvBrazilCpf,
      MyTextView tvBrazilName, MyTextView tvCancel, MyTextView tvDepositTitle,
      MyTextView tvEmailAddress, MyTextView tvFail, MyTextView tvFee, MyTextView tvIfscCode,
      MyTextView tvMobilePhone, MyTextView tvOrderNo, MyTextView tvPaytmName, MyTextView tvPaytmNo,
      MyTextView tvProcessingTime, MyTextView tvServer, MyTextView tvServerInner,
      MyTextView tvStatus, MyTextView tvTime, MyTextView tvTips) {
    // A count of 1 matches backBar as the single nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBankInfo = layoutBankInfo;
    this.layoutBrazilInfo = layoutBrazilInfo;
    this.layoutContainer = layoutContainer;
    this.layoutFee = layoutFee;
    this.layoutPtmInfo = layoutPtmInfo;
    this.layoutResult = layoutResult;
    this.linearEmail = linearEmail;
    this.linearIfscCode = linearIfscCode;
    this.linearSelectBank = linearSelectBank;
    this.backBar = backBar;
    this.tvAmount = tvAmount;
    this.tvAmountAfter = tvAmountAfter;
    this.tvBankAccount = tvBankAccount;
    this.tvBankHolderTitle = tvBankHolderTitle;
    this.tvBankName = tvBankName;
    this.tvBankSelectName = tvBankSelectName;
    this.tvBrazilAccountType = tvBrazilAccountType;
    this.tvBrazilBankAccountNumber = tvBrazilBankAccountNumber;
    this.tvBrazilBankName = tvBrazilBankName;
    this.tvBrazilCpf = tvBrazilCpf;
    this.tvBrazilName = tvBrazilName;
    this.tvCancel = tvCancel;
    this.tvDepositTitle = tvDepositTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFail = tvFail;
    this.tvFee = tvFee;
    this.tvIfscCode = tvIfscCode;
    this.tvMobilePhone = tvMobilePhone;
    this.tvOrderNo = tvOrderNo;
    this.tvPaytmName = tvPaytmName;
    this.tvPaytmNo = tvPaytmNo;
    this.tvProcessingTime = tvProcessingTime;
    this.tvServer = tvServer;
    this.tvServerInner = tvServerInner;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    // Each field keeps exactly the reference passed to the constructor for the binding's whole
    // life.
    this.tvTips = tvTips;
  }
}

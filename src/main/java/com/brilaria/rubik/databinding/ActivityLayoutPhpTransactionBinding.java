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
 * Views of layout activity_layout_php_transaction, mapped by ActivityLayoutPhpTransactionBindingImpl.
 */
public abstract class ActivityLayoutPhpTransactionBinding extends ViewDataBinding {
  public final MyImageView imgBarcode;

  public final MyImageView imgChannelIcon;

  public final MyImageView imgCopyAccountNumber;

  public final MyImageView imgCopyBillerName;

  public final MyImageView imgPaymentMethod;

  public final MyLinearLayout layoutAmountAfter;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutReceivingAccountInfo;

  public final ViewBackBarBinding backBar;

  public final MyLinearLayout lltAddress;

  public final MyLinearLayout lltBankAccount;

  public final MyLinearLayout lltBankName;

  public final MyLinearLayout lltBarcode;

  public final MyRelativeLayout lltBillerName;

  public final MyLinearLayout lltBirthday;

  public final MyLinearLayout lltCity;

  public final MyRelativeLayout lltContractAccountNumber;

  public final MyLinearLayout lltHolderName;

  public final MyLinearLayout lltId;

  public final MyLinearLayout lltIdType;

  public final MyLinearLayout lltMobileNumber;

  public final MyRelativeLayout lltPaymentMethod;

  public final MyLinearLayout lltState;

  public final MyLinearLayout lltWalletAccountId;

  public final MyRecyclerView recyclerView;

  public final MyRecyclerView recyclerViewChild;

  public final MyTextView tvAddress;

  public final MyTextView tvAmountAfter;

  public final MyTextView tvBankAccountNumber;

  public final MyTextView tvBankName;

  public final MyTextView tvBarcodeNo;

  public final MyTextView tvBillerName;

  public final MyTextView tvBirthday;

  public final MyTextView tvCancel;

  public final MyTextView tvCancelWithdraw;

  public final MyTextView tvCity;

  public final MyTextView tvContractAccountNumber;

  public final MyTextView tvId;

  public final MyTextView tvIdType;

  public final MyTextView tvListTitle;

  public final MyTextView tvMobileNumber;

  public final MyTextView tvMsg;

  public final MyTextView tvName;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPaymentMethod;

  public final MyTextView tvRefundContent;

  public final MyTextView tvServiceFee;

  public final MyTextView tvState;

  public final MyTextView tvValue;

  public final MyTextView tvWalletAccountId;

  protected ActivityLayoutPhpTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBarcode, MyImageView imgChannelIcon, MyImageView imgCopyAccountNumber,
      MyImageView imgCopyBillerName, MyImageView imgPaymentMethod, MyLinearLayout layoutAmountAfter,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutFee,
      MyLinearLayout layoutReceivingAccountInfo, ViewBackBarBinding backBar,
      MyLinearLayout lltAddress, MyLinearLayout lltBankAccount, MyLinearLayout lltBankName,
      MyLinearLayout lltBarcode, MyRelativeLayout lltBillerName, MyLinearLayout lltBirthday,
      MyLinearLayout lltCity, MyRelativeLayout lltContractAccountNumber,
      MyLinearLayout lltHolderName, MyLinearLayout lltId, MyLinearLayout lltIdType,
      MyLinearLayout lltMobileNumber, MyRelativeLayout lltPaymentMethod, MyLinearLayout lltState,
      MyLinearLayout lltWalletAccountId, MyRecyclerView recyclerView,
      MyRecyclerView recyclerViewChild, MyTextView tvAddress, MyTextView tvAmountAfter,
      MyTextView tvBankAccountNumber, MyTextView tvBankName, MyTextView tvBarcodeNo,
      MyTextView tvBillerName, MyTextView tvBirthday, MyTextView tvCancel,
      MyTextView tvCancelWithdraw, MyTextView tvCity, MyTextView tvContractAccountNumber,
      MyTextView tvId, MyTextView tvIdType, MyTextView tvListTitle, MyTextView tvMobileNumber,
      MyTextView tvMsg, MyTextView tvName, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvPaymentMethod, MyTextView tvRefundContent, MyTextView tvServiceFee,
      MyTextView tvState, MyTextView tvValue, MyTextView tvWalletAccountId) {
    super((Object) _bindingComponent, _root, 1);
    this.imgBarcode = imgBarcode;
    this.imgChannelIcon = imgChannelIcon;
    this.imgCopyAccountNumber = imgCopyAccountNumber;
    this.imgCopyBillerName = imgCopyBillerName;
    this.imgPaymentMethod = imgPaymentMethod;
    this.layoutAmountAfter = layoutAmountAfter;
    this.layoutContainer = layoutContainer;
    this.layoutFee = layoutFee;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.backBar = backBar;
    this.lltAddress = lltAddress;
    this.lltBankAccount = lltBankAccount;
    this.lltBankName = lltBankName;
    this.lltBarcode = lltBarcode;
    this.lltBillerName = lltBillerName;
    this.lltBirthday = lltBirthday;
    this.lltCity = lltCity;
    this.lltContractAccountNumber = lltContractAccountNumber;
    this.lltHolderName = lltHolderName;
    this.lltId = lltId;
    this.lltIdType = lltIdType;
    this.lltMobileNumber = lltMobileNumber;
    this.lltPaymentMethod = lltPaymentMethod;
    this.lltState = lltState;
    this.lltWalletAccountId = lltWalletAccountId;
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
    this.tvAddress = tvAddress;
    this.tvAmountAfter = tvAmountAfter;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.tvBarcodeNo = tvBarcodeNo;
    this.tvBillerName = tvBillerName;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvCancelWithdraw = tvCancelWithdraw;
    this.tvCity = tvCity;
    this.tvContractAccountNumber = tvContractAccountNumber;
    this.tvId = tvId;
    this.tvIdType = tvIdType;
    this.tvListTitle = tvListTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRefundContent = tvRefundContent;
    this.tvServiceFee = tvServiceFee;
    this.tvState = tvState;
    this.tvValue = tvValue;
    this.tvWalletAccountId = tvWalletAccountId;
  }
}

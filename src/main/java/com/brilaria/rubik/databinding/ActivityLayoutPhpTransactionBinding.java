/*
 * Binds a transaction detail screen's views, with rows for channel, account, barcode, biller,
 * identity, address and fees, plus two lists. Many fields come in name-matched pairs of a
 * container layout and a MyTextView. The Impl passes all fifty-two references by position to the
 * constructor, which stores them in final fields. A field that is not a constructor argument stays
 * null until it is assigned after construction.
 */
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
  /** layout_receiving_account_parent: not a constructor argument, set by the Impl of each layout that has it. */
  public View layoutTransactionSummary;

  /**
   * The five MyImageView arguments come first and are interchangeable to the compiler. The Impl's
   * order alone ties each image to its field.
   */
  public final MyImageView imgBarcode;

  public final MyImageView imgChannelIcon;

  public final MyImageView imgCopyAccountNumber;

  public final MyImageView imgCopyBillerName;

  public final MyImageView imgAccountType;

  public final MyLinearLayout layoutAmountAfter;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutFee;

  public final MyLinearLayout layoutReceivingAccountInfo;

  /**
   * backBar is a nested ViewBackBarBinding and the only binding among the fields, matching the
   * local field count of 1 passed to super.
   */
  public final ViewBackBarBinding backBar;

  /**
   * Field names mix llt and layout prefixes for rows of the same kind, and the prefix says nothing
   * about the type. lltBillerName and lltContractAccountNumber are MyRelativeLayout, while the
   * other llt fields are MyLinearLayout.
   */
  public final MyLinearLayout lltAddress;

  public final MyLinearLayout layoutBankAccountNumber;

  public final MyLinearLayout lltBankName;

  public final MyLinearLayout lltBarcode;

  public final MyRelativeLayout lltBillerName;

  public final MyLinearLayout lltBirthday;

  public final MyLinearLayout lltCity;

  public final MyRelativeLayout lltContractAccountNumber;

  public final MyLinearLayout layoutUserName;

  public final MyLinearLayout layoutDocumentId;

  public final MyLinearLayout layoutDocumentType;

  public final MyLinearLayout layoutPhone;

  /**
   * layoutAccountType is a MyRelativeLayout, unlike the MyLinearLayout rows around it.
   */
  public final MyRelativeLayout layoutAccountType;

  public final MyLinearLayout layoutProvince;

  public final MyLinearLayout layoutWallet;

  /**
   * recyclerView and rvPaymentDetails are adjacent MyRecyclerView arguments. Their order fixes
   * which list each name refers to.
   */
  public final MyRecyclerView recyclerView;

  public final MyRecyclerView rvPaymentDetails;

  /**
   * From tvAddress to the end, the arguments are twenty-five MyTextView views in a row. Any
   * reordering here or in the Impl still compiles and binds text to the wrong view, so keep both
   * lists in step.
   */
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

  public final MyTextView tvDocumentId;

  public final MyTextView tvIdType;

  public final MyTextView tvListTitle;

  public final MyTextView tvMobile;

  /**
   * Declaration order is not alphabetical: tvErrorTip falls between tvMobile and tvName. When
   * adding a view, match the constructor's parameter order, not name order.
   */
  public final MyTextView tvErrorTip;

  public final MyTextView tvName;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPaymentMethod;

  public final MyTextView tvRefundOriginal;

  public final MyTextView tvServiceFee;

  public final MyTextView tvState;

  public final MyTextView tvValue;

  public final MyTextView tvWalletMobile;

  protected ActivityLayoutPhpTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBarcode, MyImageView imgChannelIcon, MyImageView imgCopyAccountNumber,
      MyImageView imgCopyBillerName, MyImageView imgAccountType, MyLinearLayout layoutAmountAfter,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutFee,
      MyLinearLayout layoutReceivingAccountInfo, ViewBackBarBinding backBar,
      MyLinearLayout lltAddress, MyLinearLayout layoutBankAccountNumber, MyLinearLayout lltBankName,
      MyLinearLayout lltBarcode, MyRelativeLayout lltBillerName, MyLinearLayout lltBirthday,
      MyLinearLayout lltCity, MyRelativeLayout lltContractAccountNumber,
      MyLinearLayout layoutUserName, MyLinearLayout layoutDocumentId, MyLinearLayout layoutDocumentType,
      MyLinearLayout layoutPhone, MyRelativeLayout layoutAccountType, MyLinearLayout layoutProvince,
      MyLinearLayout layoutWallet, MyRecyclerView recyclerView,
      MyRecyclerView rvPaymentDetails, MyTextView tvAddress, MyTextView tvAmountAfter,
      MyTextView tvBankAccountNumber, MyTextView tvBankName, MyTextView tvBarcodeNo,
      MyTextView tvBillerName, MyTextView tvBirthday, MyTextView tvCancel,
      MyTextView tvCancelWithdraw, MyTextView tvCity, MyTextView tvContractAccountNumber,
      MyTextView tvDocumentId, MyTextView tvIdType, MyTextView tvListTitle, MyTextView tvMobile,
      MyTextView tvErrorTip, MyTextView tvName, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvPaymentMethod, MyTextView tvRefundOriginal, MyTextView tvServiceFee,
      MyTextView tvState, MyTextView tvValue, MyTextView tvWalletMobile) {
    // The Object cast selects the Object-typed ViewDataBinding constructor; 1 is the local field
    // count.
    super((Object) _bindingComponent, _root, 1);
    // Each assignment copies the argument of the same name. These fields are final, so the
    // constructor is the only place they can be set.
    this.imgBarcode = imgBarcode;
    this.imgChannelIcon = imgChannelIcon;
    this.imgCopyAccountNumber = imgCopyAccountNumber;
    this.imgCopyBillerName = imgCopyBillerName;
    this.imgAccountType = imgAccountType;
    this.layoutAmountAfter = layoutAmountAfter;
    this.layoutContainer = layoutContainer;
    this.layoutFee = layoutFee;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.backBar = backBar;
    this.lltAddress = lltAddress;
    this.layoutBankAccountNumber = layoutBankAccountNumber;
    this.lltBankName = lltBankName;
    this.lltBarcode = lltBarcode;
    this.lltBillerName = lltBillerName;
    this.lltBirthday = lltBirthday;
    this.lltCity = lltCity;
    this.lltContractAccountNumber = lltContractAccountNumber;
    this.layoutUserName = layoutUserName;
    this.layoutDocumentId = layoutDocumentId;
    this.layoutDocumentType = layoutDocumentType;
    this.layoutPhone = layoutPhone;
    this.layoutAccountType = layoutAccountType;
    this.layoutProvince = layoutProvince;
    this.layoutWallet = layoutWallet;
    this.recyclerView = recyclerView;
    this.rvPaymentDetails = rvPaymentDetails;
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
    this.tvDocumentId = tvDocumentId;
    this.tvIdType = tvIdType;
    this.tvListTitle = tvListTitle;
    this.tvMobile = tvMobile;
    this.tvErrorTip = tvErrorTip;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRefundOriginal = tvRefundOriginal;
    this.tvServiceFee = tvServiceFee;
    this.tvState = tvState;
    this.tvValue = tvValue;
    this.tvWalletMobile = tvWalletMobile;
  }
}

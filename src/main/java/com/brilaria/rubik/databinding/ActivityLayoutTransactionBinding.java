/*
 * Holds typed, final references to the views of one screen layout so callers reach each view
 * through a field. A subclass locates the views and passes them all to the protected constructor,
 * which stores each one in the field of the same name in a single pass. Two fields, speedBar and
 * backBar, are nested binding objects rather than plain views. layoutOrderInfo is the one field
 * that is not final, and this constructor never touches it.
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
 * Views of layout activity_layout_transaction, mapped by ActivityLayoutTransactionBindingImpl.
 */
public abstract class ActivityLayoutTransactionBinding extends ViewDataBinding {
  /** layout_order_info: not a constructor argument, set by the Impl of each layout that has it. */
  public View layoutOrderInfo;

  /**
   * First of the three MyImageView fields, which receive the first three arguments after the root.
   * Every other constructor-set field is a layout, a recycler view, a text view or a nested
   * binding.
   */
  public final MyImageView copyPkrBankAccount;

  public final MyImageView copyPkrBankName;

  public final MyImageView imgSplitOrderHint;

  /**
   * The layoutX fields are MyLinearLayout, except layoutContainer (a MyRelativeLayout) and
   * layoutOrderInfo (a plain View). Most have a same-named tvX text view further down, such as
   * layoutBankNumber with tvBankNumber; layoutDepositAmount, layoutReceivingAccountInfo,
   * layoutWithdrawInfo and layoutSupplement have no such partner.
   */
  public final MyLinearLayout layoutBankNumber;

  public final MyLinearLayout layoutTransferAccount;

  public final MyLinearLayout layoutAccountType;

  public final MyLinearLayout layoutActualAmount;

  public final MyLinearLayout layoutHolderName;

  /**
   * speedBar is a nested binding object, not a View, so it cannot be passed where a View is
   * expected; its own views are reached through its fields. It is one of the two bindings held
   * here, alongside backBar.
   */
  public final ViewContactCustomerLayoutBinding speedBar;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutDocument;

  public final MyLinearLayout layoutDepositAmount;

  public final MyLinearLayout layoutBonus;

  public final MyLinearLayout layoutEmail;

  public final MyLinearLayout layoutServiceFee;

  public final MyLinearLayout layoutFullName;

  public final MyLinearLayout layoutIfsc;

  public final MyLinearLayout layoutPhone;

  public final MyLinearLayout layoutName;

  public final MyLinearLayout layoutReceivingAccountInfo;

  public final MyLinearLayout layoutWithdrawInfo;

  /**
   * backBar is the second nested binding, and together with speedBar it accounts for the local
   * field count of 2 given to the base class.
   */
  public final ViewBackBarBinding backBar;

  public final MyLinearLayout layoutPaymentBankAccount;

  public final MyLinearLayout layoutPaymentBankName;

  public final MyLinearLayout layoutSupplement;

  public final MyLinearLayout lltList;

  public final MyLinearLayout lltListTitle;

  /**
   * One of two MyRecyclerView fields. A RecyclerView shows no rows until it has an adapter, and
   * this class only stores the reference.
   */
  public final MyRecyclerView rvProcessStatus;

  public final MyRecyclerView rvPaymentDetails;

  /**
   * Most text views come in value and Label pairs, such as tvBankNumber with tvBankNumberLabel, so
   * caption and value can be set independently. tvRealAmountLabel sits apart from tvRealAmount
   * both in this list and in the constructor parameters.
   */
  public final MyTextView tvAccountType;

  public final MyTextView tvActualAmount;

  public final MyTextView tvRealAmount;

  public final MyTextView tvActualAmountLabel;

  public final MyTextView tvBankNumber;

  public final MyTextView tvBankNumberLabel;

  public final MyTextView tvHolderName;

  public final MyTextView tvHolderNameLabel;

  public final MyTextView tvBonus;

  public final MyTextView tvBonusLabel;

  public final MyTextView tvCancel;

  public final MyTextView tvCancelWithdraw;

  public final MyTextView tvDocument;

  public final MyTextView tvDocumentLabel;

  public final MyTextView tvRealAmountLabel;

  public final MyTextView tvEmail;

  public final MyTextView tvEmailLabel;

  public final MyTextView tvFullName;

  public final MyTextView tvFullNameLabel;

  public final MyTextView tvIfsc;

  public final MyTextView tvIfscLabel;

  public final MyTextView tvListTitle;

  public final MyTextView tvPhone;

  public final MyTextView tvPhoneLabel;

  public final MyTextView tvDescribe;

  public final MyTextView tvMsgNotice;

  public final MyTextView tvName;

  public final MyTextView tvNameLabel;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoLabel;

  public final MyTextView tvPaymentBankAccount;

  public final MyTextView tvPaymentBankName;

  public final MyTextView tvPaymentBankNameLabel;

  public final MyTextView tvSupplementDesc;

  public final MyTextView tvTransferAccount;

  public final MyTextView tvSupplementTip;

  public final MyTextView tvSupplementTitle;

  public final MyTextView tvRefundContent;

  public final MyTextView tvServiceFee;

  public final MyTextView tvToService;

  public final MyTextView tvOrderAmount;

  public final MyLinearLayout viewLayoutError;

  /**
   * ivMsgNotice is declared as a MyTextView, not an image view, so text methods apply to it. It is
   * a separate reference from tvMsgNotice above.
   */
  public final MyTextView ivMsgNotice;

  /**
   * viewRetryNow and viewLayoutError are plain views here. ActivityNotificationListBinding, by
   * contrast, holds its error area as a ViewLayoutErrorBinding.
   */
  public final MyTextView viewRetryNow;

  /**
   * Protected, so only a subclass can create the binding, passing the root and then the views in
   * this exact order. The forty-one MyTextView parameters from tvAccountType to tvOrderAmount sit
   * side by side, so a swapped argument still compiles but wires the wrong view. Any added view
   * needs a parameter here, an assignment below and a matching argument at the same position in
   * the subclass.
   */
  protected ActivityLayoutTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView copyPkrBankAccount, MyImageView copyPkrBankName, MyImageView imgSplitOrderHint,
      MyLinearLayout layoutBankNumber, MyLinearLayout layoutTransferAccount,
      MyLinearLayout layoutAccountType, MyLinearLayout layoutActualAmount,
      MyLinearLayout layoutHolderName, ViewContactCustomerLayoutBinding speedBar,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutDocument, MyLinearLayout layoutDepositAmount,
      MyLinearLayout layoutBonus, MyLinearLayout layoutEmail, MyLinearLayout layoutServiceFee,
      MyLinearLayout layoutFullName, MyLinearLayout layoutIfsc, MyLinearLayout layoutPhone,
      MyLinearLayout layoutName, MyLinearLayout layoutReceivingAccountInfo,
      MyLinearLayout layoutWithdrawInfo, ViewBackBarBinding backBar,
      MyLinearLayout layoutPaymentBankAccount, MyLinearLayout layoutPaymentBankName,
      MyLinearLayout layoutSupplement, MyLinearLayout lltList, MyLinearLayout lltListTitle,
      MyRecyclerView rvProcessStatus, MyRecyclerView rvPaymentDetails, MyTextView tvAccountType,
      MyTextView tvActualAmount, MyTextView tvRealAmount, MyTextView tvActualAmountLabel,
      MyTextView tvBankNumber, MyTextView tvBankNumberLabel, MyTextView tvHolderName,
      MyTextView tvHolderNameLabel, MyTextView tvBonus, MyTextView tvBonusLabel,
      MyTextView tvCancel, MyTextView tvCancelWithdraw, MyTextView tvDocument, MyTextView tvDocumentLabel,
      MyTextView tvRealAmountLabel, MyTextView tvEmail, MyTextView tvEmailLabel,
      MyTextView tvFullName, MyTextView tvFullNameLabel, MyTextView tvIfsc,
      MyTextView tvIfscLabel, MyTextView tvListTitle, MyTextView tvPhone,
      MyTextView tvPhoneLabel, MyTextView tvDescribe, MyTextView tvMsgNotice, MyTextView tvName,
      MyTextView tvNameLabel, MyTextView tvOrderNo, MyTextView tvOrderNoLabel,
      MyTextView tvPaymentBankAccount, MyTextView tvPaymentBankName, MyTextView tvPaymentBankNameLabel,
      MyTextView tvSupplementDesc, MyTextView tvTransferAccount, MyTextView tvSupplementTip,
      MyTextView tvSupplementTitle, MyTextView tvRefundContent, MyTextView tvServiceFee,
      MyTextView tvToService, MyTextView tvOrderAmount, MyLinearLayout viewLayoutError,
      MyTextView ivMsgNotice, MyTextView viewRetryNow) {
    // The cast selects the base constructor that takes the component as Object. The 2 is the local
    // field count: the base class reserves one observer slot per field, so observed fields may use
    // only indices 0 and 1, one for each of the two nested bindings held here.
    super((Object) _bindingComponent, _root, 2);
    // Each argument goes to the field of the same name. Since the fields are final, these are the
    // only writes they ever get, so the views must be located before this constructor runs.
    this.copyPkrBankAccount = copyPkrBankAccount;
    this.copyPkrBankName = copyPkrBankName;
    this.imgSplitOrderHint = imgSplitOrderHint;
    this.layoutBankNumber = layoutBankNumber;
    this.layoutTransferAccount = layoutTransferAccount;
    this.layoutAccountType = layoutAccountType;
    this.layoutActualAmount = layoutActualAmount;
    this.layoutHolderName = layoutHolderName;
    this.speedBar = speedBar;
    this.layoutContainer = layoutContainer;
    this.layoutDocument = layoutDocument;
    this.layoutDepositAmount = layoutDepositAmount;
    this.layoutBonus = layoutBonus;
    this.layoutEmail = layoutEmail;
    this.layoutServiceFee = layoutServiceFee;
    this.layoutFullName = layoutFullName;
    this.layoutIfsc = layoutIfsc;
    this.layoutPhone = layoutPhone;
    this.layoutName = layoutName;
    this.layoutReceivingAccountInfo = layoutReceivingAccountInfo;
    this.layoutWithdrawInfo = layoutWithdrawInfo;
    this.backBar = backBar;
    this.layoutPaymentBankAccount = layoutPaymentBankAccount;
    this.layoutPaymentBankName = layoutPaymentBankName;
    this.layoutSupplement = layoutSupplement;
    this.lltList = lltList;
    this.lltListTitle = lltListTitle;
    this.rvProcessStatus = rvProcessStatus;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tvAccountType = tvAccountType;
    this.tvActualAmount = tvActualAmount;
    this.tvRealAmount = tvRealAmount;
    this.tvActualAmountLabel = tvActualAmountLabel;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberLabel = tvBankNumberLabel;
    this.tvHolderName = tvHolderName;
    this.tvHolderNameLabel = tvHolderNameLabel;
    this.tvBonus = tvBonus;
    this.tvBonusLabel = tvBonusLabel;
    this.tvCancel = tvCancel;
    this.tvCancelWithdraw = tvCancelWithdraw;
    this.tvDocument = tvDocument;
    this.tvDocumentLabel = tvDocumentLabel;
    this.tvRealAmountLabel = tvRealAmountLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFullName = tvFullName;
    this.tvFullNameLabel = tvFullNameLabel;
    this.tvIfsc = tvIfsc;
    this.tvIfscLabel = tvIfscLabel;
    this.tvListTitle = tvListTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvDescribe = tvDescribe;
    this.tvMsgNotice = tvMsgNotice;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvPaymentBankAccount = tvPaymentBankAccount;
    this.tvPaymentBankName = tvPaymentBankName;
    this.tvPaymentBankNameLabel = tvPaymentBankNameLabel;
    this.tvSupplementDesc = tvSupplementDesc;
    this.tvTransferAccount = tvTransferAccount;
    this.tvSupplementTip = tvSupplementTip;
    this.tvSupplementTitle = tvSupplementTitle;
    this.tvRefundContent = tvRefundContent;
    this.tvServiceFee = tvServiceFee;
    this.tvToService = tvToService;
    this.tvOrderAmount = tvOrderAmount;
    this.viewLayoutError = viewLayoutError;
    this.ivMsgNotice = ivMsgNotice;
    this.viewRetryNow = viewRetryNow;
  }
}

package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout withdraw_php_done_info_layout, mapped by WithdrawPhpDoneInfoLayoutBindingImpl.
 */
public abstract class WithdrawPhpDoneInfoLayoutBinding extends ViewDataBinding {
  public final MyEditText etAccountId;

  public final MyEditText etBankAccountNumber;

  public final MyEditText etBankMobileNumber;

  public final MyImageView imgBankNameExpand;

  public final MyImageView imgChannelIcon;

  public final MyImageView imgClearAccountId;

  public final MyImageView imgClearBankMobileNumber;

  public final MyImageView imgClearBankNumber;

  public final MyImageView imgPaymentMethodExpand;

  public final MyRelativeLayout rootLayout;

  public final MyRelativeLayout rltAccountId;

  public final MyRelativeLayout rltAccountIdDone;

  public final MyRelativeLayout rltBankAccountDone;

  public final MyRelativeLayout rltBankDone;

  public final MyRelativeLayout rltBankMobileDone;

  public final MyRelativeLayout rltBankMobileNumber;

  public final MyRelativeLayout rltBankName;

  public final MyRelativeLayout rltBankNumber;

  public final MyRelativeLayout rltId;

  public final MyRelativeLayout rltPaymentMethod;

  public final MyRecyclerView rlvBankList;

  public final MyRecyclerView rlvWithdrawChannelList;

  public final MyTextView tvAccountIdDone;

  public final MyTextView tvAccountIdHint;

  public final MyTextView tvAddress;

  public final MyTextView tvBankAccount;

  public final MyTextView tvBankMobileDone;

  public final MyTextView tvBankMobileHead;

  public final MyTextView tvBankMobileNumberHint;

  public final MyTextView tvBankName;

  public final MyTextView tvBankNameDone;

  public final MyTextView tvBankNameHint;

  public final MyTextView tvBankNumberHint;

  public final MyTextView tvBirthday;

  public final MyTextView tvCity;

  public final MyTextView tvId;

  public final MyTextView tvIdType;

  public final MyTextView tvName;

  public final MyTextView tvPaymentMethod;

  public final MyTextView tvPaymentMethodHint;

  public final MyTextView tvState;

  public final MyTextView tvWalletMobileHead;

  public final MyRelativeLayout withdrawDoneEditRlt;

  protected WithdrawPhpDoneInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText etAccountId, MyEditText etBankAccountNumber, MyEditText etBankMobileNumber,
      MyImageView imgBankNameExpand, MyImageView imgChannelIcon, MyImageView imgClearAccountId,
      MyImageView imgClearBankMobileNumber, MyImageView imgClearBankNumber,
      MyImageView imgPaymentMethodExpand, MyRelativeLayout rootLayout, MyRelativeLayout rltAccountId,
      MyRelativeLayout rltAccountIdDone, MyRelativeLayout rltBankAccountDone,
      MyRelativeLayout rltBankDone, MyRelativeLayout rltBankMobileDone,
      MyRelativeLayout rltBankMobileNumber, MyRelativeLayout rltBankName,
      MyRelativeLayout rltBankNumber, MyRelativeLayout rltId, MyRelativeLayout rltPaymentMethod,
      MyRecyclerView rlvBankList, MyRecyclerView rlvWithdrawChannelList, MyTextView tvAccountIdDone,
      MyTextView tvAccountIdHint, MyTextView tvAddress, MyTextView tvBankAccount,
      MyTextView tvBankMobileDone, MyTextView tvBankMobileHead, MyTextView tvBankMobileNumberHint,
      MyTextView tvBankName, MyTextView tvBankNameDone, MyTextView tvBankNameHint,
      MyTextView tvBankNumberHint, MyTextView tvBirthday, MyTextView tvCity, MyTextView tvId,
      MyTextView tvIdType, MyTextView tvName, MyTextView tvPaymentMethod,
      MyTextView tvPaymentMethodHint, MyTextView tvState, MyTextView tvWalletMobileHead,
      MyRelativeLayout withdrawDoneEditRlt) {
    super((Object) _bindingComponent, _root, 0);
    this.etAccountId = etAccountId;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankMobileNumber = etBankMobileNumber;
    this.imgBankNameExpand = imgBankNameExpand;
    this.imgChannelIcon = imgChannelIcon;
    this.imgClearAccountId = imgClearAccountId;
    this.imgClearBankMobileNumber = imgClearBankMobileNumber;
    this.imgClearBankNumber = imgClearBankNumber;
    this.imgPaymentMethodExpand = imgPaymentMethodExpand;
    this.rootLayout = rootLayout;
    this.rltAccountId = rltAccountId;
    this.rltAccountIdDone = rltAccountIdDone;
    this.rltBankAccountDone = rltBankAccountDone;
    this.rltBankDone = rltBankDone;
    this.rltBankMobileDone = rltBankMobileDone;
    this.rltBankMobileNumber = rltBankMobileNumber;
    this.rltBankName = rltBankName;
    this.rltBankNumber = rltBankNumber;
    this.rltId = rltId;
    this.rltPaymentMethod = rltPaymentMethod;
    this.rlvBankList = rlvBankList;
    this.rlvWithdrawChannelList = rlvWithdrawChannelList;
    this.tvAccountIdDone = tvAccountIdDone;
    this.tvAccountIdHint = tvAccountIdHint;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBankMobileDone = tvBankMobileDone;
    this.tvBankMobileHead = tvBankMobileHead;
    this.tvBankMobileNumberHint = tvBankMobileNumberHint;
    this.tvBankName = tvBankName;
    this.tvBankNameDone = tvBankNameDone;
    this.tvBankNameHint = tvBankNameHint;
    this.tvBankNumberHint = tvBankNumberHint;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvIdType = tvIdType;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodHint = tvPaymentMethodHint;
    this.tvState = tvState;
    this.tvWalletMobileHead = tvWalletMobileHead;
    this.withdrawDoneEditRlt = withdrawDoneEditRlt;
  }
}

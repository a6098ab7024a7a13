package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout fragment_withdraw_pkr_layout, mapped by FragmentWithdrawPkrLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrLayoutBinding extends ViewDataBinding {
  public final AccountInfoHeadLayoutBinding accountInfoHead;

  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView imgBankSelect;

  public final MyImageView imgTab1;

  public final MyImageView imgTab2;

  public final MyImageView imgWalletSelect;

  public final MyLinearLayout layoutFirst;

  public final MyLinearLayout layoutSecond;

  public final MyRelativeLayout loadingRoot;

  public final MyTextView tvAmountError;

  public final MyTextView tvBankAvailable;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSendRequest;

  public final MyTextView tvTab1Title;

  public final MyTextView tvTab2Title;

  public final MyTextView tvUserInfoError;

  public final MyTextView tvWalletAvailable;

  public final ViewStubProxy viewStubBankActived;

  public final ViewStubProxy viewStubBankEdit;

  public final ViewStubProxy viewStubWalletActived;

  public final ViewStubProxy viewStubWalletEdit;

  protected FragmentWithdrawPkrLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHead, ClearEditInputText editWithdrawalValue,
      MyImageView imgBankSelect, MyImageView imgTab1, MyImageView imgTab2,
      MyImageView imgWalletSelect, MyLinearLayout layoutFirst, MyLinearLayout layoutSecond,
      MyRelativeLayout loadingRoot, MyTextView tvAmountError, MyTextView tvBankAvailable,
      MyTextView tvMaxAmountValue, MyTextView tvSendRequest, MyTextView tvTab1Title,
      MyTextView tvTab2Title, MyTextView tvUserInfoError, MyTextView tvWalletAvailable,
      ViewStubProxy viewStubBankActived, ViewStubProxy viewStubBankEdit,
      ViewStubProxy viewStubWalletActived, ViewStubProxy viewStubWalletEdit) {
    super((Object) _bindingComponent, _root, 1);
    this.accountInfoHead = accountInfoHead;
    this.editWithdrawalValue = editWithdrawalValue;
    this.imgBankSelect = imgBankSelect;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgWalletSelect = imgWalletSelect;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.loadingRoot = loadingRoot;
    this.tvAmountError = tvAmountError;
    this.tvBankAvailable = tvBankAvailable;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSendRequest = tvSendRequest;
    this.tvTab1Title = tvTab1Title;
    this.tvTab2Title = tvTab2Title;
    this.tvUserInfoError = tvUserInfoError;
    this.tvWalletAvailable = tvWalletAvailable;
    this.viewStubBankActived = viewStubBankActived;
    this.viewStubBankEdit = viewStubBankEdit;
    this.viewStubWalletActived = viewStubWalletActived;
    this.viewStubWalletEdit = viewStubWalletEdit;
  }
}

package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;

/**
 * Views of layout fragment_withdraw_ngn_layout, mapped by FragmentWithdrawNgnLayoutBindingImpl.
 */
public abstract class FragmentWithdrawNgnLayoutBinding extends ViewDataBinding {
  public final MyConstraintLayout consActiveInfo;

  public final MyConstraintLayout consBankName;

  public final EditFlowHintPView editAccountHolderName;

  public final EditFlowHintPView editBankAccountNumber;

  public final EditFlowHintPView editMobilePhone;

  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView ivBankArrow;

  public final MyLinearLayout layoutBankNameTop;

  public final MyLinearLayout linearSendRequest;

  public final MyRelativeLayout loadingRoot;

  public final MyRecyclerView recyclerBankNameList;

  public final MyScrollView scrollView;

  public final MyTextView tvActiveAccHolder;

  public final MyTextView tvActiveBankName;

  public final MyTextView tvActiveBankNumber;

  public final MyTextView tvActiveMobNumber;

  public final MyTextView tvAmountError;

  public final MyTextView tvChangeAccountInfo;

  public final MyTextView tvMaxAmountValue;

  public final EditFlowHintPView tvSelectBankName;

  public final MyTextView tvSendRequest;

  public final MyTextView tvTotalAmount;

  public final MyTextView tvUserInfoError;

  public final MyView viewListSpace;

  protected FragmentWithdrawNgnLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout consActiveInfo, MyConstraintLayout consBankName,
      EditFlowHintPView editAccountHolderName, EditFlowHintPView editBankAccountNumber,
      EditFlowHintPView editMobilePhone, ClearEditInputText editWithdrawalValue,
      MyImageView ivBankArrow, MyLinearLayout layoutBankNameTop, MyLinearLayout linearSendRequest,
      MyRelativeLayout loadingRoot, MyRecyclerView recyclerBankNameList, MyScrollView scrollView,
      MyTextView tvActiveAccHolder, MyTextView tvActiveBankName, MyTextView tvActiveBankNumber,
      MyTextView tvActiveMobNumber, MyTextView tvAmountError, MyTextView tvChangeAccountInfo,
      MyTextView tvMaxAmountValue, EditFlowHintPView tvSelectBankName, MyTextView tvSendRequest,
      MyTextView tvTotalAmount, MyTextView tvUserInfoError, MyView viewListSpace) {
    super((Object) _bindingComponent, _root, 0);
    this.consActiveInfo = consActiveInfo;
    this.consBankName = consBankName;
    this.editAccountHolderName = editAccountHolderName;
    this.editBankAccountNumber = editBankAccountNumber;
    this.editMobilePhone = editMobilePhone;
    this.editWithdrawalValue = editWithdrawalValue;
    this.ivBankArrow = ivBankArrow;
    this.layoutBankNameTop = layoutBankNameTop;
    this.linearSendRequest = linearSendRequest;
    this.loadingRoot = loadingRoot;
    this.recyclerBankNameList = recyclerBankNameList;
    this.scrollView = scrollView;
    this.tvActiveAccHolder = tvActiveAccHolder;
    this.tvActiveBankName = tvActiveBankName;
    this.tvActiveBankNumber = tvActiveBankNumber;
    this.tvActiveMobNumber = tvActiveMobNumber;
    this.tvAmountError = tvAmountError;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSelectBankName = tvSelectBankName;
    this.tvSendRequest = tvSendRequest;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUserInfoError = tvUserInfoError;
    this.viewListSpace = viewListSpace;
  }
}

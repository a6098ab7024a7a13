package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout fragment_withdraw_pkr_bank_edit_layout, mapped by FragmentWithdrawPkrBankEditLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrBankEditLayoutBinding extends ViewDataBinding {
  public final MyConstraintLayout consBankName;

  public final EditFlowHintView editAccountHolderName;

  public final EditFlowHintView editBankAccountNumber;

  public final EditFlowHintView editCnicCode;

  public final EditFlowHintView editEmailAddress;

  public final EditFlowHintView editMobilePhone;

  public final MyImageView ivBankArrow;

  public final MyRecyclerView recyclerBankNameList;

  public final MyTextView tvSelectBankHint;

  public final MyTextView tvSelectBankName;

  protected FragmentWithdrawPkrBankEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout consBankName, EditFlowHintView editAccountHolderName,
      EditFlowHintView editBankAccountNumber, EditFlowHintView editCnicCode,
      EditFlowHintView editEmailAddress, EditFlowHintView editMobilePhone, MyImageView ivBankArrow,
      MyRecyclerView recyclerBankNameList, MyTextView tvSelectBankHint, MyTextView tvSelectBankName) {
    super((Object) _bindingComponent, _root, 0);
    this.consBankName = consBankName;
    this.editAccountHolderName = editAccountHolderName;
    this.editBankAccountNumber = editBankAccountNumber;
    this.editCnicCode = editCnicCode;
    this.editEmailAddress = editEmailAddress;
    this.editMobilePhone = editMobilePhone;
    this.ivBankArrow = ivBankArrow;
    this.recyclerBankNameList = recyclerBankNameList;
    this.tvSelectBankHint = tvSelectBankHint;
    this.tvSelectBankName = tvSelectBankName;
  }
}

/*
 * Gives code typed, public handles on the views of one withdrawal form, so it can reach them
 * without looking each one up by id. A subclass passes every view to the protected constructor.
 * The constructor gives the binding component and root view to ViewDataBinding, then stores each
 * view argument in a final field of the same name. The fields are final and set only there, so
 * each handle stays fixed for the binding's lifetime. A null argument is stored as given.
 */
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
  public final MyConstraintLayout layoutAccountInfo;

  public final MyConstraintLayout consBankName;

  public final EditFlowHintPView editHolderName;

  public final EditFlowHintPView editBankNumber;

  public final EditFlowHintPView editPhone;

  /**
   * The amount input is a ClearEditInputText, while the holder, bank number, phone and bank name
   * inputs are EditFlowHintPView, so code that reads or writes text must use the API of each type.
   */
  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView ivBankArrow;

  public final MyLinearLayout layoutBankNameTop;

  public final MyLinearLayout layoutBottom;

  public final MyRelativeLayout loadingView;

  public final MyRecyclerView rvBankList;

  public final MyScrollView scrollView;

  public final MyTextView tvHolderName;

  public final MyTextView tvBankName;

  public final MyTextView tvBankNumber;

  public final MyTextView tvPhone;

  /**
   * Amount errors and account errors have separate views, so each one can change without touching
   * the other.
   */
  public final MyTextView tvAmountError;

  public final MyTextView tvChangeAccountInfo;

  public final MyTextView tvMaxAmount;

  /**
   * Declared and passed after tvMaxAmount, away from the other EditFlowHintPView fields; a
   * subclass must match the parameter order, not the grouping by type.
   */
  public final EditFlowHintPView editBankName;

  public final MyTextView tvSendRequest;

  public final MyTextView tvBalance;

  public final MyTextView tvAccountError;

  public final MyView viewListSpace;

  /**
   * Parameter order is the contract with the subclass: seven MyTextView parameters run in a row
   * from tvHolderName to tvMaxAmount, so swapping two of them still compiles but binds the wrong
   * views.
   */
  protected FragmentWithdrawNgnLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout layoutAccountInfo, MyConstraintLayout consBankName,
      EditFlowHintPView editHolderName, EditFlowHintPView editBankNumber,
      EditFlowHintPView editPhone, ClearEditInputText editWithdrawalValue,
      MyImageView ivBankArrow, MyLinearLayout layoutBankNameTop, MyLinearLayout layoutBottom,
      MyRelativeLayout loadingView, MyRecyclerView rvBankList, MyScrollView scrollView,
      MyTextView tvHolderName, MyTextView tvBankName, MyTextView tvBankNumber,
      MyTextView tvPhone, MyTextView tvAmountError, MyTextView tvChangeAccountInfo,
      MyTextView tvMaxAmount, EditFlowHintPView editBankName, MyTextView tvSendRequest,
      MyTextView tvBalance, MyTextView tvAccountError, MyView viewListSpace) {
    // The cast selects the super constructor that takes an Object component. The final 0 is the
    // local field count, so this binding keeps no observable-field slots of its own.
    super((Object) _bindingComponent, _root, 0);
    this.layoutAccountInfo = layoutAccountInfo;
    this.consBankName = consBankName;
    this.editHolderName = editHolderName;
    this.editBankNumber = editBankNumber;
    this.editPhone = editPhone;
    this.editWithdrawalValue = editWithdrawalValue;
    this.ivBankArrow = ivBankArrow;
    this.layoutBankNameTop = layoutBankNameTop;
    this.layoutBottom = layoutBottom;
    this.loadingView = loadingView;
    this.rvBankList = rvBankList;
    this.scrollView = scrollView;
    this.tvHolderName = tvHolderName;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvPhone = tvPhone;
    this.tvAmountError = tvAmountError;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
    this.tvMaxAmount = tvMaxAmount;
    this.editBankName = editBankName;
    this.tvSendRequest = tvSendRequest;
    this.tvBalance = tvBalance;
    this.tvAccountError = tvAccountError;
    this.viewListSpace = viewListSpace;
  }
}

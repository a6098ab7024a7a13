/*
 * Holds typed handles to the input views of a bank account form, together with its bank name
 * picker. The views are passed once through the protected constructor and stored in final fields.
 * The text inputs are EditFlowHintView here, not the EditFlowHintPView used by the other
 * withdrawal form, so the two forms' inputs are not interchangeable at compile time.
 */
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
  /**
   * A bank-name container, an arrow image and a recycler list are kept together so code can toggle
   * the list and the arrow from the same binding.
   */
  public final MyConstraintLayout consBankName;

  public final EditFlowHintView holderNameInput;

  public final EditFlowHintView bankNumberInput;

  public final EditFlowHintView cnicInput;

  public final EditFlowHintView editEmailAddress;

  public final EditFlowHintView editMobilePhone;

  public final MyImageView ivBankArrow;

  public final MyRecyclerView recyclerBankNameList;

  /**
   * The hint text and the selected-name text are separate views, so code can show the placeholder
   * and the chosen value on their own.
   */
  public final MyTextView bankNameHint;

  public final MyTextView tvSelectBankName;

  /**
   * Five EditFlowHintView parameters sit next to each other, so their order must match the
   * caller's exactly; a swap binds one input's handle to another input without any compile error.
   */
  protected FragmentWithdrawPkrBankEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout consBankName, EditFlowHintView holderNameInput,
      EditFlowHintView bankNumberInput, EditFlowHintView cnicInput,
      EditFlowHintView editEmailAddress, EditFlowHintView editMobilePhone, MyImageView ivBankArrow,
      MyRecyclerView recyclerBankNameList, MyTextView bankNameHint, MyTextView tvSelectBankName) {
    // The cast picks the Object-typed super constructor; 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.consBankName = consBankName;
    this.holderNameInput = holderNameInput;
    this.bankNumberInput = bankNumberInput;
    this.cnicInput = cnicInput;
    this.editEmailAddress = editEmailAddress;
    this.editMobilePhone = editMobilePhone;
    this.ivBankArrow = ivBankArrow;
    this.recyclerBankNameList = recyclerBankNameList;
    this.bankNameHint = bankNameHint;
    this.tvSelectBankName = tvSelectBankName;
  }
}

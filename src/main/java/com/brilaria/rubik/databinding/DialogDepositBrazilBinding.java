/*
 * Gives one dialog layout typed, final references to its twenty-nine views for direct field
 * access. The protected constructor of this abstract ViewDataBinding takes each view in field
 * order, stores it once, and passes the root and binding component to the base class with a local
 * field count of zero, since no field is a nested binding. The fields fall into three parallel
 * groups, cep, cpf and mobile, plus name and email inputs, a checkbox and several text views.
 * Nothing here reads, fills or checks them.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout dialog_deposit_brazil, mapped by DialogDepositBrazilBindingImpl.
 */
public abstract class DialogDepositBrazilBinding extends ViewDataBinding {
  /**
   * The checked state of this checkbox is neither read nor set in this class.
   */
  public final MyCheckBox ckBox;

  /**
   * First of three ClearEditInputText inputs: editCep, editCpf and editMobile. Each has its own
   * MyRelativeLayout, an input-area MyLinearLayout, and input, hint and title text views. editName
   * and editEmail use EditFlowHintView instead and have no such companion views.
   */
  public final ClearEditInputText editCep;

  public final ClearEditInputText editCpf;

  public final EditFlowHintView editEmail;

  public final ClearEditInputText editMobile;

  public final EditFlowHintView editName;

  public final MyImageView imgIcon;

  public final MyImageView ivCancel;

  public final MyRelativeLayout layoutCep;

  public final MyLinearLayout layoutCepInputArea;

  public final MyRelativeLayout layoutCpf;

  public final MyLinearLayout layoutInputArea;

  public final MyRelativeLayout layoutMobile;

  public final MyLinearLayout layoutMobileInputArea;

  public final MyLinearLayout layoutParent;

  public final MyTextView tvCancel;

  public final MyTextView tvCepInput;

  public final MyTextView tvCepInputHint;

  public final MyTextView tvCepTitle;

  public final MyTextView tvCpfInput;

  public final MyTextView tvCpfInputHint;

  public final MyTextView tvCpfTitle;

  public final MyTextView tvDeposit;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvMobileInput;

  public final MyTextView tvMobileInputHint;

  public final MyTextView tvMobileTitle;

  public final MyTextView tvPolicy;

  public final MyTextView tvValue;

  /**
   * The class is abstract, so every instance is a subclass. Each of the twenty-nine arguments is
   * stored as given, in field order, with no null check.
   */
  protected DialogDepositBrazilBinding(DataBindingComponent _bindingComponent, View _root,
      MyCheckBox ckBox, ClearEditInputText editCep, ClearEditInputText editCpf,
      EditFlowHintView editEmail, ClearEditInputText editMobile, EditFlowHintView editName,
      MyImageView imgIcon, MyImageView ivCancel, MyRelativeLayout layoutCep,
      MyLinearLayout layoutCepInputArea, MyRelativeLayout layoutCpf, MyLinearLayout layoutInputArea,
      MyRelativeLayout layoutMobile, MyLinearLayout layoutMobileInputArea,
      MyLinearLayout layoutParent, MyTextView tvCancel, MyTextView tvCepInput,
      MyTextView tvCepInputHint, MyTextView tvCepTitle, MyTextView tvCpfInput,
      MyTextView tvCpfInputHint, MyTextView tvCpfTitle, MyTextView tvDeposit, MyTextView tvErrorMsg,
      MyTextView tvMobileInput, MyTextView tvMobileInputHint, MyTextView tvMobileTitle,
      MyTextView tvPolicy, MyTextView tvValue) {
    // The cast selects the Object overload of the base constructor. The local field count of 0
    // matches the absence of nested binding fields.
    super((Object) _bindingComponent, _root, 0);
    this.ckBox = ckBox;
    this.editCep = editCep;
    this.editCpf = editCpf;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.imgIcon = imgIcon;
    this.ivCancel = ivCancel;
    this.layoutCep = layoutCep;
    this.layoutCepInputArea = layoutCepInputArea;
    this.layoutCpf = layoutCpf;
    this.layoutInputArea = layoutInputArea;
    this.layoutMobile = layoutMobile;
    this.layoutMobileInputArea = layoutMobileInputArea;
    this.layoutParent = layoutParent;
    this.tvCancel = tvCancel;
    this.tvCepInput = tvCepInput;
    this.tvCepInputHint = tvCepInputHint;
    this.tvCepTitle = tvCepTitle;
    this.tvCpfInput = tvCpfInput;
    this.tvCpfInputHint = tvCpfInputHint;
    this.tvCpfTitle = tvCpfTitle;
    this.tvDeposit = tvDeposit;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMobileInput = tvMobileInput;
    this.tvMobileInputHint = tvMobileInputHint;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPolicy = tvPolicy;
    this.tvValue = tvValue;
  }
}

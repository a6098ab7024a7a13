/*
 * Holds final references to a pix form's views: four EditFlowHintView inputs, a type-selection row
 * with its list, seven MyLinearLayout rows and nine text views. It is the declared type of pixView
 * in WithDrawBrazilBankLayoutBinding, so the outer binding exposes this form through that field. A
 * subclass fills every reference once via the protected constructor.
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
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout with_draw_brazil_pix_view, mapped by WithDrawBrazilPixViewBindingImpl.
 */
public abstract class WithDrawBrazilPixViewBinding extends ViewDataBinding {
  /**
   * editCpf, editFullName, editTypeValue and etMobileNumber all share the EditFlowHintView type
   * even though their prefixes differ, so one code path can handle all four.
   */
  public final EditFlowHintView editCpf;

  public final EditFlowHintView editFullName;

  public final EditFlowHintView editTypeValue;

  public final EditFlowHintView etMobileNumber;

  public final MyImageView ivBrazilArrowBank;

  public final MyLinearLayout layoutAlert;

  public final MyLinearLayout layoutCpf;

  public final MyLinearLayout layoutKeyValue;

  public final MyLinearLayout layoutName;

  public final MyLinearLayout layoutNumber;

  public final MyLinearLayout layoutTelephone;

  public final MyLinearLayout layoutTypeValue;

  public final MyRelativeLayout rootLayout;

  /**
   * recyclerBrazilTypList is the only list view in this form. Its adapter and items are not held
   * by this binding.
   */
  public final MyRecyclerView recyclerBrazilTypList;

  public final MyRelativeLayout relativeBrazilSelectType;

  public final MyTextView tvAlertMsg;

  public final MyTextView tvBrazilKeyValue;

  public final MyTextView tvBrazilSelectType;

  public final MyTextView tvBrazilValue;

  public final MyTextView tvCpfValue;

  public final MyTextView tvNameValue;

  public final MyTextView tvPixNumber;

  public final MyTextView tvTelephoneValue;

  public final MyTextView tvTypeHint;

  /**
   * Twenty-four views follow the root and map to fields by position. With four EditFlowHintView,
   * seven MyLinearLayout and nine MyTextView arguments, reordering two of one type compiles but
   * rewires the fields.
   */
  protected WithDrawBrazilPixViewBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView editCpf, EditFlowHintView editFullName, EditFlowHintView editTypeValue,
      EditFlowHintView etMobileNumber, MyImageView ivBrazilArrowBank, MyLinearLayout layoutAlert,
      MyLinearLayout layoutCpf, MyLinearLayout layoutKeyValue, MyLinearLayout layoutName,
      MyLinearLayout layoutNumber, MyLinearLayout layoutTelephone, MyLinearLayout layoutTypeValue,
      MyRelativeLayout rootLayout, MyRecyclerView recyclerBrazilTypList,
      MyRelativeLayout relativeBrazilSelectType, MyTextView tvAlertMsg, MyTextView tvBrazilKeyValue,
      MyTextView tvBrazilSelectType, MyTextView tvBrazilValue, MyTextView tvCpfValue,
      MyTextView tvNameValue, MyTextView tvPixNumber, MyTextView tvTelephoneValue,
      MyTextView tvTypeHint) {
    // Count 0, because this binding holds no nested binding of its own, even though it is itself
    // nested inside WithDrawBrazilBankLayoutBinding.
    super((Object) _bindingComponent, _root, 0);
    this.editCpf = editCpf;
    this.editFullName = editFullName;
    this.editTypeValue = editTypeValue;
    this.etMobileNumber = etMobileNumber;
    this.ivBrazilArrowBank = ivBrazilArrowBank;
    this.layoutAlert = layoutAlert;
    this.layoutCpf = layoutCpf;
    this.layoutKeyValue = layoutKeyValue;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.layoutTelephone = layoutTelephone;
    this.layoutTypeValue = layoutTypeValue;
    this.rootLayout = rootLayout;
    this.recyclerBrazilTypList = recyclerBrazilTypList;
    this.relativeBrazilSelectType = relativeBrazilSelectType;
    this.tvAlertMsg = tvAlertMsg;
    this.tvBrazilKeyValue = tvBrazilKeyValue;
    this.tvBrazilSelectType = tvBrazilSelectType;
    this.tvBrazilValue = tvBrazilValue;
    this.tvCpfValue = tvCpfValue;
    this.tvNameValue = tvNameValue;
    this.tvPixNumber = tvPixNumber;
    this.tvTelephoneValue = tvTelephoneValue;
    this.tvTypeHint = tvTypeHint;
  }
}

/*
 * Gives typed access to the views of this withdrawal edit form: five ClearEditInputText inputs, a
 * bank-name list with its arrow and select row, and row containers for the IFSC and phone entries.
 * A subclass passes all fourteen views to the protected constructor, which stores them in final
 * fields. The binding computes nothing.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout withdraw_edit_layout, mapped by WithdrawEditLayoutBindingImpl.
 */
public abstract class WithdrawEditLayoutBinding extends ViewDataBinding {
  /**
   * All five inputs share the ClearEditInputText type, so code that checks or clears them can
   * treat the five fields the same way.
   */
  public final ClearEditInputText editBankInfo;

  public final ClearEditInputText editBankNumber;

  public final ClearEditInputText editEmailAddress;

  public final ClearEditInputText editIfscCode;

  public final ClearEditInputText editMobilePhone;

  public final MyImageView ivArrowBank;

  public final MyRelativeLayout rootLayout;

  /**
   * recyclerBankNameList is the only list view here. Its adapter and item data are not kept by
   * this binding.
   */
  public final MyRecyclerView recyclerBankNameList;

  public final MyRelativeLayout relativeIfsc;

  public final MyRelativeLayout relativePhone;

  public final MyRelativeLayout relativeSelectBank;

  public final MyTextView tvFindIfsc;

  public final MyTextView tvSelectBankName;

  public final MyTextView tvSubPhone;

  /**
   * The five ClearEditInputText arguments come first and sit next to each other. A swapped pair
   * compiles but puts, for example, the bank number input in editBankInfo.
   */
  protected WithdrawEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText editBankInfo, ClearEditInputText editBankNumber,
      ClearEditInputText editEmailAddress, ClearEditInputText editIfscCode,
      ClearEditInputText editMobilePhone, MyImageView ivArrowBank, MyRelativeLayout rootLayout,
      MyRecyclerView recyclerBankNameList, MyRelativeLayout relativeIfsc,
      MyRelativeLayout relativePhone, MyRelativeLayout relativeSelectBank, MyTextView tvFindIfsc,
      MyTextView tvSelectBankName, MyTextView tvSubPhone) {
    // Count 0, because there is no nested binding and so no local field slots.
    super((Object) _bindingComponent, _root, 0);
    this.editBankInfo = editBankInfo;
    this.editBankNumber = editBankNumber;
    this.editEmailAddress = editEmailAddress;
    this.editIfscCode = editIfscCode;
    this.editMobilePhone = editMobilePhone;
    this.ivArrowBank = ivArrowBank;
    this.rootLayout = rootLayout;
    this.recyclerBankNameList = recyclerBankNameList;
    this.relativeIfsc = relativeIfsc;
    this.relativePhone = relativePhone;
    this.relativeSelectBank = relativeSelectBank;
    this.tvFindIfsc = tvFindIfsc;
    this.tvSelectBankName = tvSelectBankName;
    this.tvSubPhone = tvSubPhone;
  }
}

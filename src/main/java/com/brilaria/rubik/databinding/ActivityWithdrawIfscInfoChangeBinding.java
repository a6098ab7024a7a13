/*
 * Holds typed, final references to one layout's views, so callers use them as fields. The
 * protected constructor of this abstract class stores every view once, in field order, and passes
 * the root, the binding component and a local field count to its ViewDataBinding base.
 * layoutBackView is the only nested binding, which matches the count of one. The inputs mix two
 * custom types: CustEditView for three fields and IfscEditView for ifscEdit.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.IfscEditView;

/**
 * Views of layout activity_withdraw_ifsc_info_change, mapped by ActivityWithdrawIfscInfoChangeBindingImpl.
 */
public abstract class ActivityWithdrawIfscInfoChangeBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields.
   * It is the one slot counted in the super call.
   */
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout layoutBank;

  public final CustEditView bankNumberEdit;

  public final CustEditView etFullName;

  /**
   * The only IfscEditView here. The other three inputs are CustEditView.
   */
  public final IfscEditView ifscEdit;

  public final CustEditView mobileEdit;

  public final MyImageView ivBankEdit;

  public final MyImageView ivBankIcon;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvBankNumberError;

  public final MyTextView tvBankName;

  public final MyTextView tvFullNameError;

  public final MyTextView tvBranchAddress;

  public final MyTextView tvIfscError;

  public final MyTextView tvSave;

  public final MyTextView tvMobileError;

  public final MyTextView vBottom;

  public final MyTextView viewRetryNow;

  /**
   * The class is abstract, so every instance is a subclass. Each argument is stored as given, in
   * field order, with no null check.
   */
  protected ActivityWithdrawIfscInfoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout layoutBank,
      CustEditView bankNumberEdit, CustEditView etFullName, IfscEditView ifscEdit,
      CustEditView mobileEdit, MyImageView ivBankEdit, MyImageView ivBankIcon,
      MyRelativeLayout relativeContain, MyScrollView scrollView, MyTextView tvBankNumberError,
      MyTextView tvBankName, MyTextView tvFullNameError, MyTextView tvBranchAddress,
      MyTextView tvIfscError, MyTextView tvSave, MyTextView tvMobileError,
      MyTextView vBottom, MyTextView viewRetryNow) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching layoutBackView.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.layoutBank = layoutBank;
    this.bankNumberEdit = bankNumberEdit;
    this.etFullName = etFullName;
    this.ifscEdit = ifscEdit;
    this.mobileEdit = mobileEdit;
    this.ivBankEdit = ivBankEdit;
    this.ivBankIcon = ivBankIcon;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvBankNumberError = tvBankNumberError;
    this.tvBankName = tvBankName;
    this.tvFullNameError = tvFullNameError;
    this.tvBranchAddress = tvBranchAddress;
    this.tvIfscError = tvIfscError;
    this.tvSave = tvSave;
    this.tvMobileError = tvMobileError;
    this.vBottom = vBottom;
    this.viewRetryNow = viewRetryNow;
  }
}

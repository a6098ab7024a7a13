/*
 * Holds typed, final references to one layout's views, so callers reach them as fields without id
 * lookups. The protected constructor of this abstract ViewDataBinding receives each view in field
 * order, stores it once, and passes the root, the binding component and a local field count to the
 * base class. One member, incHead, is a nested binding rather than a view, which matches the count
 * of one. No setters or listeners are declared, so the views are filled by the subclass or by the
 * binding's holder.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;

/**
 * Views of layout activity_withdraw_bank_info_change, mapped by ActivityWithdrawBankInfoChangeBindingImpl.
 */
public abstract class ActivityWithdrawBankInfoChangeBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so its views are reached through its own fields. It is
   * the single slot counted in the super call.
   */
  public final LayoutBackViewBinding incHead;

  public final MyConstraintLayout clSelectBank;

  /**
   * One of four CustEditView inputs, alongside edtEmail, edtHolderName and edtPhoneNumber. None of
   * them gets input handling in this class.
   */
  public final CustEditView edtBankNumber;

  public final CustEditView edtEmail;

  public final CustEditView edtHolderName;

  public final CustEditView edtPhoneNumber;

  public final MyImageView bankImageView;

  public final MyLinearLayout llBankIcon;

  public final MyRelativeLayout lcvLoading;

  public final MyScrollView svScroll;

  public final MyTextView tvSelectBank;

  public final MyTextView tvWarningNumber;

  public final MyTextView tvBankCodeError;

  public final MyTextView tvWarningEmail;

  public final MyTextView tvWarningName;

  public final MyTextView tvSave;

  public final MyTextView tvWarningMobile;

  public final MyTextView keyboardPaddingView;

  /**
   * The class is abstract, so every instance is a subclass. Each argument is stored as given, in
   * field order, with no null check.
   */
  protected ActivityWithdrawBankInfoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding incHead, MyConstraintLayout clSelectBank,
      CustEditView edtBankNumber, CustEditView edtEmail, CustEditView edtHolderName,
      CustEditView edtPhoneNumber, MyImageView bankImageView, MyLinearLayout llBankIcon,
      MyRelativeLayout lcvLoading, MyScrollView svScroll, MyTextView tvSelectBank,
      MyTextView tvWarningNumber, MyTextView tvBankCodeError,
      MyTextView tvWarningEmail, MyTextView tvWarningName, MyTextView tvSave,
      MyTextView tvWarningMobile, MyTextView keyboardPaddingView) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching the one nested binding, incHead.
    super((Object) _bindingComponent, _root, 1);
    this.incHead = incHead;
    this.clSelectBank = clSelectBank;
    this.edtBankNumber = edtBankNumber;
    this.edtEmail = edtEmail;
    this.edtHolderName = edtHolderName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.bankImageView = bankImageView;
    this.llBankIcon = llBankIcon;
    this.lcvLoading = lcvLoading;
    this.svScroll = svScroll;
    this.tvSelectBank = tvSelectBank;
    this.tvWarningNumber = tvWarningNumber;
    this.tvBankCodeError = tvBankCodeError;
    this.tvWarningEmail = tvWarningEmail;
    this.tvWarningName = tvWarningName;
    this.tvSave = tvSave;
    this.tvWarningMobile = tvWarningMobile;
    this.keyboardPaddingView = keyboardPaddingView;
  }
}

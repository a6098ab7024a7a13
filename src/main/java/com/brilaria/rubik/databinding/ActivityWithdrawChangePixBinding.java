/*
 * Declares the view fields of the pix-key change screen and stores them from its constructor; a
 * subclass supplies them from located view slots. Every field except tvTelephoneNumberTitle is
 * final and set exactly once here. That one field is assigned by the subclass after this
 * constructor returns, so it is null until then.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawChangePixBinding extends ViewDataBinding {

  /** tv_telephone_number_title: not a constructor argument, set by the Impl of each layout that has it. */
  public com.brilaria.common.common_view.MyTextView tvTelephoneNumberTitle;

  /**
   * The included back-view binding, taken from slot 1. It is the one child binding this screen
   * observes, as local field 0.
   */
  @NonNull
  public final LayoutBackViewBinding layoutBackView;

  /**
   * Taken from slot 5, the cl_select_pix_type view.
   */
  @NonNull
  public final com.brilaria.common.common_view.MyConstraintLayout clSelectPixType;

  /**
   * Taken from slot 10, et_pix_key; etTelephoneNumber comes from slot 14.
   */
  @NonNull
  public final com.brilaria.rubik.view.CustEditView etPixKey;

  @NonNull
  public final com.brilaria.rubik.view.CustEditView etTelephoneNumber;

  @NonNull
  public final com.brilaria.common.common_view.MyRelativeLayout relativeContain;

  @NonNull
  public final com.brilaria.common.common_view.MyScrollView scrollView;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvPixKeyAlert;

  @NonNull
  /** The Save button, tv_save: the activity styles it and its onClick handles it. */
  public final com.brilaria.common.common_view.MyTextView tvPixKeyError;

  /**
   * Taken from slot 9; tvPixTypeError, tvPixTypeName and tvPixTypeTitle come from slots 8, 6 and
   * 4.
   */
  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvPixKeyTitle;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvPixTypeError;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvPixTypeName;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvPixTypeTitle;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvTelephoneNumberError;

  /**
   * Arguments arrive in the exact order the subclass casts them, and each is stored unchanged in
   * the matching field.
   */
  public ActivityWithdrawChangePixBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView,
      com.brilaria.common.common_view.MyConstraintLayout clSelectPixType,
      com.brilaria.rubik.view.CustEditView etPixKey,
      com.brilaria.rubik.view.CustEditView etTelephoneNumber,
      com.brilaria.common.common_view.MyRelativeLayout relativeContain,
      com.brilaria.common.common_view.MyScrollView scrollView,
      com.brilaria.common.common_view.MyTextView tvPixKeyAlert,
      com.brilaria.common.common_view.MyTextView tvPixKeyError,
      com.brilaria.common.common_view.MyTextView tvPixKeyTitle,
      com.brilaria.common.common_view.MyTextView tvPixTypeError,
      com.brilaria.common.common_view.MyTextView tvPixTypeName,
      com.brilaria.common.common_view.MyTextView tvPixTypeTitle,
      com.brilaria.common.common_view.MyTextView tvTelephoneNumberError) {
    // The 1 is the number of observed local fields, which reserves local field id 0 for
    // layoutBackView.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clSelectPixType = clSelectPixType;
    this.etPixKey = etPixKey;
    this.etTelephoneNumber = etTelephoneNumber;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvPixKeyAlert = tvPixKeyAlert;
    this.tvPixKeyError = tvPixKeyError;
    this.tvPixKeyTitle = tvPixKeyTitle;
    this.tvPixTypeError = tvPixTypeError;
    this.tvPixTypeName = tvPixTypeName;
    this.tvPixTypeTitle = tvPixTypeTitle;
    this.tvTelephoneNumberError = tvTelephoneNumberError;
  }
}

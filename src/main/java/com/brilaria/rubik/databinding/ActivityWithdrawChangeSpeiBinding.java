/*
 * Keeps typed, final references to one form layout's views for direct field access. The protected
 * constructor of this abstract class takes every view in field order, stores each one once, and
 * passes the root, the binding component and a local field count to its ViewDataBinding base. The
 * single nested binding, layoutBackView, matches the count of one. Each CustEditView input has a
 * MyTextView named after it with an Error suffix, as etClabe has tvClabeError, but nothing here
 * shows, hides or fills those views.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;

/**
 * Views of layout activity_withdraw_change_spei, mapped by ActivityWithdrawChangeSpeiBindingImpl.
 */
public abstract class ActivityWithdrawChangeSpeiBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so its views are reached through its own fields.
   */
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout clDocumentType;

  public final CustEditView etClabe;

  public final CustEditView etDocumentNumber;

  public final CustEditView etFullName;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvClabeError;

  public final MyTextView tvDocumentNumberError;

  public final MyTextView tvDocumentTypeError;

  public final MyTextView tvDocumentTypeName;

  public final MyTextView tvFullNameError;

  public final MyTextView tvSave;

  public final MyTextView vBottom;

  /**
   * The class is abstract, so every instance is a subclass. Arguments are stored as given, in
   * field order, with no null check.
   */
  protected ActivityWithdrawChangeSpeiBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clDocumentType, CustEditView etClabe,
      CustEditView etDocumentNumber, CustEditView etFullName, MyRelativeLayout relativeContain,
      MyScrollView scrollView, MyTextView tvClabeError, MyTextView tvDocumentNumberError,
      MyTextView tvDocumentTypeError, MyTextView tvDocumentTypeName, MyTextView tvFullNameError,
      MyTextView tvSave, MyTextView vBottom) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching layoutBackView.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clDocumentType = clDocumentType;
    this.etClabe = etClabe;
    this.etDocumentNumber = etDocumentNumber;
    this.etFullName = etFullName;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvClabeError = tvClabeError;
    this.tvDocumentNumberError = tvDocumentNumberError;
    this.tvDocumentTypeError = tvDocumentTypeError;
    this.tvDocumentTypeName = tvDocumentTypeName;
    this.tvFullNameError = tvFullNameError;
    this.tvSave = tvSave;
    this.vBottom = vBottom;
  }
}

/*
 * Holds typed, final references to one layout's views, so callers read them as fields instead of
 * by id. The protected constructor of this abstract ViewDataBinding stores every view once, in
 * field order, and passes the root, the binding component and a local field count to the base
 * class. layoutBackView is the single nested binding, which matches the count of one. Each of the
 * three CustEditView inputs has a MyTextView named after it with an Error suffix, and nothing here
 * sets their text or visibility.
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
 * Views of layout activity_withdraw_wallet_info_change, mapped by ActivityWithdrawWalletInfoChangeBindingImpl.
 */
public abstract class ActivityWithdrawWalletInfoChangeBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so its views are reached through its own fields.
   */
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout clSelectWallet;

  /**
   * One of three CustEditView inputs, with editEmail and etFullName. Their error views are
   * tvMobileError, tvEmailError and tvFullNameError.
   */
  public final CustEditView editMobile;

  public final CustEditView editEmail;

  public final CustEditView etFullName;

  public final MyImageView ivWalletIcon;

  public final MyLinearLayout llWalletIcon;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvMobileError;

  public final MyTextView tvWalletError;

  public final MyTextView tvEmailError;

  public final MyTextView tvFullNameError;

  public final MyTextView tvSave;

  public final MyTextView tvWalletName;

  public final MyTextView vBottom;

  /**
   * The class is abstract, so every instance is a subclass. Arguments are stored as given, in
   * field order, with no null check.
   */
  protected ActivityWithdrawWalletInfoChangeBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clSelectWallet, CustEditView editMobile,
      CustEditView editEmail, CustEditView etFullName, MyImageView ivWalletIcon,
      MyLinearLayout llWalletIcon, MyRelativeLayout relativeContain, MyScrollView scrollView,
      MyTextView tvMobileError, MyTextView tvWalletError, MyTextView tvEmailError,
      MyTextView tvFullNameError, MyTextView tvSave, MyTextView tvWalletName, MyTextView vBottom) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching layoutBackView.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clSelectWallet = clSelectWallet;
    this.editMobile = editMobile;
    this.editEmail = editEmail;
    this.etFullName = etFullName;
    this.ivWalletIcon = ivWalletIcon;
    this.llWalletIcon = llWalletIcon;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvMobileError = tvMobileError;
    this.tvWalletError = tvWalletError;
    this.tvEmailError = tvEmailError;
    this.tvFullNameError = tvFullNameError;
    this.tvSave = tvSave;
    this.tvWalletName = tvWalletName;
    this.vBottom = vBottom;
  }
}

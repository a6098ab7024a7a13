/*
 * Holds the views of one fragment layout as public fields: thirty-one final ones passed through
 * the protected constructor, plus layoutWithdrawContent. layoutWithdrawContent is neither final
 * nor a constructor argument, so it is still null when this constructor returns and stays null
 * until something assigns it. Two fields are ViewStubProxy wrappers whose content exists only
 * after inflation, and layoutBackView is a nested binding. Code that reads layoutWithdrawContent
 * must handle null.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout fragment_withdraw_inni_new, mapped by FragmentWithdrawInniNewBindingImpl.
 */
public abstract class FragmentWithdrawInniNewBinding extends ViewDataBinding {
  /** cl_withdraw: not a constructor argument, set by the Impl of each layout that has it. */
  public View layoutWithdrawContent;

  /**
   * A nested binding rather than a view; its widgets come through its own fields and its root
   * through getRoot(). The super call reserves one local field slot, and this is the only nested
   * binding here.
   */
  public final LayoutBackViewBinding layoutBackView;

  public final MyConstraintLayout clFee;

  public final MyConstraintLayout clWithdrawAccount;

  public final MyEditText etWithdrawAmount;

  public final MyImageView ivAccountIcon;

  /**
   * layoutFaq and layoutProgress are ViewStubProxy wrappers despite their names; getRoot() and
   * getBinding() on each return null until the stub is inflated, so check isInflated() first.
   */
  public final ViewStubProxy layoutFaq;

  public final ViewStubProxy layoutProgress;

  public final MyLinearLayout linearSendRequest;

  public final MyLinearLayout layoutUnavailable;

  public final MyRelativeLayout relativeContain;

  public final MyRecyclerView rvWithdrawDataList;

  /**
   * An androidx NestedScrollView rather than a common_view type.
   */
  public final NestedScrollView scrollView;

  /**
   * Fifteen consecutive MyTextView parameters start here and end with tvAccountLabel, so any two
   * can be swapped in a subclass call without a compile error.
   */
  public final MyTextView tvAccountBalance;

  public final MyTextView tvAccountCode;

  public final MyTextView tvAccountName;

  public final MyTextView tvAddWithdrawAccount;

  public final MyTextView tvAmountError;

  public final MyTextView tvChange;

  public final MyTextView tvCurrency;

  public final MyTextView tvFee;

  public final MyTextView tvFeeValue;

  public final MyTextView tvGoToDeposit;

  public final MyTextView tvProgressOk;

  public final MyTextView tvReceivableValue;

  public final MyTextView tvWithdraw;

  public final MyTextView tvWithdrawAccountError;

  /**
   * tvAccountLabel sits after tvWithdrawAccountError in both the field list and the parameter
   * list, so new fields must follow the declared order rather than the alphabet.
   */
  public final MyTextView tvAccountLabel;

  /**
   * vCorner is a MyConstraintLayout and vSpace is a plain MyView; the v prefix does not mark a
   * single type.
   */
  public final MyConstraintLayout vCorner;

  public final MyView vSpace;

  public final MyLinearLayout viewLayoutError;

  /**
   * viewRetryNow is a MyTextView, while viewLayoutError next to it is a MyLinearLayout.
   */
  public final MyTextView viewRetryNow;

  protected FragmentWithdrawInniNewBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView, MyConstraintLayout clFee,
      MyConstraintLayout clWithdrawAccount, MyEditText etWithdrawAmount, MyImageView ivAccountIcon,
      ViewStubProxy layoutFaq, ViewStubProxy layoutProgress, MyLinearLayout linearSendRequest,
      MyLinearLayout layoutUnavailable, MyRelativeLayout relativeContain,
      MyRecyclerView rvWithdrawDataList, NestedScrollView scrollView, MyTextView tvAccountBalance,
      MyTextView tvAccountCode, MyTextView tvAccountName, MyTextView tvAddWithdrawAccount,
      MyTextView tvAmountError, MyTextView tvChange, MyTextView tvCurrency, MyTextView tvFee,
      MyTextView tvFeeValue, MyTextView tvGoToDeposit, MyTextView tvProgressOk,
      MyTextView tvReceivableValue, MyTextView tvWithdraw, MyTextView tvWithdrawAccountError,
      MyTextView tvAccountLabel, MyConstraintLayout vCorner, MyView vSpace,
      MyLinearLayout viewLayoutError, MyTextView viewRetryNow) {
    // A local field count of 1 gives ViewDataBinding one observer slot, and the Object cast
    // selects the overload that takes the component as Object.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.clFee = clFee;
    this.clWithdrawAccount = clWithdrawAccount;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivAccountIcon = ivAccountIcon;
    this.layoutFaq = layoutFaq;
    this.layoutProgress = layoutProgress;
    this.linearSendRequest = linearSendRequest;
    this.layoutUnavailable = layoutUnavailable;
    this.relativeContain = relativeContain;
    this.rvWithdrawDataList = rvWithdrawDataList;
    this.scrollView = scrollView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountName = tvAccountName;
    this.tvAddWithdrawAccount = tvAddWithdrawAccount;
    this.tvAmountError = tvAmountError;
    this.tvChange = tvChange;
    this.tvCurrency = tvCurrency;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvGoToDeposit = tvGoToDeposit;
    this.tvProgressOk = tvProgressOk;
    this.tvReceivableValue = tvReceivableValue;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAccountError = tvWithdrawAccountError;
    this.tvAccountLabel = tvAccountLabel;
    this.vCorner = vCorner;
    this.vSpace = vSpace;
    this.viewLayoutError = viewLayoutError;
    this.viewRetryNow = viewRetryNow;
  }
}

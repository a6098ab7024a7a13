/*
 * Exposes twenty-five members of one fragment layout as public final fields, assigned once by a
 * subclass through the protected constructor. withdrawInfoHead is a nested
 * WithdrawInfoHeadLayoutBinding, while layoutWithdrawHead is a separate MyLinearLayout field.
 * Several fields come in near-identical pairs that differ only by an Active suffix or a tv versus
 * txt prefix, and each pair shares one type, so the compiler does not catch a mix-up.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout fragment_withdraw_mexico, mapped by FragmentWithdrawMexicoBindingImpl.
 */
public abstract class FragmentWithdrawMexicoBinding extends ViewDataBinding {
  /**
   * editClabe is the app's EditFlowHintView and editWithdrawalValue is its ClearEditInputText, so
   * the two edit-prefixed fields have different types and cannot be handled alike.
   */
  public final EditFlowHintView editClabe;

  public final ClearEditInputText editWithdrawalValue;

  public final MyConstraintLayout layoutType;

  public final MyLinearLayout layoutWithdrawHead;

  /**
   * llSpeiActive and llSpeiEdit are adjacent MyLinearLayout parameters, so swapping them still
   * compiles.
   */
  public final MyLinearLayout llSpeiActive;

  public final MyLinearLayout llSpeiEdit;

  public final MyRelativeLayout rlLoading;

  public final NestedScrollView scrollView;

  public final MyTextView tvAccountValue;

  public final MyTextView tvAction;

  public final MyTextView tvAmountError;

  public final MyTextView tvAmountUnit;

  public final MyTextView tvChangeAccountInfo;

  public final MyTextView tvClabeActive;

  public final MyTextView tvClabeError;

  public final MyTextView tvCpf;

  public final MyTextView tvCpfActive;

  public final MyTextView tvFullName;

  public final MyTextView tvFullNameActive;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSendRequest;

  public final MyTextView tvUserInfoError;

  /**
   * txtCpf and txtCpfActive are fields separate from tvCpf and tvCpfActive, though all four are
   * MyTextView.
   */
  public final MyTextView txtCpf;

  public final MyTextView txtCpfActive;

  /**
   * A nested binding rather than a view; the super call reserves one local field slot, and this is
   * the only nested binding among the fields.
   */
  public final WithdrawInfoHeadLayoutBinding withdrawInfoHead;

  /**
   * Twenty-five positional parameters, sixteen of them consecutive MyTextView values from
   * tvAccountValue to txtCpfActive; the order must match the assignments below or views land in
   * the wrong fields.
   */
  protected FragmentWithdrawMexicoBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView editClabe, ClearEditInputText editWithdrawalValue,
      MyConstraintLayout layoutType, MyLinearLayout layoutWithdrawHead, MyLinearLayout llSpeiActive,
      MyLinearLayout llSpeiEdit, MyRelativeLayout rlLoading, NestedScrollView scrollView,
      MyTextView tvAccountValue, MyTextView tvAction, MyTextView tvAmountError,
      MyTextView tvAmountUnit, MyTextView tvChangeAccountInfo, MyTextView tvClabeActive,
      MyTextView tvClabeError, MyTextView tvCpf, MyTextView tvCpfActive, MyTextView tvFullName,
      MyTextView tvFullNameActive, MyTextView tvMaxAmountValue, MyTextView tvSendRequest,
      MyTextView tvUserInfoError, MyTextView txtCpf, MyTextView txtCpfActive,
      WithdrawInfoHeadLayoutBinding withdrawInfoHead) {
    // The Object cast selects the ViewDataBinding overload taking Object, and the count of 1 sizes
    // its observer table to one slot.
    super((Object) _bindingComponent, _root, 1);
    this.editClabe = editClabe;
    this.editWithdrawalValue = editWithdrawalValue;
    this.layoutType = layoutType;
    this.layoutWithdrawHead = layoutWithdrawHead;
    this.llSpeiActive = llSpeiActive;
    this.llSpeiEdit = llSpeiEdit;
    this.rlLoading = rlLoading;
    this.scrollView = scrollView;
    this.tvAccountValue = tvAccountValue;
    this.tvAction = tvAction;
    this.tvAmountError = tvAmountError;
    this.tvAmountUnit = tvAmountUnit;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
    this.tvClabeActive = tvClabeActive;
    this.tvClabeError = tvClabeError;
    this.tvCpf = tvCpf;
    this.tvCpfActive = tvCpfActive;
    this.tvFullName = tvFullName;
    this.tvFullNameActive = tvFullNameActive;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSendRequest = tvSendRequest;
    this.tvUserInfoError = tvUserInfoError;
    this.txtCpf = txtCpf;
    this.txtCpfActive = txtCpfActive;
    this.withdrawInfoHead = withdrawInfoHead;
  }
}

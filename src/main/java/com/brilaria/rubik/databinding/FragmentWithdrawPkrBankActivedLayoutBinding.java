package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout fragment_withdraw_pkr_bank_actived_layout, mapped by FragmentWithdrawPkrBankActivedLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrBankActivedLayoutBinding extends ViewDataBinding {
  public final MyConstraintLayout rootView;

  public final MyTextView tvActiveAccHolder;

  public final MyTextView tvActiveBankName;

  public final MyTextView tvActiveBankNumber;

  public final MyTextView tvActiveCnCode;

  public final MyTextView tvActiveEmailAddress;

  public final MyTextView tvActiveMobNumber;

  public final MyTextView tvChangeAccountInfo;

  protected FragmentWithdrawPkrBankActivedLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootView, MyTextView tvActiveAccHolder, MyTextView tvActiveBankName,
      MyTextView tvActiveBankNumber, MyTextView tvActiveCnCode, MyTextView tvActiveEmailAddress,
      MyTextView tvActiveMobNumber, MyTextView tvChangeAccountInfo) {
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.tvActiveAccHolder = tvActiveAccHolder;
    this.tvActiveBankName = tvActiveBankName;
    this.tvActiveBankNumber = tvActiveBankNumber;
    this.tvActiveCnCode = tvActiveCnCode;
    this.tvActiveEmailAddress = tvActiveEmailAddress;
    this.tvActiveMobNumber = tvActiveMobNumber;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
  }
}

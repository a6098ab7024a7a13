package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout fragment_withdraw_pkr_wallet_edit_layout, mapped by FragmentWithdrawPkrWalletEditLayoutBindingImpl.
 */
public abstract class FragmentWithdrawPkrWalletEditLayoutBinding extends ViewDataBinding {
  public final EditFlowHintView editAccountHolderName;

  public final EditFlowHintView editBankAccountNumber;

  public final MyImageView imgArrow;

  public final MyImageView imgEasySelect;

  public final MyImageView imgJazzySelect;

  public final MyImageView imgWalletIcon;

  public final MyConstraintLayout layoutWalletType;

  public final MyConstraintLayout layoutWalletTypeItem;

  public final MyTextView tvEasyName;

  public final MyTextView tvJazzName;

  public final MyTextView tvWalletName;

  protected FragmentWithdrawPkrWalletEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView editAccountHolderName, EditFlowHintView editBankAccountNumber,
      MyImageView imgArrow, MyImageView imgEasySelect, MyImageView imgJazzySelect,
      MyImageView imgWalletIcon, MyConstraintLayout layoutWalletType,
      MyConstraintLayout layoutWalletTypeItem, MyTextView tvEasyName, MyTextView tvJazzName,
      MyTextView tvWalletName) {
    super((Object) _bindingComponent, _root, 0);
    this.editAccountHolderName = editAccountHolderName;
    this.editBankAccountNumber = editBankAccountNumber;
    this.imgArrow = imgArrow;
    this.imgEasySelect = imgEasySelect;
    this.imgJazzySelect = imgJazzySelect;
    this.imgWalletIcon = imgWalletIcon;
    this.layoutWalletType = layoutWalletType;
    this.layoutWalletTypeItem = layoutWalletTypeItem;
    this.tvEasyName = tvEasyName;
    this.tvJazzName = tvJazzName;
    this.tvWalletName = tvWalletName;
  }
}

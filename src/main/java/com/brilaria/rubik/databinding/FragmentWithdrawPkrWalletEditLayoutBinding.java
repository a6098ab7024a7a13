/*
 * Holds typed handles to a wallet account form: two EditFlowHintView inputs and a wallet-type
 * picker. The picker is made of a selector row, an expandable list, two item texts with matching
 * check images, and an icon and name showing the current choice. All views arrive through the
 * protected constructor and are kept in final fields, so code that switches the selection works
 * through these handles.
 */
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
  public final EditFlowHintView nameInput;

  public final EditFlowHintView accountInput;

  public final MyImageView imgArrow;

  /**
   * Each list item has its own check image, so code that marks one item as chosen must also clear
   * the other check.
   */
  public final MyImageView easypaisaCheck;

  public final MyImageView jazzcashCheck;

  public final MyImageView walletTypeIcon;

  /**
   * The selector and the list are both MyConstraintLayout. Showing or hiding the list is separate
   * from the selector row, which stays in place.
   */
  public final MyConstraintLayout walletTypeSelector;

  public final MyConstraintLayout walletTypeList;

  public final MyTextView easypaisaItem;

  public final MyTextView jazzcashItem;

  public final MyTextView tvWalletName;

  /**
   * Four MyImageView, two MyConstraintLayout and three MyTextView parameters run in groups of the
   * same type, so a reordering compiles but mixes up the picker's views.
   */
  protected FragmentWithdrawPkrWalletEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView nameInput, EditFlowHintView accountInput,
      MyImageView imgArrow, MyImageView easypaisaCheck, MyImageView jazzcashCheck,
      MyImageView walletTypeIcon, MyConstraintLayout walletTypeSelector,
      MyConstraintLayout walletTypeList, MyTextView easypaisaItem, MyTextView jazzcashItem,
      MyTextView tvWalletName) {
    // The cast picks the Object-typed super constructor; 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.nameInput = nameInput;
    this.accountInput = accountInput;
    this.imgArrow = imgArrow;
    this.easypaisaCheck = easypaisaCheck;
    this.jazzcashCheck = jazzcashCheck;
    this.walletTypeIcon = walletTypeIcon;
    this.walletTypeSelector = walletTypeSelector;
    this.walletTypeList = walletTypeList;
    this.easypaisaItem = easypaisaItem;
    this.jazzcashItem = jazzcashItem;
    this.tvWalletName = tvWalletName;
  }
}

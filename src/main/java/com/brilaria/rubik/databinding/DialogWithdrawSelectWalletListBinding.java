/*
 * Abstract binding that holds a dialog's layout, close button, center layout and list as public
 * final fields. Each field is set once by the constructor from views its subclass has found.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;

public abstract class DialogWithdrawSelectWalletListBinding extends ViewDataBinding {
  public final MyConstraintLayout layout;

  public final MyImageView closeButton;

  public final MyConstraintLayout centerLayout;

  public final MyRecyclerView walletList;

  public DialogWithdrawSelectWalletListBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout layout, MyImageView closeButton,
      MyConstraintLayout centerLayout, MyRecyclerView walletList) {
    // The trailing 0 tells ViewDataBinding there are no observable local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
    this.closeButton = closeButton;
    this.centerLayout = centerLayout;
    this.walletList = walletList;
  }
}

/*
 * Maps the views of activity_deposit_inni to typed fields. All are final except layoutAmount,
 * which the constructor does not take and which stays null until assigned. The screen has three
 * check boxes, three top rows, three containers and three lists, along with five stub proxies
 * inflated on demand and a nested back bar binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetGridview;

/**
 * Views of layout activity_deposit_inni, mapped by ActivityDepositInniBindingImpl.
 */
public abstract class ActivityDepositInniBinding extends ViewDataBinding {
  /** view_input_amount_layout: not a constructor argument, set by the Impl of each layout that has it. */
  public View layoutAmount;

  /**
   * The check boxes are named Bank, Stores and Wallet, while the containers and top rows are named
   * Stores, Vitual and Wollet, so the bank box has no container with the same name.
   */
  public final MyCheckBox cbBank;

  public final MyCheckBox cbStores;

  public final MyCheckBox cbWallet;

  public final ViewStubProxy layoutDepositBonus;

  public final MyEditText edtAmount;

  public final MyRecyclerView rvWallet;

  public final MyRelativeLayout layoutContainer;

  public final ViewStubProxy layoutDepositHint;

  public final ViewStubProxy layoutError;

  public final MyRelativeLayout layoutStores;

  /**
   * Spelled Vitual while its list is rvVirtual, so search for both spellings when changing this
   * group.
   */
  public final MyRelativeLayout layoutVitual;

  /**
   * Spelled Wollet while the check box and list use Wallet.
   */
  public final MyRelativeLayout layoutWollet;

  public final MyLinearLayout lltDepositNotLogin;

  public final MyRecyclerView storesRecycle;

  public final MyTextView tvActivityBonusHint;

  public final MyTextView tvErrorMsg;

  /**
   * A text view separate from tvErrorMsg, so text set on one does not change the other.
   */
  public final MyTextView tvPaymentError;

  public final MyTextView tvOpenAndLogin;

  public final MyLinearLayout tvStoresTop;

  public final MyLinearLayout tvVitualTop;

  public final MyLinearLayout tvWalletTop;

  public final MyTextView viewAmountType;

  public final MyTextView viewAmountValue;

  /**
   * Named backBarBinding here, while other bindings use viewBackBar or backBar for the same type.
   */
  public final ViewBackBarBinding backBarBinding;

  public final MyImageView viewClear;

  public final ViewStubProxy viewDepositLoading;

  public final ViewStubProxy problemView;

  public final MyScrollView viewScroll;

  public final MyButton viewSubmit;

  public final WidgetGridview viewTopUpList;

  /**
   * Declared last and passed as the 31st constructor argument, after viewTopUpList, while rvWallet
   * is the 6th.
   */
  public final MyRecyclerView rvVirtual;

  /**
   * Thirty-one views follow the root. Many share a type, such as the three MyCheckBox and several
   * MyTextView in a row, so swapping two same-typed arguments compiles but binds the wrong view.
   */
  protected ActivityDepositInniBinding(DataBindingComponent _bindingComponent, View _root,
      MyCheckBox cbBank, MyCheckBox cbStores, MyCheckBox cbWallet, ViewStubProxy layoutDepositBonus,
      MyEditText edtAmount, MyRecyclerView rvWallet, MyRelativeLayout layoutContainer,
      ViewStubProxy layoutDepositHint, ViewStubProxy layoutError, MyRelativeLayout layoutStores,
      MyRelativeLayout layoutVitual, MyRelativeLayout layoutWollet,
      MyLinearLayout lltDepositNotLogin, MyRecyclerView storesRecycle,
      MyTextView tvActivityBonusHint, MyTextView tvErrorMsg, MyTextView tvPaymentError,
      MyTextView tvOpenAndLogin, MyLinearLayout tvStoresTop, MyLinearLayout tvVitualTop,
      MyLinearLayout tvWalletTop, MyTextView viewAmountType, MyTextView viewAmountValue,
      ViewBackBarBinding backBarBinding, MyImageView viewClear, ViewStubProxy viewDepositLoading,
      ViewStubProxy problemView, MyScrollView viewScroll, MyButton viewSubmit,
      WidgetGridview viewTopUpList, MyRecyclerView rvVirtual) {
    // Reserves one observable local field slot. The Object cast picks the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.cbBank = cbBank;
    this.cbStores = cbStores;
    this.cbWallet = cbWallet;
    this.layoutDepositBonus = layoutDepositBonus;
    this.edtAmount = edtAmount;
    this.rvWallet = rvWallet;
    this.layoutContainer = layoutContainer;
    this.layoutDepositHint = layoutDepositHint;
    this.layoutError = layoutError;
    this.layoutStores = layoutStores;
    this.layoutVitual = layoutVitual;
    this.layoutWollet = layoutWollet;
    this.lltDepositNotLogin = lltDepositNotLogin;
    this.storesRecycle = storesRecycle;
    this.tvActivityBonusHint = tvActivityBonusHint;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPaymentError = tvPaymentError;
    this.tvOpenAndLogin = tvOpenAndLogin;
    this.tvStoresTop = tvStoresTop;
    this.tvVitualTop = tvVitualTop;
    this.tvWalletTop = tvWalletTop;
    this.viewAmountType = viewAmountType;
    this.viewAmountValue = viewAmountValue;
    this.backBarBinding = backBarBinding;
    this.viewClear = viewClear;
    this.viewDepositLoading = viewDepositLoading;
    this.problemView = problemView;
    this.viewScroll = viewScroll;
    this.viewSubmit = viewSubmit;
    this.viewTopUpList = viewTopUpList;
    this.rvVirtual = rvVirtual;
  }
}

/*
 * Gives one layout's views typed fields, so callers read each view directly instead of looking it
 * up by id. The class is an abstract ViewDataBinding. A subclass passes every view to the
 * protected constructor, which stores each one in a final field and hands the root view, the
 * binding component and a local field count to the base class. Three members are nested binding
 * objects rather than views, and the count of three passed up matches them. No variables, setters
 * or listeners are declared, so filling the views is left to the subclass or to whoever holds the
 * binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout activity_with_draw_php, mapped by ActivityWithDrawPhpBindingImpl.
 */
public abstract class ActivityWithDrawPhpBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final and public: the constructor sets it once, it is never
   * replaced, and a caller may keep the reference for as long as the binding lives.
   */
  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView imgLeftIcon;

  public final MyImageView imgLeftChecked;

  public final MyImageView imgRightIcon;

  public final MyImageView imgRightChecked;

  public final MyRelativeLayout layoutLeft;

  public final MyRelativeLayout layoutRight;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvBalance;

  public final MyTextView tvAmountError;

  public final MyTextView tvAmountUnit;

  public final MyTextView tvError;

  public final MyTextView tvLeftName;

  public final MyTextView tvMaxAmount;

  public final MyTextView tvRightName;

  public final MyTextView tvSendRequest;

  /**
   * This is a nested layout's binding rather than a view, so its views are reached through its own
   * fields.
   */
  public final ViewBackBarBinding backBar;

  public final MyTextView tvChangeAccount;

  public final MyTextView goDepositButton;

  public final MyLinearLayout viewLayoutError;

  public final MyLinearLayout noDepositLayout;

  public final MyTextView viewRetrynNow;

  /**
   * This is a nested binding, like backBar and withdrawInputInfo, and these three are the slots
   * behind the count passed to the base constructor.
   */
  public final WithdrawPhpDoneInfoLayoutBinding layoutAccountDone;

  public final WithdrawPhpInputInfoLayoutBinding withdrawInputInfo;

  /**
   * The class is abstract and the constructor protected, so every instance is a subclass.
   * Arguments follow field order and each is stored as given with no null check, so a null
   * argument leaves that field null.
   */
  protected ActivityWithDrawPhpBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText editWithdrawalValue, MyImageView imgLeftIcon, MyImageView imgLeftChecked,
      MyImageView imgRightIcon, MyImageView imgRightChecked, MyRelativeLayout layoutLeft,
      MyRelativeLayout layoutRight, MyRelativeLayout relativeContain, MyScrollView scrollView,
      MyTextView tvBalance, MyTextView tvAmountError, MyTextView tvAmountUnit,
      MyTextView tvError, MyTextView tvLeftName, MyTextView tvMaxAmount, MyTextView tvRightName,
      MyTextView tvSendRequest, ViewBackBarBinding backBar, MyTextView tvChangeAccount,
      MyTextView goDepositButton, MyLinearLayout viewLayoutError, MyLinearLayout noDepositLayout,
      MyTextView viewRetrynNow, WithdrawPhpDoneInfoLayoutBinding layoutAccountDone,
      WithdrawPhpInputInfoLayoutBinding withdrawInputInfo) {
    // The cast picks the Object overload of the base constructor. The 3 is the base class's local
    // field count, which matches the three nested binding fields above.
    super((Object) _bindingComponent, _root, 3);
    this.editWithdrawalValue = editWithdrawalValue;
    this.imgLeftIcon = imgLeftIcon;
    this.imgLeftChecked = imgLeftChecked;
    this.imgRightIcon = imgRightIcon;
    this.imgRightChecked = imgRightChecked;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvAmountError = tvAmountError;
    this.tvAmountUnit = tvAmountUnit;
    this.tvError = tvError;
    this.tvLeftName = tvLeftName;
    this.tvMaxAmount = tvMaxAmount;
    this.tvRightName = tvRightName;
    this.tvSendRequest = tvSendRequest;
    this.backBar = backBar;
    this.tvChangeAccount = tvChangeAccount;
    this.goDepositButton = goDepositButton;
    this.viewLayoutError = viewLayoutError;
    this.noDepositLayout = noDepositLayout;
    this.viewRetrynNow = viewRetrynNow;
    this.layoutAccountDone = layoutAccountDone;
    this.withdrawInputInfo = withdrawInputInfo;
  }
}

/*
 * Exposes one layout's views through typed, final fields, so callers read them directly rather
 * than by id. The protected constructor of this abstract ViewDataBinding takes each view in field
 * order, stores it once, and passes the root, the binding component and a local field count to the
 * base class. accountInfoHead is the one nested binding among the fields, which matches the count
 * of one. Unlike the other bindings alongside it, this one uses plain MyEditText inputs and a
 * MyButton, and no text or listeners are set here.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_withdraw, mapped by ActivityWithdrawBindingImpl.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields.
   * It is the one slot counted in the super call.
   */
  public final AccountInfoHeadLayoutBinding accountInfoHead;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout headLayout;

  public final MyTextView tvTitle;

  public final MyTextView viewAmountValue;

  public final MyScrollView layoutContent;

  public final MyTextView tvAmountError;

  public final MyTextView viewErrorMsg;

  /**
   * One of three MyEditText inputs, with the next field and etAmount. Reading or checking their
   * text happens outside this class.
   */
  public final MyEditText etPaytmName;

  public final MyEditText etPaytmNo;

  public final MyTextView tvHolderName;

  public final MyLinearLayout rootLayout;

  public final MyLinearLayout viewOpenkf;

  public final MyLinearLayout layoutAccountInfo;

  public final MyLinearLayout layoutAccountInput;

  public final MyTextView tvLeftCount;

  /**
   * The only button-typed field here, and no click listener is attached to it in this class.
   */
  public final MyButton viewSubmit;

  public final MyTextView tvMaxAmount;

  public final MyEditText etAmount;

  public final MyTextView tvPhone;

  /**
   * The class is abstract, so every instance is a subclass. Arguments follow field order and are
   * stored as given, with no null check.
   */
  protected ActivityWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHead, MyRelativeLayout layoutContainer,
      MyLinearLayout headLayout, MyTextView tvTitle, MyTextView viewAmountValue,
      MyScrollView layoutContent, MyTextView tvAmountError, MyTextView viewErrorMsg,
      MyEditText etPaytmName, MyEditText etPaytmNo, MyTextView tvHolderName,
      MyLinearLayout rootLayout, MyLinearLayout viewOpenkf, MyLinearLayout layoutAccountInfo,
      MyLinearLayout layoutAccountInput, MyTextView tvLeftCount, MyButton viewSubmit,
      MyTextView tvMaxAmount, MyEditText etAmount, MyTextView tvPhone) {
    // The cast selects the Object overload of the base constructor. The 1 is the local field
    // count, matching accountInfoHead.
    super((Object) _bindingComponent, _root, 1);
    this.accountInfoHead = accountInfoHead;
    this.layoutContainer = layoutContainer;
    this.headLayout = headLayout;
    this.tvTitle = tvTitle;
    this.viewAmountValue = viewAmountValue;
    this.layoutContent = layoutContent;
    this.tvAmountError = tvAmountError;
    this.viewErrorMsg = viewErrorMsg;
    this.etPaytmName = etPaytmName;
    this.etPaytmNo = etPaytmNo;
    this.tvHolderName = tvHolderName;
    this.rootLayout = rootLayout;
    this.viewOpenkf = viewOpenkf;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutAccountInput = layoutAccountInput;
    this.tvLeftCount = tvLeftCount;
    this.viewSubmit = viewSubmit;
    this.tvMaxAmount = tvMaxAmount;
    this.etAmount = etAmount;
    this.tvPhone = tvPhone;
  }
}

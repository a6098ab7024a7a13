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
  public final AccountInfoHeadLayoutBinding accountInfoHead;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout headLayout;

  public final MyTextView tvTitle;

  public final MyTextView viewAmountValue;

  public final MyScrollView viewDataLayout;

  public final MyTextView viewErrorAmountMsg;

  public final MyTextView viewErrorMsg;

  public final MyEditText viewImputPaytmName;

  public final MyEditText viewImputPaytmNo;

  public final MyTextView viewKhatoonValue;

  public final MyLinearLayout rootLayout;

  public final MyLinearLayout viewOpenkf;

  public final MyLinearLayout viewPayShow;

  public final MyLinearLayout viewPaytmInput;

  public final MyTextView viewPerdayValue;

  public final MyButton viewSubmit;

  public final MyTextView viewTransactionValue;

  public final MyEditText viewVlue;

  public final MyTextView viewWalletValue;

  protected ActivityWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHead, MyRelativeLayout layoutContainer,
      MyLinearLayout headLayout, MyTextView tvTitle, MyTextView viewAmountValue,
      MyScrollView viewDataLayout, MyTextView viewErrorAmountMsg, MyTextView viewErrorMsg,
      MyEditText viewImputPaytmName, MyEditText viewImputPaytmNo, MyTextView viewKhatoonValue,
      MyLinearLayout rootLayout, MyLinearLayout viewOpenkf, MyLinearLayout viewPayShow,
      MyLinearLayout viewPaytmInput, MyTextView viewPerdayValue, MyButton viewSubmit,
      MyTextView viewTransactionValue, MyEditText viewVlue, MyTextView viewWalletValue) {
    super((Object) _bindingComponent, _root, 1);
    this.accountInfoHead = accountInfoHead;
    this.layoutContainer = layoutContainer;
    this.headLayout = headLayout;
    this.tvTitle = tvTitle;
    this.viewAmountValue = viewAmountValue;
    this.viewDataLayout = viewDataLayout;
    this.viewErrorAmountMsg = viewErrorAmountMsg;
    this.viewErrorMsg = viewErrorMsg;
    this.viewImputPaytmName = viewImputPaytmName;
    this.viewImputPaytmNo = viewImputPaytmNo;
    this.viewKhatoonValue = viewKhatoonValue;
    this.rootLayout = rootLayout;
    this.viewOpenkf = viewOpenkf;
    this.viewPayShow = viewPayShow;
    this.viewPaytmInput = viewPaytmInput;
    this.viewPerdayValue = viewPerdayValue;
    this.viewSubmit = viewSubmit;
    this.viewTransactionValue = viewTransactionValue;
    this.viewVlue = viewVlue;
    this.viewWalletValue = viewWalletValue;
  }
}

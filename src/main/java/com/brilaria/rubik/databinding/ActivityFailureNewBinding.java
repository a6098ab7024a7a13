package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_failure_new, mapped by ActivityFailureNewBindingImpl.
 */
public abstract class ActivityFailureNewBinding extends ViewDataBinding {
  public final MyTextView tvDepositAmountTitle;

  public final ViewBackBarBinding viewBackBar;

  public final MyTextView viewFailContent;

  public final MyButton viewGoToTrade;

  public final MyButton viewHaveProblem;

  public final MyTextView viewOrdernoTxt;

  public final MyButton viewRepaysubmit;

  public final MyTextView viewTimeTxt;

  protected ActivityFailureNewBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView tvDepositAmountTitle, ViewBackBarBinding viewBackBar, MyTextView viewFailContent,
      MyButton viewGoToTrade, MyButton viewHaveProblem, MyTextView viewOrdernoTxt,
      MyButton viewRepaysubmit, MyTextView viewTimeTxt) {
    super((Object) _bindingComponent, _root, 1);
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.viewBackBar = viewBackBar;
    this.viewFailContent = viewFailContent;
    this.viewGoToTrade = viewGoToTrade;
    this.viewHaveProblem = viewHaveProblem;
    this.viewOrdernoTxt = viewOrdernoTxt;
    this.viewRepaysubmit = viewRepaysubmit;
    this.viewTimeTxt = viewTimeTxt;
  }
}

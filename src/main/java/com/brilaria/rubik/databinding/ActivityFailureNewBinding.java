/*
 * Gives the screen's code direct access to text views for amount, order number, time and a failure
 * message, to three MyButton views, and to an included back-bar binding named viewBackBar.
 */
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
  public final MyTextView tvAmount;

  public final ViewBackBarBinding viewBackBar;

  public final MyTextView failContent;

  public final MyButton goToTrade;

  public final MyButton haveProblem;

  public final MyTextView tvOrderNo;

  public final MyButton repaySubmit;

  public final MyTextView tvTime;

  protected ActivityFailureNewBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView tvAmount, ViewBackBarBinding viewBackBar, MyTextView failContent,
      MyButton goToTrade, MyButton haveProblem, MyTextView tvOrderNo,
      MyButton repaySubmit, MyTextView tvTime) {
    // The Object cast picks the ViewDataBinding(Object, View, int) constructor. The local field
    // count is 1, and viewBackBar is the only nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.tvAmount = tvAmount;
    this.viewBackBar = viewBackBar;
    this.failContent = failContent;
    this.goToTrade = goToTrade;
    this.haveProblem = haveProblem;
    this.tvOrderNo = tvOrderNo;
    this.repaySubmit = repaySubmit;
    this.tvTime = tvTime;
  }
}

/*
 * Holds typed handles to the views of one list item: an image, a content container, a time
 * container and nine text views for amounts, descriptions, a position number and a tag. A subclass
 * supplies every view through the protected constructor, which stores each one in a final field.
 * Item-filling code can then set each piece through its own handle.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout layout_lever_item, mapped by LayoutLeverItemBindingImpl.
 */
public abstract class LayoutLeverItemBinding extends ViewDataBinding {
  public final MyImageView imgLever;

  public final MyLinearLayout layoutContent;

  /**
   * Distinct from the _root given to super; getRoot() returns _root, not this field, unless the
   * subclass passes the same view.
   */
  public final MyRelativeLayout rootView;

  /**
   * The two MyLinearLayout containers are not adjacent in the parameter list; rootView sits
   * between them.
   */
  public final MyLinearLayout layoutTime;

  public final MyTextView tvAmount;

  public final MyTextView tvAmountWithdrawal;

  public final MyTextView tvDeposit;

  public final MyTextView tvDesBellow;

  public final MyTextView tvDesByLever;

  public final MyTextView tvLever;

  public final MyTextView tvLeverAmount;

  public final MyTextView tvPositionNumber;

  public final MyTextView tvTag;

  /**
   * Nine MyTextView parameters run in a row from tvAmount to tvTag, so a reordering compiles
   * cleanly but mislabels amounts and descriptions.
   */
  protected LayoutLeverItemBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgLever, MyLinearLayout layoutContent, MyRelativeLayout rootView,
      MyLinearLayout layoutTime, MyTextView tvAmount, MyTextView tvAmountWithdrawal,
      MyTextView tvDeposit, MyTextView tvDesBellow, MyTextView tvDesByLever, MyTextView tvLever,
      MyTextView tvLeverAmount, MyTextView tvPositionNumber, MyTextView tvTag) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.imgLever = imgLever;
    this.layoutContent = layoutContent;
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvAmount = tvAmount;
    this.tvAmountWithdrawal = tvAmountWithdrawal;
    this.tvDeposit = tvDeposit;
    this.tvDesBellow = tvDesBellow;
    this.tvDesByLever = tvDesByLever;
    this.tvLever = tvLever;
    this.tvLeverAmount = tvLeverAmount;
    this.tvPositionNumber = tvPositionNumber;
    this.tvTag = tvTag;
  }
}

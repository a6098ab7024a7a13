/*
 * Gives typed access to the views of activity_deposit_egypt_wallet_layout, each passed in already
 * resolved and kept in a final field. Among them are four text views named for minutes and
 * seconds, first and second, as well as copy, transfer and trade views, a ViewPager next to a
 * points layout, and the back bar's nested binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_egypt_wallet_layout, mapped by ActivityDepositEgyptWalletLayoutBindingImpl.
 */
public abstract class ActivityDepositEgyptWalletLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout layoutLoading;

  public final MyLinearLayout layoutPoints;

  public final MyTextView tvAmount;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvGoTrade;

  public final MyTextView tvGoTransfer;

  /**
   * Four MyTextView fields that sit side by side in the constructor, so swapping two of them still
   * compiles but binds the wrong view.
   */
  public final MyTextView tvMinuteFirst;

  public final MyTextView tvMinuteSecond;

  public final MyTextView tvSecondFirst;

  public final MyTextView tvSecondSecond;

  public final MyTextView tvTransferTip;

  public final ViewBackBarBinding viewBackBar;

  /**
   * A plain androidx ViewPager, not a common_view wrapper like the other views here.
   */
  public final ViewPager viewPager;

  protected ActivityDepositEgyptWalletLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutLoading, MyLinearLayout layoutPoints, MyTextView tvAmount,
      MyTextView tvCopyContent, MyTextView tvCopyIcon, MyTextView tvGoTrade, MyTextView tvGoTransfer,
      MyTextView tvMinuteFirst, MyTextView tvMinuteSecond, MyTextView tvSecondFirst, MyTextView tvSecondSecond,
      MyTextView tvTransferTip, ViewBackBarBinding viewBackBar, ViewPager viewPager) {
    // Reserves one observable local field slot. The Object cast chooses the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.layoutLoading = layoutLoading;
    this.layoutPoints = layoutPoints;
    this.tvAmount = tvAmount;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyIcon = tvCopyIcon;
    this.tvGoTrade = tvGoTrade;
    this.tvGoTransfer = tvGoTransfer;
    this.tvMinuteFirst = tvMinuteFirst;
    this.tvMinuteSecond = tvMinuteSecond;
    this.tvSecondFirst = tvSecondFirst;
    this.tvSecondSecond = tvSecondSecond;
    this.tvTransferTip = tvTransferTip;
    this.viewBackBar = viewBackBar;
    this.viewPager = viewPager;
  }
}

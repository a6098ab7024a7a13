/*
 * Binds the views of a wallet-style transfer screen: a paged view with an indicator row, a logo,
 * amount and account texts, a copy row and a transfer action. The constructor stores each view
 * once in a final field, and the back bar is a nested binding. Pager adapter setup and keeping the
 * indicator in step with the pages are left to the caller.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_pkr_pay_kass_layout, mapped by ActivityDepositPkrPayKassLayoutBindingImpl.
 */
public abstract class ActivityDepositPkrPayKassLayoutBinding extends ViewDataBinding {
  /**
   * No adapter is set here, so the pager stays empty until a caller sets one.
   */
  public final ViewPager viewPager;

  public final MyImageView ivPayLogo;

  public final MyLinearLayout layoutIndicator;

  public final MyTextView tvAmount;

  public final MyTextView tvCopyContent;

  public final MyTextView tvAccountTitle;

  /**
   * A text view, not an image view, so any icon has to be shown as text or a compound drawable.
   */
  public final MyTextView tvCopyIcon;

  public final MyTextView tvGoTransfer;

  public final MyTextView tvCopyTip;

  public final ViewBackBarBinding backBar;

  /**
   * Six MyTextView parameters run from tvAmount to tvCopyTip, so their order must match the fields
   * exactly.
   */
  protected ActivityDepositPkrPayKassLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager viewPager, MyImageView ivPayLogo, MyLinearLayout layoutIndicator, MyTextView tvAmount,
      MyTextView tvCopyContent, MyTextView tvAccountTitle, MyTextView tvCopyIcon,
      MyTextView tvGoTransfer, MyTextView tvCopyTip, ViewBackBarBinding backBar) {
    // Local field count 1, matching the one nested binding field, backBar.
    super((Object) _bindingComponent, _root, 1);
    this.viewPager = viewPager;
    this.ivPayLogo = ivPayLogo;
    this.layoutIndicator = layoutIndicator;
    this.tvAmount = tvAmount;
    this.tvCopyContent = tvCopyContent;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCopyIcon = tvCopyIcon;
    this.tvGoTransfer = tvGoTransfer;
    this.tvCopyTip = tvCopyTip;
    this.backBar = backBar;
  }
}

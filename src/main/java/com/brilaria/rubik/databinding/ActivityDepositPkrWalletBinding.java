/*
 * Binds the views of a QR wallet deposit screen: a QR image, amount text with a copy image, a
 * save-QR action, and a pager with its indicator row. The constructor stores each view once in a
 * final field, and the back bar is a nested binding. Unlike the other pager screens, viewPager
 * comes last in the constructor arguments.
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
 * Views of layout activity_deposit_pkr_wallet, mapped by ActivityDepositPkrWalletBindingImpl.
 */
public abstract class ActivityDepositPkrWalletBinding extends ViewDataBinding {
  public final MyImageView imgAmountCopy;

  public final MyImageView imgQr;

  public final MyLinearLayout layoutIndicator;

  public final MyTextView tvAmount;

  public final MyTextView tvSaveQrToTransfer;

  public final ViewBackBarBinding backBar;

  /**
   * A ViewPager with no adapter set here; it shows no pages until a caller sets one.
   */
  public final ViewPager viewPager;

  /**
   * The two MyImageView arguments come first and are easily swapped, since the compiler can't tell
   * them apart.
   */
  protected ActivityDepositPkrWalletBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgAmountCopy, MyImageView imgQr, MyLinearLayout layoutIndicator, MyTextView tvAmount,
      MyTextView tvSaveQrToTransfer, ViewBackBarBinding backBar, ViewPager viewPager) {
    // Local field count 1, matching backBar, the one nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.imgAmountCopy = imgAmountCopy;
    this.imgQr = imgQr;
    this.layoutIndicator = layoutIndicator;
    this.tvAmount = tvAmount;
    this.tvSaveQrToTransfer = tvSaveQrToTransfer;
    this.backBar = backBar;
    this.viewPager = viewPager;
  }
}

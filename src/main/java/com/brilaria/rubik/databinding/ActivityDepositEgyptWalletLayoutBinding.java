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

  public final MyLinearLayout linearCircle;

  public final MyTextView tvAmount;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvGoTrade;

  public final MyTextView tvGoTransfer;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  public final MyTextView tvTipsContent;

  public final ViewBackBarBinding includeBackBar;

  public final ViewPager viewBanner;

  protected ActivityDepositEgyptWalletLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutLoading, MyLinearLayout linearCircle, MyTextView tvAmount,
      MyTextView tvCopyContent, MyTextView tvCopyIcon, MyTextView tvGoTrade, MyTextView tvGoTransfer,
      MyTextView tvMinLeft, MyTextView tvMinRight, MyTextView tvSecondLeft, MyTextView tvSecondRight,
      MyTextView tvTipsContent, ViewBackBarBinding includeBackBar, ViewPager viewBanner) {
    super((Object) _bindingComponent, _root, 1);
    this.layoutLoading = layoutLoading;
    this.linearCircle = linearCircle;
    this.tvAmount = tvAmount;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyIcon = tvCopyIcon;
    this.tvGoTrade = tvGoTrade;
    this.tvGoTransfer = tvGoTransfer;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvTipsContent = tvTipsContent;
    this.includeBackBar = includeBackBar;
    this.viewBanner = viewBanner;
  }
}

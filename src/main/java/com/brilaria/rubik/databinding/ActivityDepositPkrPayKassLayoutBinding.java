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
  public final ViewPager viewBanner;

  public final MyImageView ivEasyBg;

  public final MyLinearLayout linearCircle;

  public final MyTextView tvAmount;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyContentTitle;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvGoTransfer;

  public final MyTextView tvTipsContent;

  public final ViewBackBarBinding backBar;

  protected ActivityDepositPkrPayKassLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager viewBanner, MyImageView ivEasyBg, MyLinearLayout linearCircle, MyTextView tvAmount,
      MyTextView tvCopyContent, MyTextView tvCopyContentTitle, MyTextView tvCopyIcon,
      MyTextView tvGoTransfer, MyTextView tvTipsContent, ViewBackBarBinding backBar) {
    super((Object) _bindingComponent, _root, 1);
    this.viewBanner = viewBanner;
    this.ivEasyBg = ivEasyBg;
    this.linearCircle = linearCircle;
    this.tvAmount = tvAmount;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyContentTitle = tvCopyContentTitle;
    this.tvCopyIcon = tvCopyIcon;
    this.tvGoTransfer = tvGoTransfer;
    this.tvTipsContent = tvTipsContent;
    this.backBar = backBar;
  }
}

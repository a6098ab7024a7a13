package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout guide_result_layout, mapped by GuideResultLayoutBindingImpl.
 */
public abstract class GuideResultLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout rootView;

  public final MyRelativeLayout relativeVideo;

  public final MyTextView tvDemoDes;

  public final MyTextView tvDemoMoney;

  public final MyTextView tvGoTrade;

  public final MyTextView tvVideoTime;

  public final MyTextView tvWatchVideoHint;

  protected GuideResultLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootView, MyRelativeLayout relativeVideo, MyTextView tvDemoDes,
      MyTextView tvDemoMoney, MyTextView tvGoTrade, MyTextView tvVideoTime,
      MyTextView tvWatchVideoHint) {
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.relativeVideo = relativeVideo;
    this.tvDemoDes = tvDemoDes;
    this.tvDemoMoney = tvDemoMoney;
    this.tvGoTrade = tvGoTrade;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchVideoHint = tvWatchVideoHint;
  }
}

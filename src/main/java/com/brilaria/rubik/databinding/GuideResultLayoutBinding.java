/*
 * Holds typed handles to the views of a result panel: a video area, trade details, an amount, a
 * trade time and a go-trade action. The views come from the protected constructor and stay fixed
 * in final fields.
 */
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
  /**
   * Distinct from the _root passed to super; getRoot() returns _root, so these match only when the
   * subclass passes the same view.
   */
  public final MyLinearLayout rootView;

  public final MyRelativeLayout relativeVideo;

  public final MyTextView tvTradeInfo;

  public final MyTextView tvAmount;

  public final MyTextView tvGoTrade;

  public final MyTextView tvTradeTime;

  public final MyTextView tvVideoTitle;

  /**
   * Five MyTextView parameters sit in a row, so their order must match the caller's exactly; a
   * swap compiles but shows data in the wrong view.
   */
  protected GuideResultLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootView, MyRelativeLayout relativeVideo, MyTextView tvTradeInfo,
      MyTextView tvAmount, MyTextView tvGoTrade, MyTextView tvTradeTime,
      MyTextView tvVideoTitle) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.relativeVideo = relativeVideo;
    this.tvTradeInfo = tvTradeInfo;
    this.tvAmount = tvAmount;
    this.tvGoTrade = tvGoTrade;
    this.tvTradeTime = tvTradeTime;
    this.tvVideoTitle = tvVideoTitle;
  }
}

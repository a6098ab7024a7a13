/*
 * Binds the main screen's views: a MyRadioGroup, five MyRadioButton tabs, container views, a
 * pop-up container with its background view, and the indicator views tvFeedbackRed and
 * newsRedPoint. Because two Impl classes fill it, one per layout variant, a field that only one
 * variant has cannot be a constructor argument. Such a field must also stay non-final, since a
 * subclass can assign it only after construction.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.common.common_view.MyRadioGroup;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout activity_home, mapped by ActivityHomeBindingImpl, ActivityHomeBindingLandImpl.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final MyView landClickView;

  /**
   * frameContainer is declared as a plain View, so calls specific to a container type need a cast.
   */
  public final View frameContainer;

  /** frame_container_pop: in the land layout only, set by ActivityHomeBindingLandImpl. */
  public View frameContainerPop;

  public final MyImageView viewLink;

  public final MyConstraintLayout layoutContainerPop;

  public final MyRadioButton rbDetails;

  public final MyRadioButton rbHelp;

  public final MyRadioButton rbMore;

  public final MyRadioButton rbNews;

  public final MyRadioButton rbTrade;

  public final MyRadioGroup tabGroup;

  /**
   * tvFeedbackRed is a MyImageView despite its tv prefix, so text setters are not available on it.
   */
  public final MyImageView tvFeedbackRed;

  public final MyTextView newsRedPoint;

  public final MyTextView tvTips;

  public final MyView viewPopBg;

  public final MyView viewTouch;

  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      MyView landClickView, View frameContainer, MyImageView viewLink,
      MyConstraintLayout layoutContainerPop, MyRadioButton rbDetails, MyRadioButton rbHelp,
      MyRadioButton rbMore, MyRadioButton rbNews, MyRadioButton rbTrade, MyRadioGroup tabGroup,
      MyImageView tvFeedbackRed, MyTextView newsRedPoint, MyTextView tvTips, MyView viewPopBg,
      MyView viewTouch) {
    // The local field count is 0. frameContainerPop is not passed here, so it stays null until a
    // subclass assigns it, and callers must null-check it before use.
    super((Object) _bindingComponent, _root, 0);
    this.landClickView = landClickView;
    this.frameContainer = frameContainer;
    this.viewLink = viewLink;
    this.layoutContainerPop = layoutContainerPop;
    this.rbDetails = rbDetails;
    this.rbHelp = rbHelp;
    this.rbMore = rbMore;
    this.rbNews = rbNews;
    this.rbTrade = rbTrade;
    this.tabGroup = tabGroup;
    this.tvFeedbackRed = tvFeedbackRed;
    this.newsRedPoint = newsRedPoint;
    this.tvTips = tvTips;
    this.viewPopBg = viewPopBg;
    this.viewTouch = viewTouch;
  }
}

/*
 * Holds final references to the views of one layout, among them a ViewPager and a nested back-bar
 * binding. A subclass locates the views, and the protected constructor stores each in its
 * same-named field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_lever_common_layout, mapped by ActivityLeverCommonLayoutBindingImpl.
 */
public abstract class ActivityLeverCommonLayoutBinding extends ViewDataBinding {
  public final MyImageView imgCurrentLever;

  public final MyImageView imgMaxLever;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutPageDot;

  public final ViewBackBarBinding viewBackBar;

  public final MyTextView tvCurrentLevel;

  public final MyTextView tvCurrentLevelBg;

  public final MyTextView tvCurrentLevelStep;

  public final MyTextView tvDes;

  public final MyTextView tvLevelDefaultBg;

  /**
   * viewError and viewRetrynNow are both MyTextView, while viewLayoutError is a MyLinearLayout.
   */
  public final MyTextView viewError;

  public final MyLinearLayout viewLayoutError;

  /**
   * viewLeverPage is a ViewPager, which shows no pages until an adapter is set on it; this class
   * only stores the reference.
   */
  public final ViewPager viewLeverPage;

  public final MyTextView viewRetrynNow;

  /**
   * Fourteen arguments follow the root and are bound by position, so the subclass must pass them
   * in exactly this order.
   */
  protected ActivityLeverCommonLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgCurrentLever, MyImageView imgMaxLever, MyRelativeLayout layoutContainer,
      MyLinearLayout layoutPageDot, ViewBackBarBinding viewBackBar, MyTextView tvCurrentLevel,
      MyTextView tvCurrentLevelBg, MyTextView tvCurrentLevelStep, MyTextView tvDes,
      MyTextView tvLevelDefaultBg, MyTextView viewError, MyLinearLayout viewLayoutError,
      ViewPager viewLeverPage, MyTextView viewRetrynNow) {
    // Local field count 1 gives one observer slot at index 0, matching the single nested binding,
    // viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    this.imgCurrentLever = imgCurrentLever;
    this.imgMaxLever = imgMaxLever;
    this.layoutContainer = layoutContainer;
    this.layoutPageDot = layoutPageDot;
    this.viewBackBar = viewBackBar;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelBg = tvCurrentLevelBg;
    this.tvCurrentLevelStep = tvCurrentLevelStep;
    this.tvDes = tvDes;
    this.tvLevelDefaultBg = tvLevelDefaultBg;
    this.viewError = viewError;
    this.viewLayoutError = viewLayoutError;
    this.viewLeverPage = viewLeverPage;
    this.viewRetrynNow = viewRetrynNow;
  }
}

/*
 * Holds final references to the views of a settings layout: three image views, two relative
 * containers, two text views and a nested back-bar binding. The protected constructor initialises
 * ViewDataBinding with the root view and component, then stores each reference passed in by the
 * subclass that inflated the layout.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_setting, mapped by ActivitySettingBindingImpl.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The three image fields share a type and sit next to each other in the constructor's parameter
   * list, so passing them in the wrong order compiles but wires the wrong image.
   */
  public final MyImageView imgNotificationKey;

  public final MyImageView imgOneClickKey;

  public final MyImageView imgResultKey;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutNotification;

  public final MyTextView tvLanguage;

  public final MyTextView tvPlat;

  /**
   * Nested binding for the back bar; its views belong to that binding, not to this class.
   */
  public final ViewBackBarBinding viewBackBarBinding;

  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgNotificationKey, MyImageView imgOneClickKey, MyImageView imgResultKey,
      MyRelativeLayout layoutContainer, MyRelativeLayout layoutNotification, MyTextView tvLanguage,
      MyTextView tvPlat, ViewBackBarBinding viewBackBarBinding) {
    // A local field count of 1 matches viewBackBarBinding as the single nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.imgNotificationKey = imgNotificationKey;
    this.imgOneClickKey = imgOneClickKey;
    this.imgResultKey = imgResultKey;
    this.layoutContainer = layoutContainer;
    this.layoutNotification = layoutNotification;
    this.tvLanguage = tvLanguage;
    this.tvPlat = tvPlat;
    this.viewBackBarBinding = viewBackBarBinding;
  }
}

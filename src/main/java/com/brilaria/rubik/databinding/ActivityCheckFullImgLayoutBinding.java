/*
 * Abstract typed holder for the full-image screen: the source image view, the content layout, the
 * outer relative layout and the included back bar binding, each final and set once by the subclass
 * constructor. The 1 passed up reserves the single local field the subclass handles as
 * localFieldId 0.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class ActivityCheckFullImgLayoutBinding extends ViewDataBinding {
  public final MyImageView ivSrc;

  public final MyLinearLayout llContent;

  public final MyRelativeLayout relativeContain;

  public final ViewBackBarBinding viewBackBar;

  public ActivityCheckFullImgLayoutBinding(DataBindingComponent bindingComponent, View root
  , MyImageView ivSrc
  , MyLinearLayout llContent
  , MyRelativeLayout relativeContain
  , ViewBackBarBinding viewBackBar
  ) {
    super((Object) bindingComponent, root, 1);
    this.ivSrc = ivSrc;
    this.llContent = llContent;
    this.relativeContain = relativeContain;
    this.viewBackBar = viewBackBar;
  }
}

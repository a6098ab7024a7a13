/*
 * Holds the views of activity_change_widhdraw_info_layout: an image, three relative layouts, two
 * text views and the included back bar's nested binding. Each is passed in already resolved and
 * kept in a final field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_change_widhdraw_info_layout, mapped by ActivityChangeWidhdrawInfoLayoutBindingImpl.
 */
public abstract class ActivityChangeWidhdrawInfoLayoutBinding extends ViewDataBinding {
  public final MyImageView ivPicture;

  public final MyRelativeLayout relativeContain;

  public final MyRelativeLayout relativePicture;

  public final MyRelativeLayout relativeRealPicture;

  public final MyTextView tvSend;

  public final MyTextView tvUploadDes;

  /**
   * Nested binding of the included back bar, so its views live on that object.
   */
  public final ViewBackBarBinding viewBackBar;

  protected ActivityChangeWidhdrawInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivPicture, MyRelativeLayout relativeContain, MyRelativeLayout relativePicture,
      MyRelativeLayout relativeRealPicture, MyTextView tvSend, MyTextView tvUploadDes,
      ViewBackBarBinding viewBackBar) {
    // Reserves one observable local field slot. The Object cast routes the call through the parent
    // constructor that accepts any component object.
    super((Object) _bindingComponent, _root, 1);
    this.ivPicture = ivPicture;
    this.relativeContain = relativeContain;
    this.relativePicture = relativePicture;
    this.relativeRealPicture = relativeRealPicture;
    this.tvSend = tvSend;
    this.tvUploadDes = tvUploadDes;
    this.viewBackBar = viewBackBar;
  }
}

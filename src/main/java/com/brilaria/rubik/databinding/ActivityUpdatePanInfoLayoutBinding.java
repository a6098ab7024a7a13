/*
 * Keeps final references to the views of a PAN information update layout: an EdtInputView for the
 * number, an upload image and its container, error and hint text views, a spacer view, a next
 * action and a nested back-bar binding. The protected constructor passes root and component to
 * ViewDataBinding, then assigns each reference.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.EdtInputView;

/**
 * Views of layout activity_update_pan_info_layout, mapped by ActivityUpdatePanInfoLayoutBindingImpl.
 */
public abstract class ActivityUpdatePanInfoLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the custom EdtInputView, so reading or validating the entered value goes through that
   * view's own methods.
   */
  public final EdtInputView edtPanNum;

  public final MyImageView imgUpload;

  public final MyRelativeLayout rootLayout;

  public final MyLinearLayout layoutUploadImg;

  public final MyTextView tvErrorImg;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvInputStepHint;

  public final MyTextView tvNext;

  public final MyView viewMargin;

  /**
   * The back bar comes last in the parameter list here, unlike several sibling bindings, so
   * constructor calls must follow this class's own order.
   */
  public final ViewBackBarBinding backBar;

  protected ActivityUpdatePanInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      EdtInputView edtPanNum, MyImageView imgUpload, MyRelativeLayout rootLayout,
      MyLinearLayout layoutUploadImg, MyTextView tvErrorImg, MyTextView tvErrorMsg,
      MyTextView tvInputStepHint, MyTextView tvNext, MyView viewMargin, ViewBackBarBinding backBar) {
    // A count of 1 matches backBar as the only nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.edtPanNum = edtPanNum;
    this.imgUpload = imgUpload;
    this.rootLayout = rootLayout;
    this.layoutUploadImg = layoutUploadImg;
    this.tvErrorImg = tvErrorImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInputStepHint = tvInputStepHint;
    this.tvNext = tvNext;
    this.viewMargin = viewMargin;
    this.backBar = backBar;
  }
}

/*
 * Holds final references to the views of one layout: two EditFlowHintView fields, several text
 * views, a title view and a nested back-bar binding, each stored once by the protected
 * constructor.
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
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * Views of layout activity_personal_detail, mapped by ActivityPersonalDetailBindingImpl.
 */
public abstract class ActivityPersonalDetailBinding extends ViewDataBinding {
  /**
   * editCpf and editFullName are typed as EditFlowHintView, so callers work with them through that
   * class's API.
   */
  public final EditFlowHintView editCpf;

  public final EditFlowHintView editFullName;

  public final MyImageView ivAlter;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout llBack;

  public final MyTextView tvComplete;

  public final MyTextView tvCpfDesc;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvLater;

  public final MyTextView tvTop;

  /**
   * vTitle is a MyView, the only field of that type. llBack is a MyLinearLayout, separate from the
   * back bar held in viewBackBar.
   */
  public final MyView vTitle;

  public final ViewBackBarBinding viewBackBar;

  protected ActivityPersonalDetailBinding(DataBindingComponent _bindingComponent, View _root,
      EditFlowHintView editCpf, EditFlowHintView editFullName, MyImageView ivAlter,
      MyRelativeLayout layoutContainer, MyLinearLayout llBack, MyTextView tvComplete,
      MyTextView tvCpfDesc, MyTextView tvErrorMsg, MyTextView tvLater, MyTextView tvTop,
      MyView vTitle, ViewBackBarBinding viewBackBar) {
    // Local field count 1 gives one observer slot at index 0, matching the single nested binding,
    // viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    this.editCpf = editCpf;
    this.editFullName = editFullName;
    this.ivAlter = ivAlter;
    this.layoutContainer = layoutContainer;
    this.llBack = llBack;
    this.tvComplete = tvComplete;
    this.tvCpfDesc = tvCpfDesc;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLater = tvLater;
    this.tvTop = tvTop;
    this.vTitle = vTitle;
    this.viewBackBar = viewBackBar;
  }
}

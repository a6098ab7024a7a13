/*
 * Holds the views of activity_deposit_inni_layout in final fields set once by the constructor: a
 * container, four text views, the back bar's nested binding and two inputs of different types.
 * etMobile is a NoteContentEditText from the widget package, while etName is a MyEditText.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.NoteContentEditText;

/**
 * Views of layout activity_deposit_inni_layout, mapped by ActivityDepositInniLayoutBindingImpl.
 */
public abstract class ActivityDepositInniLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout layoutContainer;

  public final MyTextView tvAmount;

  public final MyTextView tvError;

  public final MyTextView tvFailureTip;

  public final MyTextView tvSubmit;

  public final ViewBackBarBinding backBarBinding;

  public final NoteContentEditText etMobile;

  public final MyEditText etName;

  /**
   * tvAmount, tvError, tvFailureTip and tvSubmit are four MyTextView parameters in a row, so a
   * swap among them would still compile.
   */
  protected ActivityDepositInniLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutContainer, MyTextView tvAmount, MyTextView tvError,
      MyTextView tvFailureTip, MyTextView tvSubmit, ViewBackBarBinding backBarBinding,
      NoteContentEditText etMobile, MyEditText etName) {
    // Reserves one observable local field slot. The Object cast selects the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.layoutContainer = layoutContainer;
    this.tvAmount = tvAmount;
    this.tvError = tvError;
    this.tvFailureTip = tvFailureTip;
    this.tvSubmit = tvSubmit;
    this.backBarBinding = backBarBinding;
    this.etMobile = etMobile;
    this.etName = etName;
  }
}

/*
 * Stores final references to the views of a code-entry layout, including a CodeEditTextView for
 * the code, several text views and a nested back-bar binding. A subclass finds the views and calls
 * the protected constructor, which initialises ViewDataBinding with the root and component before
 * assigning each reference.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.CodeEditTextView;

/**
 * Views of layout activity_recovery_password_code, mapped by ActivityRecoveryPasswordCodeBindingImpl.
 */
public abstract class ActivityRecoveryPasswordCodeBinding extends ViewDataBinding {
  /**
   * Typed as the custom CodeEditTextView rather than a plain edit text, so callers use that
   * widget's own API to read the entered code.
   */
  public final CodeEditTextView codeEditText;

  public final MyRelativeLayout relativeContain;

  public final MyTextView tvConfirm;

  public final MyTextView tvEmailValue;

  public final MyTextView tvErrorDes;

  public final MyTextView tvSendOtp;

  public final ViewBackBarBinding viewBackBar;

  protected ActivityRecoveryPasswordCodeBinding(DataBindingComponent _bindingComponent, View _root,
      CodeEditTextView codeEditText, MyRelativeLayout relativeContain, MyTextView tvConfirm,
      MyTextView tvEmailValue, MyTextView tvErrorDes, MyTextView tvSendOtp,
      ViewBackBarBinding viewBackBar) {
    // One observed local field is reserved, matching viewBackBar as the only nested binding among
    // the parameters.
    super((Object) _bindingComponent, _root, 1);
    this.codeEditText = codeEditText;
    this.relativeContain = relativeContain;
    this.tvConfirm = tvConfirm;
    this.tvEmailValue = tvEmailValue;
    this.tvErrorDes = tvErrorDes;
    this.tvSendOtp = tvSendOtp;
    this.viewBackBar = viewBackBar;
  }
}

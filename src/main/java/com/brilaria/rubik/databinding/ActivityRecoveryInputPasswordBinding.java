/*
 * Holds final references to the views of one inflated password-entry layout: two edit fields, two
 * alternative content panels, three text views and a nested back-bar binding. A subclass locates
 * each view and passes it to the protected constructor. That constructor first hands the root view
 * and binding component to ViewDataBinding, then stores every view, so the fields can be read only
 * once construction returns. Nothing here reads, validates or compares the field contents; callers
 * do that through these references.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_recovery_input_password, mapped by ActivityRecoveryInputPasswordBindingImpl.
 */
public abstract class ActivityRecoveryInputPasswordBinding extends ViewDataBinding {
  /**
   * Both password fields are exposed as plain MyEditText references with no link between them, so
   * any check that the two entries match is done by whoever reads them.
   */
  public final MyEditText editPassword;

  public final MyEditText editRepeatPassword;

  public final MyLinearLayout linearContent;

  public final MyLinearLayout linearSuccess;

  public final MyRelativeLayout relativeContain;

  public final MyTextView tvBackLogin;

  public final MyTextView tvChangePassword;

  public final MyTextView tvErrorDes;

  /**
   * Unlike the other fields, this is a whole binding, so the back bar's own views are reached
   * through its fields rather than through this class.
   */
  public final ViewBackBarBinding viewBackBar;

  protected ActivityRecoveryInputPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText editPassword, MyEditText editRepeatPassword, MyLinearLayout linearContent,
      MyLinearLayout linearSuccess, MyRelativeLayout relativeContain, MyTextView tvBackLogin,
      MyTextView tvChangePassword, MyTextView tvErrorDes, ViewBackBarBinding viewBackBar) {
    // The third argument sizes ViewDataBinding's table of observed local fields; 1 here lines up
    // with the one nested binding, viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    this.editPassword = editPassword;
    this.editRepeatPassword = editRepeatPassword;
    this.linearContent = linearContent;
    this.linearSuccess = linearSuccess;
    this.relativeContain = relativeContain;
    this.tvBackLogin = tvBackLogin;
    this.tvChangePassword = tvChangePassword;
    this.tvErrorDes = tvErrorDes;
    this.viewBackBar = viewBackBar;
  }
}

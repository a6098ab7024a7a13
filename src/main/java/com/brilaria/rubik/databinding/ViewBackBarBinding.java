/*
 * Holds typed handles to a top bar: a back area with text, a title, and a right area with text and
 * an icon. A subclass supplies them once through the protected constructor, and they are kept in
 * final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout view_back_bar, mapped by ViewBackBarBindingImpl.
 */
public abstract class ViewBackBarBinding extends ViewDataBinding {
  public final MyImageView ivRight;

  /**
   * The back area has two handles, this MyLinearLayout and the MyRelativeLayout viewBack, so code
   * that sets a click listener or visibility must pick the intended one.
   */
  public final MyLinearLayout layoutBack;

  public final MyLinearLayout layoutRight;

  public final MyRelativeLayout viewBack;

  public final MyTextView viewBackText;

  public final MyTextView viewRightText;

  /**
   * Distinct from the _root passed to super; getRoot() returns _root, so this field is the same
   * view only if the caller passes the same object.
   */
  public final MyRelativeLayout viewRoot;

  public final MyTextView viewTitleText;

  /**
   * The types alternate in runs (two MyLinearLayout, then MyRelativeLayout, then two MyTextView),
   * so a swap within a run still compiles.
   */
  protected ViewBackBarBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivRight, MyLinearLayout layoutBack, MyLinearLayout layoutRight,
      MyRelativeLayout viewBack, MyTextView viewBackText, MyTextView viewRightText,
      MyRelativeLayout viewRoot, MyTextView viewTitleText) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.ivRight = ivRight;
    this.layoutBack = layoutBack;
    this.layoutRight = layoutRight;
    this.viewBack = viewBack;
    this.viewBackText = viewBackText;
    this.viewRightText = viewRightText;
    this.viewRoot = viewRoot;
    this.viewTitleText = viewTitleText;
  }
}

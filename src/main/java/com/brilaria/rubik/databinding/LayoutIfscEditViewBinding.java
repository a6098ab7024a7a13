/*
 * Holds typed handles to an input row: a heading, an edit text, a clear icon and a search action.
 * A subclass supplies them once through the protected constructor, and they are kept in final
 * fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout layout_ifsc_edit_view, mapped by LayoutIfscEditViewBindingImpl.
 */
public abstract class LayoutIfscEditViewBinding extends ViewDataBinding {
  /**
   * Declared before rootView, and the constructor takes it first, so a caller must pass the input
   * ahead of the container.
   */
  public final MyEditText etInput;

  public final MyImageView ivClear;

  public final MyConstraintLayout rootView;

  public final MyTextView tvHead;

  public final MyTextView tvIfscSearch;

  /**
   * The last two parameters are both MyTextView; a swap compiles but binds the heading as the
   * search action.
   */
  protected LayoutIfscEditViewBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText etInput, MyImageView ivClear, MyConstraintLayout rootView, MyTextView tvHead,
      MyTextView tvIfscSearch) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvIfscSearch = tvIfscSearch;
  }
}

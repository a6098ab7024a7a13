/*
 * Binds an editing screen's views: a MyEditText named etDescription, a MyRecyclerView of images,
 * tvCount and tvSubmit text views, a NestedScrollView named layoutEdit and two container layouts,
 * all fixed at construction.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_feedback_edit, mapped by ActivityFeedbackEditBindingImpl.
 */
public abstract class ActivityFeedbackEditBinding extends ViewDataBinding {
  public final MyEditText etDescription;

  /**
   * layoutBack is a plain MyLinearLayout, not a ViewBackBarBinding like the back bars in most
   * bindings of this package.
   */
  public final MyLinearLayout layoutBack;

  public final MyRelativeLayout layoutContainer;

  public final NestedScrollView layoutEdit;

  public final MyRecyclerView rvImages;

  public final MyTextView tvCount;

  public final MyTextView tvSubmit;

  protected ActivityFeedbackEditBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText etDescription, MyLinearLayout layoutBack, MyRelativeLayout layoutContainer,
      NestedScrollView layoutEdit, MyRecyclerView rvImages, MyTextView tvCount,
      MyTextView tvSubmit) {
    // The local field count is 0 because this binding holds no nested binding, so no observed slot
    // is reserved.
    super((Object) _bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.layoutBack = layoutBack;
    this.layoutContainer = layoutContainer;
    this.layoutEdit = layoutEdit;
    this.rvImages = rvImages;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }
}

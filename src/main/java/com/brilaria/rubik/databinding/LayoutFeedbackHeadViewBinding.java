/*
 * Holds typed handles to the head of a feedback form: a description input in a scroll container,
 * two recycler lists, a count text, an empty-state view, a type text and a submit action. A
 * subclass passes them once through the protected constructor, which keeps them in final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout layout_feedback_head_view, mapped by LayoutFeedbackHeadViewBindingImpl.
 */
public abstract class LayoutFeedbackHeadViewBinding extends ViewDataBinding {
  public final MyConstraintLayout rootView;

  public final MyEditText etDescription;

  /**
   * This container is the androidx NestedScrollView, not one of the common view wrappers, so it
   * has only the standard scroll API.
   */
  public final NestedScrollView layoutDescription;

  public final MyRecyclerView rvScreenshots;

  /**
   * Screenshots and feedback types use separate recycler views, so each needs its own adapter.
   */
  public final MyRecyclerView rvFeedbackType;

  public final MyTextView tvCount;

  /**
   * Despite its layout-style name, this is a MyTextView, so treat it as a text view, not a
   * container.
   */
  public final MyTextView layoutEmpty;

  public final MyTextView tvSubmit;

  public final MyTextView tvType;

  /**
   * The constructor mixes view types in a fixed order; the four MyTextView parameters at the end
   * are the easiest to swap by mistake.
   */
  protected LayoutFeedbackHeadViewBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootView, MyEditText etDescription, NestedScrollView layoutDescription,
      MyRecyclerView rvScreenshots, MyRecyclerView rvFeedbackType, MyTextView tvCount, MyTextView layoutEmpty,
      MyTextView tvSubmit, MyTextView tvType) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.layoutDescription = layoutDescription;
    this.rvScreenshots = rvScreenshots;
    this.rvFeedbackType = rvFeedbackType;
    this.tvCount = tvCount;
    this.layoutEmpty = layoutEmpty;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }
}

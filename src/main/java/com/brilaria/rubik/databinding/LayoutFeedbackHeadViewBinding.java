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

  public final NestedScrollView layoutScroll;

  public final MyRecyclerView rvShot;

  public final MyRecyclerView rvType;

  public final MyTextView tvCount;

  public final MyTextView tvHistoryEmpty;

  public final MyTextView tvSubmit;

  public final MyTextView tvType;

  protected LayoutFeedbackHeadViewBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootView, MyEditText etDescription, NestedScrollView layoutScroll,
      MyRecyclerView rvShot, MyRecyclerView rvType, MyTextView tvCount, MyTextView tvHistoryEmpty,
      MyTextView tvSubmit, MyTextView tvType) {
    super((Object) _bindingComponent, _root, 0);
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.layoutScroll = layoutScroll;
    this.rvShot = rvShot;
    this.rvType = rvType;
    this.tvCount = tvCount;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }
}

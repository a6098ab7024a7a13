/*
 * Abstract holder for a recycler view and an included back-bar binding, each set once through the
 * constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRecyclerView;

public abstract class ActivityEducationListLayoutBinding extends ViewDataBinding {
    public final MyRecyclerView recyclerVideo;

    public final ViewBackBarBinding viewBackBar;

  public ActivityEducationListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView recyclerVideo, ViewBackBarBinding viewBackBar) {
    // 1 is the count of observed local fields; the subclass handles it as field 0.
    super((Object) _bindingComponent, _root, 1);
    this.recyclerVideo = recyclerVideo;
    this.viewBackBar = viewBackBar;
  }
}

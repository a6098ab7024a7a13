/*
 * Base type that exposes the search layout's edit field, search icon and root as final fields,
 * which subclasses fill from mapped views.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;

public abstract class LayoutSearchEditViewBinding extends ViewDataBinding {
  public LayoutSearchEditViewBinding(DataBindingComponent bindingComponent, View root, final MyEditText etSearch,
  final MyImageView ivSearch,
  final MyConstraintLayout layoutRoot ) {
    // A local field count of 0 means no observable objects are registered for change tracking.
    super((Object) bindingComponent, root, 0);
    this.etSearch=etSearch;
    this.ivSearch=ivSearch;
    this.layoutRoot=layoutRoot;
    }

    public final  MyEditText etSearch;
    public final  MyImageView ivSearch;
    public final  MyConstraintLayout layoutRoot;
}

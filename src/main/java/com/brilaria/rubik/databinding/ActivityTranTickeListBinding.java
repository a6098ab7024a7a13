/*
 * Declares the views of the ticket list screen that callers read: the back bar include, the
 * loading and error panels, the list and its pull-to-refresh container. All of them are set once
 * in the constructor from views that a subclass resolves.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class ActivityTranTickeListBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackBarBinding backBar;

  @NonNull
  public final MyLinearLayout layoutError;

  @NonNull
  public final MyRelativeLayout layoutLoading;

  @NonNull
  public final MyRecyclerView recycleDrop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityTranTickeListBinding(DataBindingComponent _bindingComponent, View _root,
      ViewBackBarBinding backBar, MyLinearLayout layoutError, MyRelativeLayout layoutLoading,
      MyRecyclerView recycleDrop, SmartRefreshLayout refreshLayout) {
    // The final argument reserves one local observable field, id 0, which matches the single case
    // in the subclass's onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.backBar = backBar;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.recycleDrop = recycleDrop;
    this.refreshLayout = refreshLayout;
  }
}

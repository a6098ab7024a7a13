/*
 * Holds final references to a SmartRefreshLayout, a MyRecyclerView, a text view and two nested
 * bindings, viewLayoutError and viewBackBar. All of them are set once by the protected
 * constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout activity_notification_list, mapped by ActivityNotificationListBindingImpl.
 */
public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  public final MyRelativeLayout contentLayout;

  /**
   * viewLayoutError is a nested ViewLayoutErrorBinding here, not a layout view, so its inner views
   * are reached through it.
   */
  public final ViewLayoutErrorBinding viewLayoutError;

  public final SmartRefreshLayout layoutRefresh;

  public final MyRecyclerView recyclerView;

  public final MyTextView tvEmpty;

  public final ViewBackBarBinding viewBackBar;

  protected ActivityNotificationListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout contentLayout, ViewLayoutErrorBinding viewLayoutError,
      SmartRefreshLayout layoutRefresh, MyRecyclerView recyclerView, MyTextView tvEmpty,
      ViewBackBarBinding viewBackBar) {
    // Local field count 2 gives observer slots at indices 0 and 1, one per nested binding:
    // viewLayoutError and viewBackBar.
    super((Object) _bindingComponent, _root, 2);
    this.contentLayout = contentLayout;
    this.viewLayoutError = viewLayoutError;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.viewBackBar = viewBackBar;
  }
}

/*
 * Holds six views plus one nested binding as public final fields, all assigned once by a subclass.
 * layoutNetError is a ViewLayoutErrorBinding rather than a view, so its widgets are reached
 * through its own fields and its root view through getRoot().
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_home_news_layout, mapped by FragmentHomeNewsLayoutBindingImpl, FragmentHomeNewsLayoutBindingLandImpl.
 */
public abstract class FragmentHomeNewsLayoutBinding extends ViewDataBinding {
  public final MyImageView imgBack;

  public final MyImageView imgFull;

  public final ViewLayoutErrorBinding layoutNetError;

  public final MyRecyclerView recyclerView;

  public final MyRelativeLayout layoutLoading;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library, not from common_view.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * layoutEmpty is a MyTextView, not a container, despite its name.
   */
  public final MyTextView layoutEmpty;

  protected FragmentHomeNewsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBack, MyImageView imgFull, ViewLayoutErrorBinding layoutNetError,
      MyRecyclerView recyclerView, MyRelativeLayout layoutLoading, SmartRefreshLayout refreshLayout,
      MyTextView layoutEmpty) {
    // A local field count of 1 reserves one observer slot, and layoutNetError is the only nested
    // binding among the fields.
    super((Object) _bindingComponent, _root, 1);
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.layoutNetError = layoutNetError;
    this.recyclerView = recyclerView;
    this.layoutLoading = layoutLoading;
    this.refreshLayout = refreshLayout;
    this.layoutEmpty = layoutEmpty;
  }
}

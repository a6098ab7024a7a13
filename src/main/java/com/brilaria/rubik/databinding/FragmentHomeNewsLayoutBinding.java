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

  public final ViewLayoutErrorBinding mboundView01;

  public final MyRecyclerView recyclerNews;

  public final MyRelativeLayout relativeContain;

  public final SmartRefreshLayout swipeRefresh;

  public final MyTextView tvEmpty;

  protected FragmentHomeNewsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBack, MyImageView imgFull, ViewLayoutErrorBinding mboundView01,
      MyRecyclerView recyclerNews, MyRelativeLayout relativeContain, SmartRefreshLayout swipeRefresh,
      MyTextView tvEmpty) {
    super((Object) _bindingComponent, _root, 1);
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.mboundView01 = mboundView01;
    this.recyclerNews = recyclerNews;
    this.relativeContain = relativeContain;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }
}

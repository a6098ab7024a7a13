/*
 * Abstract binding holding four views of a deals history screen, each stored once in a public
 * final field by the constructor. The views are a linear layout, a SmartRefreshLayout for
 * pull-to-refresh, a recycler view and a text view.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;

public abstract class FragmentDealsHistoryBinding extends ViewDataBinding {
  public final MyLinearLayout linearLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView textView;

  public FragmentDealsHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout linearLayout, SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView,
      MyTextView textView) {
    // There are no observable local fields, hence the 0.
    super((Object) _bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}

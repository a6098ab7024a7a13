/*
 * Abstract holder for two containers, a recycler, two text views and an included back bar,
 * assigned once through the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityFaqLayoutBinding extends ViewDataBinding {
    /** linear_contain: the container FAQActivity adds a row per category to. */
    public final MyLinearLayout linearSearch;

    /** linear_search: the search bar FAQActivity's onClick opens the search from. */
    public final MyRelativeLayout linearContain;

    /**
     * Filled from the view with id rlv, slot 6.
     */
    public final MyRecyclerView recyclerView;

    /**
     * Filled from the tv_search view, slot 4.
     */
    public final MyTextView tvSearch;

    public final MyTextView tvSendMessage;

    /**
     * The included back bar, observed as local field 0.
     */
    public final ViewBackBarBinding viewBackBar;

  public ActivityFaqLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout linearSearch, MyRelativeLayout linearContain, MyRecyclerView recyclerView,
      MyTextView tvSearch, MyTextView tvSendMessage, ViewBackBarBinding viewBackBar) {
    // 1 is the number of observed local fields, matched by case 0 in the subclass.
    super((Object) _bindingComponent, _root, 1);
    this.linearSearch = linearSearch;
    this.linearContain = linearContain;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvSendMessage = tvSendMessage;
    this.viewBackBar = viewBackBar;
  }
}

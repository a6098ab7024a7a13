/*
 * Holds a search screen's views: a ClearEditInputText input, two MyRecyclerView lists, the text
 * views tvEmpty, tvSearch and tvSource, the MyView vvSplit and a nested back-bar binding. The Impl
 * supplies every reference to the constructor once, and the fields stay fixed afterward.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout activity_faq_search_layout, mapped by ActivityFaqSearchLayoutBindingImpl.
 */
public abstract class ActivityFaqSearchLayoutBinding extends ViewDataBinding {
  public final ClearEditInputText clearEdittext;

  /**
   * recyclerTypeQuestion and recyclerView are both MyRecyclerView and sit side by side in the
   * constructor. Their argument order in the Impl alone decides which list each field points to,
   * and a swap compiles silently.
   */
  public final MyRecyclerView recyclerTypeQuestion;

  public final MyRecyclerView recyclerView;

  public final MyTextView tvEmpty;

  public final MyTextView tvSearch;

  public final MyTextView tvSource;

  public final ViewBackBarBinding viewBackBar;

  public final MyView vvSplit;

  protected ActivityFaqSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText clearEdittext, MyRecyclerView recyclerTypeQuestion,
      MyRecyclerView recyclerView, MyTextView tvEmpty, MyTextView tvSearch, MyTextView tvSource,
      ViewBackBarBinding viewBackBar, MyView vvSplit) {
    super((Object) _bindingComponent, _root, 1);
    this.clearEdittext = clearEdittext;
    this.recyclerTypeQuestion = recyclerTypeQuestion;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvSource = tvSource;
    this.viewBackBar = viewBackBar;
    this.vvSplit = vvSplit;
  }
}

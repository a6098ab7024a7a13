/*
 * Holds final references to the views of a transaction list layout: a SmartRefreshLayout wrapping
 * a recycler view, date and type selectors, empty, error and retry views and a nested back-bar
 * binding. The protected constructor initialises ViewDataBinding with root and component, then
 * stores each reference.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout activity_transaction_in_layout, mapped by ActivityTransactionInLayoutBindingImpl.
 */
public abstract class ActivityTransactionInLayoutBinding extends ViewDataBinding {
  public final MyImageView imgArrow;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutError;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; no refresh or load-more
   * listener is attached here, so pulling does nothing until the caller registers one.
   */
  public final SmartRefreshLayout refreshLayout;

  public final ViewBackBarBinding backBar;

  /**
   * The start and end date views are both MyTextView and sit next to each other in the parameters,
   * so swapping them compiles but reverses the displayed range.
   */
  public final MyTextView tvDateEnd;

  public final MyTextView tvDateStart;

  public final MyTextView tvEmpty;

  public final MyTextView tvRetry;

  public final MyTextView tvTransactionType;

  /**
   * The list is stored without an adapter; rows appear only after the caller sets one.
   */
  public final MyRecyclerView viewList;

  protected ActivityTransactionInLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgArrow, MyRelativeLayout layoutContainer, MyLinearLayout layoutError,
      SmartRefreshLayout refreshLayout, ViewBackBarBinding backBar, MyTextView tvDateEnd,
      MyTextView tvDateStart, MyTextView tvEmpty, MyTextView tvRetry, MyTextView tvTransactionType,
      MyRecyclerView viewList) {
    // The one observed local field corresponds to backBar.
    super((Object) _bindingComponent, _root, 1);
    this.imgArrow = imgArrow;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.refreshLayout = refreshLayout;
    this.backBar = backBar;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
    this.tvTransactionType = tvTransactionType;
    this.viewList = viewList;
  }
}

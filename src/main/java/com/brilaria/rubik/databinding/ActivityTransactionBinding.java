/*
 * Keeps final references to the views of a transaction screen. Besides plain views, it holds a
 * TabLayout, a WidgetViewPager and two nested bindings: an account header and a back bar. The
 * protected constructor passes root and component to ViewDataBinding, then stores each reference.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout activity_transaction, mapped by ActivityTransactionBindingImpl.
 */
public abstract class ActivityTransactionBinding extends ViewDataBinding {
  /**
   * A nested binding for the account header, whose views are reached through its own fields.
   */
  public final TransactionListAccountHeadLayoutBinding balanceDetail;

  public final MyLinearLayout layoutAccountHead;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutError;

  public final ViewBackBarBinding backBar;

  public final MyTextView tvAmountTitle;

  public final MyTextView tvBalance;

  public final MyTextView tvRetry;

  /**
   * The pager and tabLayout are stored independently; nothing in this class links the tabs to the
   * pager's pages, so that wiring has to be done by the caller.
   */
  public final WidgetViewPager viewPage;

  public final TabLayout tabLayout;

  protected ActivityTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      TransactionListAccountHeadLayoutBinding balanceDetail, MyLinearLayout layoutAccountHead,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutError, ViewBackBarBinding backBar,
      MyTextView tvAmountTitle, MyTextView tvBalance, MyTextView tvRetry, WidgetViewPager viewPage,
      TabLayout tabLayout) {
    // Two local field slots are reserved here, one for each nested binding: balanceDetail and
    // backBar.
    super((Object) _bindingComponent, _root, 2);
    this.balanceDetail = balanceDetail;
    this.layoutAccountHead = layoutAccountHead;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.backBar = backBar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBalance = tvBalance;
    this.tvRetry = tvRetry;
    this.viewPage = viewPage;
    this.tabLayout = tabLayout;
  }
}

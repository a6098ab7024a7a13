/*
 * Exposes eleven views of one dialog layout as public final fields, assigned once through the
 * protected constructor by a subclass. It mixes app views, common_view widgets and a
 * LottieAnimationView, and nothing here decides which of them are visible.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.SearchEditView;

/**
 * Views of layout dialog_withdraw_search_ifsc, mapped by DialogWithdrawSearchIfscBindingImpl.
 */
public abstract class DialogWithdrawSearchIfscBinding extends ViewDataBinding {
  /**
   * centerView, clData and rootLayout all share the MyConstraintLayout type, so choose between
   * them by field name.
   */
  public final MyConstraintLayout centerView;

  public final MyConstraintLayout clData;

  public final SearchEditView etSearch;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  public final MyConstraintLayout rootLayout;

  public final MyRecyclerView rvList;

  public final MyTextView tvNoData;

  public final MyTextView tvTitle;

  public final MyLinearLayout vNoData;

  /**
   * A LottieAnimationView from the Lottie library; this class never starts or stops it.
   */
  public final LottieAnimationView viewLottieLoading;

  /**
   * Arguments map to fields purely by position, and neighbours such as tvNoData and tvTitle share
   * a type, so a reordered call compiles and binds the wrong views.
   */
  protected DialogWithdrawSearchIfscBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyConstraintLayout clData, SearchEditView etSearch,
      MyImageView ivClose, MyLinearLayout layout, MyConstraintLayout rootLayout,
      MyRecyclerView rvList, MyTextView tvNoData, MyTextView tvTitle, MyLinearLayout vNoData,
      LottieAnimationView viewLottieLoading) {
    // The Object cast picks the ViewDataBinding overload that takes Object, and the local field
    // count of 0 leaves no observer slots.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.clData = clData;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.vNoData = vNoData;
    this.viewLottieLoading = viewLottieLoading;
  }
}

/*
 * Declares the view fields of the receiving-bank picker screen and stores them from its
 * constructor; a subclass supplies them from located view slots. clAllBacks alone is non-final and
 * typed as a plain View. The subclass assigns it after this constructor returns, so it is null
 * until then.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawChangeReceiverBankBinding extends ViewDataBinding {

  /** cl_all_backs: not a constructor argument, set by the Impl of each layout that has it. */
  public View clAllBacks;

  /**
   * The included back-view binding from slot 1, observed as local field 0.
   */
  @NonNull
  public final LayoutBackViewBinding layoutBackView;

  /**
   * Taken from slot 4, the et_search view.
   */
  @NonNull
  public final com.brilaria.rubik.view.SearchEditView searchEdit;

  @NonNull
  public final com.brilaria.common.common_view.MyLinearLayout searchLayout;

  @NonNull
  public final com.brilaria.common.common_view.MyRelativeLayout relativeContain;

  /**
   * Taken from slot 11; rvPopularBanks comes from slot 8 and tvCancel from slot 5.
   */
  @NonNull
  public final com.brilaria.common.common_view.MyRecyclerView rvAllBacks;

  @NonNull
  public final com.brilaria.common.common_view.MyRecyclerView rvPopularBanks;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvCancel;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView tvErrorRetryNow;

  @NonNull
  public final com.brilaria.common.common_view.MyLinearLayout viewAllBanks;

  @NonNull
  public final com.brilaria.common.common_view.MyLinearLayout viewPopularBanks;

  @NonNull
  public final com.brilaria.common.common_view.MyTextView viewTopBack;

  /**
   * Stores each argument unchanged in the field of the same name, in the order the subclass passes
   * them.
   */
  public ActivityWithdrawChangeReceiverBankBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutBackViewBinding layoutBackView,
      com.brilaria.rubik.view.SearchEditView searchEdit,
      com.brilaria.common.common_view.MyLinearLayout searchLayout,
      com.brilaria.common.common_view.MyRelativeLayout relativeContain,
      com.brilaria.common.common_view.MyRecyclerView rvAllBacks,
      com.brilaria.common.common_view.MyRecyclerView rvPopularBanks,
      com.brilaria.common.common_view.MyTextView tvCancel,
      com.brilaria.common.common_view.MyTextView tvErrorRetryNow,
      com.brilaria.common.common_view.MyLinearLayout viewAllBanks,
      com.brilaria.common.common_view.MyLinearLayout viewPopularBanks,
      com.brilaria.common.common_view.MyTextView viewTopBack) {
    // One observed local field, which gives layoutBackView local field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.layoutBackView = layoutBackView;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.relativeContain = relativeContain;
    this.rvAllBacks = rvAllBacks;
    this.rvPopularBanks = rvPopularBanks;
    this.tvCancel = tvCancel;
    this.tvErrorRetryNow = tvErrorRetryNow;
    this.viewAllBanks = viewAllBanks;
    this.viewPopularBanks = viewPopularBanks;
    this.viewTopBack = viewTopBack;
  }
}

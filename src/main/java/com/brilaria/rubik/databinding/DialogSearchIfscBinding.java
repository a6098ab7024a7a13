/*
 * Exposes ten views of one dialog layout as public final fields, which a subclass fills once
 * through the protected constructor. Nothing in the class reads, changes or listens to these
 * views, and callers use the fields directly once the binding has been built.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.SearchEditView;

/**
 * Views of layout dialog_search_ifsc, mapped by DialogSearchIfscBindingImpl.
 */
public abstract class DialogSearchIfscBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  /**
   * The only field typed as the app's own SearchEditView; every other field comes from the
   * common_view package.
   */
  public final SearchEditView etSearch;

  public final MyImageView ivBankIcon;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  public final MyConstraintLayout rootLayout;

  public final MyRecyclerView rvBranch;

  public final MyTextView tvBankName;

  public final MyTextView tvNoData;

  public final MyLinearLayout vNoData;

  protected DialogSearchIfscBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, SearchEditView etSearch, MyImageView ivBankIcon,
      MyImageView ivClose, MyLinearLayout layout, MyConstraintLayout rootLayout,
      MyRecyclerView rvBranch, MyTextView tvBankName, MyTextView tvNoData,
      MyLinearLayout vNoData) {
    // The (Object) cast picks the ViewDataBinding constructor that takes the component as Object,
    // and the trailing 0 is the local field count, so no slots are reserved for observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.etSearch = etSearch;
    this.ivBankIcon = ivBankIcon;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.rvBranch = rvBranch;
    this.tvBankName = tvBankName;
    this.tvNoData = tvNoData;
    this.vNoData = vNoData;
  }
}

/*
 * Gives code typed access to the views of activity_add_upi, which are stored in final fields that
 * the constructor sets once from views already found. Besides plain views, it carries the included
 * back bar as its own nested binding and a stub proxy for a part inflated later.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_add_upi, mapped by ActivityAddUpiBindingImpl.
 */
public abstract class ActivityAddUpiBinding extends ViewDataBinding {
  public final MyEditText edtUpiId;

  public final MyRelativeLayout layoutContainer;

  /**
   * Nested binding for an included layout, so that layout's views are reached through this object
   * and not directly on this class.
   */
  public final ViewBackBarBinding viewBackBar;

  public final MyRelativeLayout layoutInputUpi;

  public final MyRecyclerView rlvUipSuffix;

  public final MyTextView tvAmount;

  public final MyTextView tvErrorMsg;

  /**
   * Typed as a MyLinearLayout despite the tv prefix, so text calls do not apply to it, while
   * tvSubmitContent is a MyTextView.
   */
  public final MyLinearLayout tvSubmit;

  public final MyTextView tvSubmitContent;

  public final MyTextView tvUpiHint;

  /**
   * Wraps a ViewStub, and getRoot on it returns null until the stub is inflated, so check
   * isInflated before using the view.
   */
  public final ViewStubProxy webStub;

  protected ActivityAddUpiBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtUpiId, MyRelativeLayout layoutContainer, ViewBackBarBinding viewBackBar,
      MyRelativeLayout layoutInputUpi, MyRecyclerView rlvUipSuffix, MyTextView tvAmount,
      MyTextView tvErrorMsg, MyLinearLayout tvSubmit, MyTextView tvSubmitContent,
      MyTextView tvUpiHint, ViewStubProxy webStub) {
    // Reserves one observable local field slot. The Object cast picks the parent constructor
    // overload that converts the component itself.
    super((Object) _bindingComponent, _root, 1);
    this.edtUpiId = edtUpiId;
    this.layoutContainer = layoutContainer;
    this.viewBackBar = viewBackBar;
    this.layoutInputUpi = layoutInputUpi;
    this.rlvUipSuffix = rlvUipSuffix;
    this.tvAmount = tvAmount;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSubmit = tvSubmit;
    this.tvSubmitContent = tvSubmitContent;
    this.tvUpiHint = tvUpiHint;
    this.webStub = webStub;
  }
}

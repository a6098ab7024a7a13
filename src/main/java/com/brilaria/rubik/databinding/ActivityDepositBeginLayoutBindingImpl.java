/*
 * Binds the deposit start screen. mapBindings fills fifteen slots, and the private constructor
 * hands the amount list, input view, layouts, text views, bottom view, head bar binding and submit
 * view to the superclass. A ViewStub for the deposit hint is wrapped so it can be inflated later.
 * The included head bar and any inflated hint share this binding's rebind cycle. Dirty bits are
 * set by invalidateAll and by head bar field changes, read by hasPendingBindings together with the
 * head bar, and cleared by executeBindings before the children run.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.MixInputView;

public class ActivityDepositBeginLayoutBindingImpl extends ActivityDepositBeginLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The head bar include lives in slot 0, the root, and takes slot 1. Slots 2 to 14 come from
    // the id table, so 15 must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
      new String[] {"view_deposit_head_bar_layout"},
      new int[] {1},
      new int[] {R.layout.view_deposit_head_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_container, 2);
    sViewsWithIds.put(R.id.view_scroll, 3);
    sViewsWithIds.put(R.id.ll_input_deposit_amount, 4);
    sViewsWithIds.put(R.id.tv_deposit_amount_title, 5);
    sViewsWithIds.put(R.id.edt_amount, 6);
    sViewsWithIds.put(R.id.tv_error_msg, 7);
    sViewsWithIds.put(R.id.deposit_amount_list_rlv, 8);
    sViewsWithIds.put(R.id.layout_deposit_hint, 9);
    sViewsWithIds.put(R.id.layout_bottom_button, 10);
    sViewsWithIds.put(R.id.view_submit, 11);
    sViewsWithIds.put(R.id.v_bottom, 12);
    sViewsWithIds.put(R.id.layout_bottom, 13);
    sViewsWithIds.put(R.id.tv_safe_desc, 14);
  }

  public long mDirtyFlags = -1L;

  public ActivityDepositBeginLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityDepositBeginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MyRecyclerView) bindings[8]
        , (MixInputView) bindings[6]
        , (MyLinearLayout) bindings[13]
        , (MyRelativeLayout) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[9])
        , (MyTextView) bindings[5]
        , (MyTextView) bindings[7]
        , (MyTextView) bindings[14]
        , (MyView) bindings[12]
        , (ViewDepositHeadBarLayoutBinding) bindings[1]
        , (MyTextView) bindings[11]
        );
    // Slot 10 is not passed to the superclass constructor; it is assigned here afterwards as a
    // plain View.
    this.btDepositNotLogin = (View) bindings[10];
    // Lets the hint stub's binding, once inflated, use this binding as its parent.
    this.layoutDepositHint.setContainingBinding(this);
    ((MyLinearLayout) bindings[0]).setTag(null);
    setContainedBinding(this.viewDepositHeadBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    viewDepositHeadBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewDepositHeadBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewDepositHeadBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the head bar; any other id falls through and returns false.
            return onChangeViewDepositHeadBar((ViewDepositHeadBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewDepositHeadBar(ViewDepositHeadBarLayoutBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(viewDepositHeadBar);
    // Before the hint stub is inflated, getBinding returns null, so only the head bar runs; after
    // inflation, both are executed.
    if (layoutDepositHint.getBinding() != null) {
      executeBindingsOn(layoutDepositHint.getBinding());
    }
  }
}

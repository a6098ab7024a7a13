/*
 * Connects the add-UPI screen layout to typed view fields. A static table maps view ids to slots,
 * mapBindings fills a 26-slot array from the inflated tree, and the private constructor hands
 * chosen slots to the superclass. The layout holds one included back bar binding and a ViewStub,
 * and both are driven through this parent. A long of dirty bits records pending work.
 * invalidateAll and back bar field changes set bits, hasPendingBindings reads them along with the
 * bar's own state, and executeBindings clears them before rebinding the bar and any inflated stub.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityAddUpiBindingImpl extends ActivityAddUpiBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 26 is the slot count also passed to mapBindings below, so the include slot 1 and id slots 2
    // to 25 must stay under it. setIncludes(0, ...) puts the view_back_bar include inside slot 0,
    // the root, with its binding landing in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
      new String[] {"view_back_bar"},
      new int[] {1},
      new int[] {R.layout.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_stub, 2);
    sViewsWithIds.put(R.id.layout_deposit_content, 3);
    sViewsWithIds.put(R.id.layout_top, 4);
    sViewsWithIds.put(R.id.img_php_deposit_channel, 5);
    sViewsWithIds.put(R.id.view_stroke, 6);
    sViewsWithIds.put(R.id.tv_amount, 7);
    sViewsWithIds.put(R.id.layout_edt_upi, 8);
    sViewsWithIds.put(R.id.llt_input_upi, 9);
    sViewsWithIds.put(R.id.tv_error_msg, 10);
    sViewsWithIds.put(R.id.layout_input_upi, 11);
    sViewsWithIds.put(R.id.edt_upi_id, 12);
    sViewsWithIds.put(R.id.icon_right, 13);
    sViewsWithIds.put(R.id.tv_upi_hint, 14);
    sViewsWithIds.put(R.id.rlv_uip_suffix, 15);
    sViewsWithIds.put(R.id.layout_bottom, 16);
    sViewsWithIds.put(R.id.img_safe_visa, 17);
    sViewsWithIds.put(R.id.img_safe_master, 18);
    sViewsWithIds.put(R.id.img_safe_norton, 19);
    sViewsWithIds.put(R.id.img_safe_pci, 20);
    sViewsWithIds.put(R.id.img_safe_secure, 21);
    sViewsWithIds.put(R.id.tv_des, 22);
    sViewsWithIds.put(R.id.tv_submit, 23);
    sViewsWithIds.put(R.id.tv_submit_content, 24);
    sViewsWithIds.put(R.id.layout_container, 25);
  }

  /**
   * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x2 before any rebind
   * runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityAddUpiBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityAddUpiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by position, so this order must match the superclass constructor. Slot 2 is
    // wrapped in a ViewStubProxy because the stub is later replaced by its inflated view.
    super(bindingComponent, root
        , (MyEditText) bindings[12]
        , (MyRelativeLayout) bindings[25]
        , (ViewBackBarBinding) bindings[1]
        , (MyRelativeLayout) bindings[11]
        , (MyRecyclerView) bindings[15]
        , (MyTextView) bindings[7]
        , (MyTextView) bindings[10]
        , (MyLinearLayout) bindings[23]
        , (MyTextView) bindings[24]
        , (MyTextView) bindings[14]
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    // Registers the bar as contained, so requests to rebind it are routed through this binding.
    setContainedBinding(this.viewBackBar);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    // Ties the binding of the stub's layout, once inflated, to this parent.
    this.webStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped and only 0x2 remains until
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    viewBackBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The bar can hold its own pending work even when this binding's flags are 0, so both are
    // checked.
    if (viewBackBar.hasPendingBindings()) {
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
    viewBackBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBackBar(ViewBackBarBinding binding, int fieldId) {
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
    executeBindingsOn(viewBackBar);
    // getBinding stays null until the stub is inflated, so the stub is skipped before that.
    if (webStub.getBinding() != null) {
      executeBindingsOn(webStub.getBinding());
    }
  }
}

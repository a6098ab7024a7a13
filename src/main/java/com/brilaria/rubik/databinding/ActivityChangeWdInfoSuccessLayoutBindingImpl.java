/*
 * Builds the success screen binding: mapBindings fills five slots using the include table and the
 * id table, and the send text view and back bar binding go to the superclass. State is one
 * dirty-bit long: invalidateAll sets 0x2 and invalidates the bar, a bar field change ORs in 0x1,
 * and executeBindings resets it to 0 and rebinds the bar. The bar also receives this binding's
 * lifecycle owner.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityChangeWdInfoSuccessLayoutBindingImpl extends ActivityChangeWdInfoSuccessLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the back bar include, and 2 to 4 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_back_bar"},
      new int[] {1},
      new int[] {R.layout.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.tv_des, 3);
    sViewsWithIds.put(R.id.tv_send, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityChangeWdInfoSuccessLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChangeWdInfoSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MyTextView) bindings[4]
        , (ViewBackBarBinding) bindings[1]
        );
    ((MyLinearLayout) bindings[0]).setTag(null);
    // Registers the bar as contained, so its rebind requests go through this parent.
    setContainedBinding(this.viewBackBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // The bar can have pending work while this binding's flags are 0, so a true from either side
    // counts.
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
    // Only fieldId 0 sets bit 0x1. For example, flags of 0x2 become 0x3 and stay non-zero until
    // executeBindings.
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
        // Flags are cleared before the bar runs, so a change raised during that rebind sets a
        // fresh bit instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(viewBackBar);
  }
}

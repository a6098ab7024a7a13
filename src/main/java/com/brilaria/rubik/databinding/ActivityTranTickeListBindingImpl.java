/*
 * Wires the ticket list screen's views into its binding. mapBindings fills ten slots from the
 * include and id tables, the private constructor passes five of them to the superclass, and one
 * dirty word tracks the back bar as the only child binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach into the back bar, so parent and child
 * stay in step.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityTranTickeListBindingImpl extends ActivityTranTickeListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 the back bar include, and 2 to 9 are found by id; the highest
    // index, 9, needs this size.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[]{"view_back_bar"},
            new int[]{1},
            new int[]{R.layout.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vv_top_split, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recycle_drop, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.layout_loading, 6);
    sViewsWithIds.put(R.id.layout_error, 7);
    sViewsWithIds.put(R.id.tv_error_msg, 8);
    sViewsWithIds.put(R.id.tv_retry, 9);
  }

  public ActivityTranTickeListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The count 10 must equal the IncludedLayouts size so that every index in the tables fits in
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityTranTickeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed over in superclass parameter order, not index order: 1, 7, 6, 4, 3.
    super(bindingComponent, root
        , (ViewBackBarBinding) bindings[1]
        , (MyLinearLayout) bindings[7]
        , (MyRelativeLayout) bindings[6]
        , (MyRecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    // Registering the back bar routes its changes to onFieldChange as local field 0.
    setContainedBinding(this.backBar);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Ends construction with the word at 0x2 and a rebind queued.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit replaces whatever was set, since a full pass covers a back bar change.
      mDirtyFlags = 0x2L;
    }
    backBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
        // A pending back bar counts as pending for this binding too, even when its own word is 0.
        if (backBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the back bar's observers on the same lifecycle.
    backBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeBackBar((ViewBackBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId decides the result. A BR._all change ORs in 0x1, so 0 becomes 0x1, and the next
   * executeBindings resets it.
   */
  private boolean onChangeBackBar(ViewBackBarBinding BackBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are reset before the back bar runs, so a change made during that pass sets a new
    // bit rather than being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(backBar);
  }
  // dirty flags: 0x1 back bar changed, 0x2 full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the change-withdraw-info screen. A static id table assigns eleven slots, mapBindings fills
 * them, and the private constructor passes the image, layouts, text views and back bar binding to
 * the superclass by position. The included back bar is contained by this binding, receives its
 * lifecycle owner, and is invalidated and executed along with it. One long of dirty bits tracks
 * pending work: invalidateAll and bar field changes set it, and executeBindings clears it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityChangeWidhdrawInfoLayoutBindingImpl extends ActivityChangeWidhdrawInfoLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root that holds the include, slot 1 is the bar binding, and slots 2 to 10 are
    // the views with ids. The count 11 must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"view_back_bar"},
      new int[] {1},
      new int[] {R.layout.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.relative_picture, 3);
    sViewsWithIds.put(R.id.iv_default, 4);
    sViewsWithIds.put(R.id.relative_real_picture, 5);
    sViewsWithIds.put(R.id.iv_upload_src, 6);
    sViewsWithIds.put(R.id.iv_upload_success_tag, 7);
    sViewsWithIds.put(R.id.tv_upload_des, 8);
    sViewsWithIds.put(R.id.tv_send, 9);
    sViewsWithIds.put(R.id.relative_contain, 10);
  }

  public long mDirtyFlags = -1L;

  public ActivityChangeWidhdrawInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityChangeWidhdrawInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go by slot. For example, R.id.iv_upload_src maps to 6 and R.id.tv_send to 9, and the
    // order here must match the superclass constructor.
    super(bindingComponent, root
        , (MyImageView) bindings[6]
        , (MyRelativeLayout) bindings[10]
        , (MyRelativeLayout) bindings[3]
        , (MyRelativeLayout) bindings[5]
        , (MyTextView) bindings[9]
        , (MyTextView) bindings[8]
        , (ViewBackBarBinding) bindings[1]
        );
    ((MyRelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.viewBackBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so an earlier 0x1 is dropped and only 0x2 remains until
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
  private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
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
        // Clearing before the bar runs means a change raised during its rebind sets a new bit
        // rather than being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(viewBackBar);
  }
}

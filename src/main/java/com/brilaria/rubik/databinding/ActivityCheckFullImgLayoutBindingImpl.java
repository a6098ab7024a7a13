/*
 * Binds the full-image screen and drives its included back bar. Here the bar sits inside the
 * content layout rather than the root, so that layout is located by tag and cleared just like the
 * root. Dirty bits follow a simple cycle: invalidateAll sets 0x2, a bar field change ORs in 0x1,
 * hasPendingBindings checks these and the bar, and executeBindings resets them and rebinds the
 * bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class ActivityCheckFullImgLayoutBindingImpl extends ActivityCheckFullImgLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // setIncludes(1, ...) places the view_back_bar include inside slot 1, the content layout, with
    // its binding in slot 2. Slot 1 has no entry in the id table, so mapBindings finds it by tag.
    sIncludes.setIncludes(1, 
      new String[] {"view_back_bar"},
      new int[] {2},
      new int[] {R.layout.view_back_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_spilt, 3);
    sViewsWithIds.put(R.id.iv_src, 4);
    sViewsWithIds.put(R.id.relative_contain, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityCheckFullImgLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCheckFullImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MyImageView) bindings[4]
        , (MyLinearLayout) bindings[1]
        , (MyRelativeLayout) bindings[5]
        , (ViewBackBarBinding) bindings[2]
        );
    // Slots 0 and 1 were both found through tags, so both tags are cleared once the views are
    // captured.
    this.llContent.setTag(null);
    ((MyRelativeLayout) bindings[0]).setTag(null);
    setContainedBinding(this.viewBackBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The bar is invalidated as well, because clearing this binding's flags does not reset the
    // bar's own state.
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
  private boolean onChangeViewBackBar(ViewBackBarBinding binding, int fieldId) {
    // Any fieldId other than 0 returns false and leaves the flags unchanged.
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
  }
}

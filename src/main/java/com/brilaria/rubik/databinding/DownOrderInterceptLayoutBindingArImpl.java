/*
 * Ar variant of the order-intercept binding. It maps the same four ids as the other variants into
 * five slots and fills the shared base fields from them. The private constructor casts slot 0 to
 * the root relative layout, clears its tag, records the binding on the root and schedules a
 * rebind. executeBindings only resets the dirty flag, as no data is bound.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DownOrderInterceptLayoutBindingArImpl extends DownOrderInterceptLayoutBinding {

  /**
   * constrain_root takes index 1, so the icon and texts sit at 2 to 4 and the root stays at 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.constrain_root, 1);
      sViewsWithIds.put(R.id.iv_down_warn, 2);
      sViewsWithIds.put(R.id.tv_cancel_warn, 3);
      sViewsWithIds.put(R.id.tv_processed, 4);
  }

  public long mDirtyFlags;

  public DownOrderInterceptLayoutBindingArImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DownOrderInterceptLayoutBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (MyImageView) bindings[2], (MyRelativeLayout) bindings[0],
        (MyTextView) bindings[3], (MyTextView) bindings[4]);
    // Set after delegation returns, then narrowed to 0x1 by invalidateAll.
    mDirtyFlags = -1L;
    ((MyRelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  public DownOrderInterceptLayoutBindingArImpl(DataBindingComponent bindingComponent, View root,
      MyImageView warnIcon, MyRelativeLayout rootLayout, MyTextView cancelWarnText,
      MyTextView processedText) {
      super(bindingComponent, root, warnIcon, rootLayout, cancelWarnText, processedText);
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}

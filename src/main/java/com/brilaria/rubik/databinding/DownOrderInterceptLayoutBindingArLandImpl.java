/*
 * ArLand variant of the order-intercept binding. It uses the same id-to-slot table and casts as
 * its siblings, so the base fields hold equivalent views whichever variant is inflated.
 * Construction maps five slots, passes the icon, root and two texts to the base class, then marks
 * the binding dirty and requests a rebind. executeBindings clears the flag and writes no views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DownOrderInterceptLayoutBindingArLandImpl extends
    DownOrderInterceptLayoutBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.constrain_root, 1);
      sViewsWithIds.put(R.id.iv_down_warn, 2);
      sViewsWithIds.put(R.id.tv_cancel_warn, 3);
      sViewsWithIds.put(R.id.tv_processed, 4);
  }

  public long mDirtyFlags;

  public DownOrderInterceptLayoutBindingArLandImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DownOrderInterceptLayoutBindingArLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the runtime view types. If the layout changes a view to a different
    // class, this throws ClassCastException.
    this(bindingComponent, root, (MyImageView) bindings[2], (MyRelativeLayout) bindings[0],
        (MyTextView) bindings[3], (MyTextView) bindings[4]);
    mDirtyFlags = -1L;
    ((MyRelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public DownOrderInterceptLayoutBindingArLandImpl(DataBindingComponent bindingComponent,
      View root, MyImageView warnIcon, MyRelativeLayout rootLayout, MyTextView cancelWarnText,
      MyTextView processedText) {
      super(bindingComponent, root, warnIcon, rootLayout, cancelWarnText, processedText);
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              // Guarded by the instance lock shared with hasPendingBindings and executeBindings.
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
          // Resetting to 0 ends the pending state reported by hasPendingBindings.
          mDirtyFlags = 0;
      }
  }
}

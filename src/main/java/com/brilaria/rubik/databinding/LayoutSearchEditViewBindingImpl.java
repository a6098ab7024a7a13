/*
 * Maps the search layout's views to slots and hands the edit field, search icon and root to the
 * base class, tracking one dirty flag. It accepts any variable, watches no fields, and its
 * executeBindings only resets the flag.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.rubik.R;

public class LayoutSearchEditViewBindingImpl extends LayoutSearchEditViewBinding{

  /**
   * Maps view ids to binding slots; slot 0 is taken by the root, so the ids start at 1.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.et_search,1);
  sViewsWithIds.put(R.id.iv_search,2);
  sViewsWithIds.put(R.id.iv_clear,3);
  }

  public long mDirtyFlags;

  public LayoutSearchEditViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    // A count of 4 covers the root plus the three ids above, giving slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutSearchEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 1 becomes etSearch, slot 2 ivSearch and slot 0
    // layoutRoot, and slot 3 is not passed on.
    this(bindingComponent, root, (MyEditText) bindings[1], (MyImageView) bindings[2],
        (MyConstraintLayout) bindings[0]);
    mDirtyFlags = -1L;
    ((MyConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-bits value set above with 0x1 and schedules a rebind.
    invalidateAll();
  }

  public LayoutSearchEditViewBindingImpl(DataBindingComponent bindingComponent, View root, MyEditText et_search,
  MyImageView iv_search,MyConstraintLayout layout_root){
    super(bindingComponent, root,et_search,iv_search,layout_root);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
}

   @Override
   public final boolean hasPendingBindings(){
    synchronized(this){
        if(mDirtyFlags != 0){
            return true;
        }
    }
return false;

}

   @Override
   public final boolean setVariable(int variableId,Object object){
    return true;
}

  @Override
  public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
    return false;
}

   @Override
   public final void executeBindings(){
    synchronized (this){
        mDirtyFlags = 0;
    }
}
}

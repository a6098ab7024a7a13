/*
 * Binds the no-data search layout, whose root must be a MyLinearLayout. It keeps no view
 * references beyond the base binding and accepts any variable without storing it. Its dirty flag
 * is set on construction and cleared by executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class LayoutSearchNoDataBindingImpl extends LayoutSearchNoDataBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.iv_no_data,1);
  sViewsWithIds.put(R.id.tv_no_data,2);
  }

  public long mDirtyFlags;

  public LayoutSearchNoDataBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots: the root in 0, the image in 1 and the text in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutSearchNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so no observable objects are registered.
    this(bindingComponent, root, 0);
    mDirtyFlags = -1L;
    ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LayoutSearchNoDataBindingImpl(Object bindingComponent, View root, int localFieldCount){
    super(bindingComponent, root,localFieldCount);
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
        // True from construction until the next executeBindings, since invalidateAll leaves 0x1
        // set.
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

/*
 * Binds one withdrawal item row, passing its icon, name and value views to the base class. It
 * observes nothing and accepts any variable without storing it. It tracks one dirty bit that
 * executeBindings clears.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutWithdrawItemViewBindingImpl extends LayoutWithdrawItemViewBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.tv_item_name,1);
  sViewsWithIds.put(R.id.iv_item_icon,2);
  sViewsWithIds.put(R.id.tv_item_value,3);
  }

  public long mDirtyFlags;

  public LayoutWithdrawItemViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutWithdrawItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base expects icon, name, value in that order, so the slots are passed as 2, 1, 3; slot 0
    // is the root and is not a field.
    this(bindingComponent, root, (MyImageView) bindings[2], (MyTextView) bindings[1],
        (MyTextView) bindings[3]);
    mDirtyFlags = -1L;
    ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LayoutWithdrawItemViewBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView iv_item_icon,
  MyTextView tv_item_name,MyTextView tv_item_value){
    super(bindingComponent, root,iv_item_icon,tv_item_name,tv_item_value);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        // Bit 0x1 is the only dirty bit this binding uses.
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

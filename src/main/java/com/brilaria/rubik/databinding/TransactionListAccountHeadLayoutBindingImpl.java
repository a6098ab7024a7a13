package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class TransactionListAccountHeadLayoutBindingImpl extends TransactionListAccountHeadLayoutBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  // layout_head has no entry here. Only the three text views get indices, 1 to 3.
  sViewsWithIds.put(R.id.tv_total_amount,1);
  sViewsWithIds.put(R.id.tv_balance,2);
  sViewsWithIds.put(R.id.tv_bonus,3);
  }

  public long mDirtyFlags;

  public TransactionListAccountHeadLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TransactionListAccountHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings returns an array with exactly the given number of slots, here 4, so
    // the indices read below must stay in 0 to 3. If views are added to or removed from
    // the layout, the count and every index must change together. Each slot must also
    // hold the type it is cast to, or a ClassCastException is thrown.
    // Slot numbers follow the view order that mapBindings fills, not the constructor's
    // parameter order. For example, os[1] ends up as the fourth constructor argument.
    this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[1],
        (MyTextView) bindings[2], (MyTextView) bindings[3]);
    // -1L sets all 64 bits of dirtyFlags. Every bound expression is then marked pending
    // before the binding is handed out, so the first rebind evaluates all of them.
    mDirtyFlags = -1L;
    ((MyLinearLayout) bindings[0]).setTag(null);
    // This comes after the plain tag on rootLayout is cleared, so that clearing step
    // never runs on a view that already carries its binding. setRootTag attaches this
    // binding to the root view so the view can be mapped back to it later.
    setRootTag(root);
    // invalidateAll runs last, so the rebind it requests sees the dirty flags, any
    // contained bindings and the root tag already in place.
    invalidateAll();
  }

  public TransactionListAccountHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
  MyLinearLayout layout_head,MyTextView tv_total_amount,MyTextView tv_balance,MyTextView tv_bonus){
    super(bindingComponent, root,layout_head,tv_total_amount,tv_balance,tv_bonus);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        // Only bit 0x1 is used. executeBindings clears it and binds nothing else.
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

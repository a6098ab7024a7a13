/*
 * Binds the problem info layout: the root becomes layoutContainer and the view_try view becomes
 * tvTry. It observes nothing and accepts any variable without storing it. It keeps one dirty bit,
 * set on construction and cleared by executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ProblemInfoLayoutBindingImpl extends ProblemInfoLayoutBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.view_try,1);
  }

  public long mDirtyFlags = -1L;

    public ProblemInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root in 0 and view_try in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    // Receives the views mapped by index from the inflated layout.
    private ProblemInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // Slot 1 must be a MyTextView; any other view type under view_try throws ClassCastException
    // here.
    super(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[1]);
    // layoutContainer is the root, so this clears the root's plain tag.
    layoutContainer.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1, narrowed from its initial -1.
    invalidateAll();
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

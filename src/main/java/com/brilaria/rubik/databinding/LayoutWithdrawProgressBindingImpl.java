/*
 * Binds the withdrawal progress layout by passing the six id-mapped views plus the root straight
 * to the base constructor, which exposes them as fields such as rootLayout. The dirty flag starts
 * at -1 from its initializer and is narrowed to 0x1 by invalidateAll; executeBindings only clears
 * it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

public class LayoutWithdrawProgressBindingImpl extends LayoutWithdrawProgressBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.tv_withdraw_help,1);
  sViewsWithIds.put(R.id.tv_withdraw_amount,2);
  sViewsWithIds.put(R.id.v_progress,3);
  sViewsWithIds.put(R.id.lottie_view,4);
  sViewsWithIds.put(R.id.tv_progress_status,5);
  sViewsWithIds.put(R.id.tv_view_details,6);
  }

  /**
   * This initializer runs after the super call returns and before the rest of the constructor
   * body.
   */
  public long mDirtyFlags = -1L;

    public LayoutWithdrawProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root in 0 and the six ids in 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Receives the views mapped by index from the inflated layout.
    private LayoutWithdrawProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // Order follows the base parameters: animation view (4), root (0), status (5), details (6),
    // amount (2), help (1), progress view (3).
    super(bindingComponent, root, (LottieAnimationView) bindings[4], (MyConstraintLayout) bindings[0],
            (MyTextView) bindings[5], (MyTextView) bindings[6], (MyTextView) bindings[2], (MyTextView) bindings[1],
            (MyView) bindings[3]);
    // rootLayout is slot 0, so this clears the root's plain tag before setRootTag attaches this
    // binding.
    rootLayout.setTag(null);
    setRootTag(root);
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

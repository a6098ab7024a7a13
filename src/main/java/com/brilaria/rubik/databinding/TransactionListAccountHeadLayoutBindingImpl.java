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

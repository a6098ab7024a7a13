/*
 * Binds the back bar layout by mapping the root and seven id-tagged views and passing all eight to
 * the base constructor. It observes nothing and accepts any variable without storing it. Its
 * single dirty bit is what hasPendingBindings reports, which a containing binding such as the web
 * layout's also calls.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewBackBarBindingImpl extends ViewBackBarBinding{

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.layout_back,1);
  sViewsWithIds.put(R.id.view_back,2);
  sViewsWithIds.put(R.id.view_back_text,3);
  sViewsWithIds.put(R.id.view_title_text,4);
  sViewsWithIds.put(R.id.layout_right,5);
  sViewsWithIds.put(R.id.iv_right,6);
  sViewsWithIds.put(R.id.view_right_text,7);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

    public ViewBackBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root in 0 and the seven ids in 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views mapped by index from the inflated layout.
    private ViewBackBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // Slots are passed in base parameter order, not slot order: 6, 1, 5, 2, 3, 7, 0, 4.
    super(bindingComponent, root, (MyImageView) bindings[6], (MyLinearLayout) bindings[1], (MyLinearLayout) bindings[5],
            (MyRelativeLayout) bindings[2], (MyTextView) bindings[3], (MyTextView) bindings[7],
            (MyRelativeLayout) bindings[0], (MyTextView) bindings[4]);
    // viewRoot is slot 0, so this clears the root's plain tag.
    viewRoot.setTag(null);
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

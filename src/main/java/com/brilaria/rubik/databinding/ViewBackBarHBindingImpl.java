/*
 * Binds the back bar variant by mapping the root and eight id-tagged views and passing four of
 * them to the base class. It observes nothing and accepts any variable without storing it. It
 * keeps one dirty bit that executeBindings clears.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewBackBarHBindingImpl extends ViewBackBarHBinding{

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
  sViewsWithIds.put(R.id.vv_split,8);
  }

  public long mDirtyFlags = -1L;

    public ViewBackBarHBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root in 0 and the eight ids in 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // Receives the views mapped by index from the inflated layout.
    private ViewBackBarHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // Slot 1 becomes layoutBack, slot 3 tvBackText, slot 0 layoutRoot and slot 4 tvTitleText; each
    // cast must match the view found under that id.
    super(bindingComponent, root, (MyLinearLayout) bindings[1], (MyTextView) bindings[3],
            (MyRelativeLayout) bindings[0], (MyTextView) bindings[4]);
    // layoutRoot is slot 0, so this clears the root's plain tag.
    layoutRoot.setTag(null);
    setRootTag(root);
    // Narrows the initial -1 to 0x1, so hasPendingBindings reports true until executeBindings
    // runs.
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

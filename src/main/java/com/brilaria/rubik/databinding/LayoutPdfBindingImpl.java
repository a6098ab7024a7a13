/*
 * Binds a layout whose only mapped view is its root linear layout, so it holds no view references
 * or variables. Construction maps the root, tags it with this binding and marks it dirty;
 * executeBindings only clears the dirty flag.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

public class LayoutPdfBindingImpl extends LayoutPdfBinding{
    public long mDirtyFlags;

    public LayoutPdfBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is given a count of 1, so the returned array holds just the root view in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set just above with 0x1, leaving one pending pass until executeBindings
        // sets the flag back to zero.
        invalidateAll();
    }

  public LayoutPdfBindingImpl(Object bindingComponent, View root, int localFieldCount){
    super(bindingComponent,root,localFieldCount);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        mDirtyFlags = 0x1;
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

/*
 * Binds the web layout, which includes a back bar layout with its own binding and holds a
 * WebViewBridge. The included binding is linked as a child, so invalidation, pending checks,
 * execution and the lifecycle owner all pass from this binding to it. Two dirty bits are used: 0x1
 * when the back bar reports a change and 0x2 for a full invalidation.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;
import com.web.library.webview.client.WebViewBridge;

public class LayoutWebBindingImpl extends LayoutWebBinding{

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sIncludes = new ViewDataBinding.IncludedLayouts(5);
  // Under the root at index 0, the view_back_bar include fills slot 1 with its binding.
  sIncludes.setIncludes(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {R.layout.view_back_bar});
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.webview_common,2);
  sViewsWithIds.put(R.id.tv_shadow,3);
  sViewsWithIds.put(R.id.view_loading,4);
  }

  public long mDirtyFlags;

  public LayoutWebBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: root 0, back bar 1, web view 2, shadow 3 and loading view 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ViewBackBarBinding) bindings[1], (WebViewBridge) bindings[2]);
    mDirtyFlags = -1L;
    // Registers the included binding as a child, so a rebind it requests is handed up to this
    // binding.
    setContainedBinding(this.viewBackBar);
    ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, ViewBackBarBinding view_back_bar,
  WebViewBridge webview_common){
    super(bindingComponent, root,view_back_bar,webview_common);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        mDirtyFlags = 0x2;
    }
    // The child is invalidated too, because its pending work only runs when this binding executes.
    viewBackBar.invalidateAll();
    requestRebind();
}

   @Override
   public final boolean hasPendingBindings(){
    synchronized(this){
        if(mDirtyFlags != 0){
            return true;
        }
    }
// Pending work in the included bar also counts as pending here.
if(viewBackBar.hasPendingBindings()){
    return true;
}
return false;

}

   @Override
   public final boolean setVariable(int variableId,Object object){
    return true;
}

  @Override
  public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the back bar binding; every other id reports no change.
            return onChangeViewBackBar((ViewBackBarBinding) object,fieldId);
    }
    return false;
}
  private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar,int fieldId){
    switch (fieldId){
        case 0 :{
            synchronized(this){
                    // Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the
                    // flags as they were.
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
    }
    return false;
}

   @Override
   public final void executeBindings(){
    synchronized (this){
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flags are cleared.
    executeBindingsOn(viewBackBar);
}
   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner){
    super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
}
}

package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EdtInputView;

 /**
  * Holds the back bar and the input, upload and button views of the pan info layout. It declares
  * no variables.
  */
 public class ActivityUpdatePanInfoLayoutBindingImpl extends ActivityUpdatePanInfoLayoutBinding {

 @Nullable
 public static final ViewDataBinding.IncludedLayouts sIncludes;
 @Nullable
 public static final SparseIntArray sViewsWithIds;
 static {
 // Size 12 covers slot 0 for the root, 1 for the back bar, and 2 to 11 for the views by id.
 sIncludes = new ViewDataBinding.IncludedLayouts(12);
 sIncludes.setIncludes(0, 
 new String[] {"view_back_bar"},
 new int[] {1},
 new int[] {R.layout.view_back_bar});
 sViewsWithIds = new SparseIntArray();
 // Slots are unique per id and start at 2, because 0 and 1 are taken by the root and the include.
 sViewsWithIds.put(R.id.view_top_spilt, 2);
 sViewsWithIds.put(R.id.tv_input_step_hint, 3);
 sViewsWithIds.put(R.id.tv_error_msg, 4);
 sViewsWithIds.put(R.id.edt_pan_num, 5);
 sViewsWithIds.put(R.id.layout_upload_img, 6);
 sViewsWithIds.put(R.id.tv_error_img, 7);
 sViewsWithIds.put(R.id.img_upload, 8);
 sViewsWithIds.put(R.id.view_margin, 9);
 sViewsWithIds.put(R.id.tv_next, 10);
 sViewsWithIds.put(R.id.layout_bottom, 11);
 }

 public ActivityUpdatePanInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
 }

 private ActivityUpdatePanInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The count sizes the bindings array and must be one more than the highest index read
  // below: 12 slots give indices 0 to 11, and bindings[11] is the last cast.
  // Each index is fixed by the layout's view order. If the layout changes so a slot holds a
  // different view type, the cast throws ClassCastException.
  // Slot 1 holds the binding of an included layout rather than a View, because sIncludes is
  // passed to mapBindings.
  this(bindingComponent, root, (EdtInputView) bindings[5], (MyImageView) bindings[8],
      (MyRelativeLayout) bindings[0], (MyLinearLayout) bindings[6], (MyTextView) bindings[7],
      (MyTextView) bindings[4], (MyTextView) bindings[3], (MyTextView) bindings[10],
      (MyView) bindings[9], (ViewBackBarBinding) bindings[1]);
  // -1L sets all 64 bits of the dirty mask, so every binding expression counts as changed
  // and the first rebind evaluates all of them.
  mDirtyFlags = -1L;
  // This clears the string tag the root carried for mapping. setRootTag then ties this
  // binding to the same root view.
  this.rootLayout.setTag(null);
  // The included back bar binding is registered as a child of this binding before the first
  // rebind is requested.
  setContainedBinding(this.backBar);
  setRootTag(root);
  // invalidateAll comes last because it requests the rebind that reads the fields, the
  // contained binding and the root tag set just above.
  invalidateAll();
 }

    /**
     * Takes every view and the back bar binding ready-made. Nothing is located from root here.
     */
    public ActivityUpdatePanInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            EdtInputView edtPanNum, MyImageView imgUpload, MyRelativeLayout rootLayout,
            MyLinearLayout layoutUploadImg, MyTextView tvErrorImg, MyTextView tvErrorMsg,
            MyTextView tvInputStepHint, MyTextView tvNext, MyView viewMargin, ViewBackBarBinding backBar) {
        super(bindingComponent, root, edtPanNum, imgUpload, rootLayout, layoutUploadImg, tvErrorImg,
                tvErrorMsg, tvInputStepHint, tvNext, viewMargin, backBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind mark; the back bar is invalidated as well, so both
                // rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while this binding's own flags are set or the back bar still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole back bar binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x1 marks that the back bar changed as a whole.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the pass, so a change made during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags;
     /* flag mapping
         flag 0 (0x1L): backBar
         flag 1 (0x2L): null
     flag mapping end*/
 }

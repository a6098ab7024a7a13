/*
 * Binds a layout with a MyLinearLayout root, an included back bar and eight id-bearing views,
 * among them a PhotoView at img_pdf. The constructor maps them into a 10-slot array, passes the
 * back bar and six of the views to the superclass, parents the back bar and queues a first rebind.
 * This class binds no expressions of its own, so a rebind only resets mDirtyFlags and runs the
 * back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.chrisbanes.photoview.PhotoView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityDepositLayoutBoletoPdfBindingImpl extends ActivityDepositLayoutBoletoPdfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: the root at 0, the back bar at 1 and the ids at 2 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // layout_pdf and tv_error_content (slots 3 and 8) are mapped but not passed on by the
        // constructor.
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.layout_pdf, 3);
        sViewsWithIds.put(R.id.img_pdf, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img_pdf_down, 6);
        sViewsWithIds.put(R.id.layout_error, 7);
        sViewsWithIds.put(R.id.tv_error_content, 8);
        sViewsWithIds.put(R.id.tv_retry_now, 9);
    }

    public ActivityDepositLayoutBoletoPdfBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDepositLayoutBoletoPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's class in the layout, or building the binding throws
        // ClassCastException; here the PhotoView comes from slot 4 and the MyRelativeLayout from
        // slot 2.
        super(bindingComponent, root
            , (MyTextView) bindings[5]
            , (PhotoView) bindings[4]
            , (MyTextView) bindings[6]
            , (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[7]
            , (ViewBackBarBinding) bindings[1]
            , (MyTextView) bindings[9]
            );
        // Registers this binding as the back bar's parent, so rebind requests from the back bar
        // reach this binding.
        this.setContainedBinding(this.backBarBinding);
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so after this call they read 0x2 whatever they held
     * before; the back bar is invalidated too before the rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true on nonzero local flags or a back bar with pending bindings; otherwise
        // false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so that the back bar follows this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back bar, is recognised; a true result asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBarBinding((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 (the whole object) sets bit 0x1 and returns true; any specific field id is
     * ignored.
     */
    private boolean onChangeBackBarBinding(ViewBackBarBinding backBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The lock covers only the reset; the back bar's bindings then run with the flags already at
     * 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(backBarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBarBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the transaction list screen's layout to typed view fields and keeps the included back bar
 * in step with it. mapBindings fills 17 slots from the include and id tables, and the private
 * constructor casts chosen slots into the parent's fields. mDirtyFlags carries the rebind state:
 * invalidateAll and onFieldChange set bits, and hasPendingBindings reads them along with the back
 * bar's own state. executeBindings clears them and then runs the back bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilaria.rubik.R;

public class ActivityTransactionInLayoutBindingImpl extends ActivityTransactionInLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots given to mapBindings; setIncludes(0, ...) places the view_back_bar
        // include under the root view at slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Views with ids take slots 2 to 16, since slot 0 is the root and slot 1 the include; an
        // index changed here must also change in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv_top_split, 2);
        sViewsWithIds.put(R.id.tv_period_title, 3);
        sViewsWithIds.put(R.id.tv_date_start, 4);
        sViewsWithIds.put(R.id.view_center_line, 5);
        sViewsWithIds.put(R.id.tv_date_end, 6);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 7);
        sViewsWithIds.put(R.id.tv_transaction_type, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.view_list, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.layout_container, 13);
        sViewsWithIds.put(R.id.layout_error, 14);
        sViewsWithIds.put(R.id.tv_error_msg, 15);
        sViewsWithIds.put(R.id.tv_retry, 16);
    }

    public ActivityTransactionInLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on that table, for example bindings[9] is img_arrow as a MyImageView;
        // if the layout puts another type at a slot, the cast throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[9]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[13]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[11]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replaces them with 0x2, then
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
                            // Bit 0 marks a back bar change for the next pass; any other field id
                            // returns false and requests nothing.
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
            // Cleared under the lock before the child runs, so bits set during executeBindingsOn
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}

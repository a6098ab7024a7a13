/*
 * Binds the FAQ search screen's views to typed fields and wires in the included back-bar layout,
 * with no variables of its own. The public constructor has mapBindings walk the view tree into an
 * 11-slot array. The private constructor casts those slots into the base-class fields, makes the
 * back bar a contained binding and calls invalidateAll to schedule a first pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the back bar, and executeBindings
 * clears mDirtyFlags and runs the back bar's pending bindings, so parent and child stay in step.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

public class ActivityFaqSearchLayoutBindingImpl extends ActivityFaqSearchLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares one include under the root (index 0): the view_back_bar layout gets its own
        // binding, stored in slot 1, which the private constructor casts to ViewBackBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.vv, 4);
        sViewsWithIds.put(R.id.clear_edittext, 5);
        sViewsWithIds.put(R.id.tv_source, 6);
        sViewsWithIds.put(R.id.vv_split, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.recycler_type_question, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
    }

    public ActivityFaqSearchLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFaqSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the public constructor's parameter order, not slot
        // order. For example, clearEdittext is slot 5, recyclerTypeQuestion is slot 9 and the back
        // bar is slot 1.
        this(bindingComponent, root, (ClearEditInputText) bindings[5], (MyRecyclerView) bindings[9],
            (MyRecyclerView) bindings[8], (MyTextView) bindings[10], (MyTextView) bindings[3],
            (MyTextView) bindings[6], (ViewBackBarBinding) bindings[1], (MyView) bindings[7]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the back bar, so the child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFaqSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ClearEditInputText clearEdittext, MyRecyclerView recyclerTypeQuestion,
            MyRecyclerView recyclerView, MyTextView tvEmpty, MyTextView tvSearch, MyTextView tvSource,
            ViewBackBarBinding viewBackBar, MyView vvSplit) {
        super(bindingComponent, root, clearEdittext, recyclerTypeQuestion, recyclerView, tvEmpty, tvSearch,
                tvSource, viewBackBar, vvSplit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: if a back-bar change had set 0x1, the flags become 0x2, not
                // 0x3. That is harmless, since hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any earlier bit: after invalidateAll the flags are 0x2, a change
                    // here makes them 0x3, and executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this screen is bound to data; the only work in a pass is the back bar's
        // pending bindings.
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 marks a change in the included back bar, bit 1 a full rebind
    public long mDirtyFlags;
}

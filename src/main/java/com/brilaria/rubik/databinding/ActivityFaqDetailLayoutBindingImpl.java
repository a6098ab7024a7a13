/*
 * Resolves a five-slot linear-layout tree into two text views, a linear layout and an included
 * back bar, and links the bar as a child. It keeps a lock-guarded dirty mask that executeBindings
 * clears before running the bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityFaqDetailLayoutBindingImpl extends ActivityFaqDetailLayoutBinding  {

    /**
     * Root slot 0 includes view_back_bar as slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every id slot, 2 to 4, reaches a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.tv_answer, 3);
        sViewsWithIds.put(R.id.linear_relative, 4);
    }

    public ActivityFaqDetailLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFaqDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the constructor lists linearRelative before the two texts.
        this(bindingComponent, root, (MyLinearLayout) bindings[4], (MyTextView) bindings[2],
            (MyTextView) bindings[3], (ViewBackBarBinding) bindings[1]);
        // invalidateAll at the end sets this to 2.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Links the bar so its rebind requests reach this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFaqDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout linearRelative, MyTextView tvQuestion, MyTextView tvAnswer, ViewBackBarBinding viewBackBar) {
        super(bindingComponent, root, linearRelative, tvQuestion, tvAnswer, viewBackBar);
    }

    /**
     * Writes 2, which drops bit 0, then invalidates the bar before scheduling.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * True on any own bit, checked under the lock; otherwise the back bar decides.
     */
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

    /**
     * Nothing stored; true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The back bar gets the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the back bar; other ids return false without dirtying.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any property of the included bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the mask first, so a change reported while the bar runs is kept as a fresh bit; no
     * text is set here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}

/*
 * Binds the online service layout through 13 slots: the root, the included view_back_bar binding
 * at slot 1 and 11 id'd views, among them a ChatWindowViewImpl, three question rows and a
 * start-chat text. The constructor passes eight slots to the base class, while slots 2, 6, 8 and
 * 10 are mapped but not kept. The remaining methods keep a two-bit dirty mask, with 0x1 for a
 * back-bar change and 0x2 for a full invalidation, and forward invalidation, lifecycle and
 * execution to the back bar.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sellanor.inappchat.ChatWindowViewImpl;

public class ActivityOnLineServiceBindingImpl extends ActivityOnLineServiceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root at slot 0 includes view_back_bar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Ids map to slots 2 to 12; the size 13 covers them plus the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.chatWindow, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_fast_question, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_question, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_arrow_1, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_withdraw_process_question, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_arrow_2, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_withdraw_success_question, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_arrow_3, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_start_chat, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 12);
    }

    public ActivityOnLineServiceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One walk of the root fills all 13 slots before any cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOnLineServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; chatWindowView (slot 3) comes first.
        // Reordering breaks the casts or assigns views to the wrong fields.
        super(bindingComponent, root
            , (ChatWindowViewImpl) bindings[3]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[12]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[5]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[4]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[7]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            );
        // Links the back bar's binding to this one so its rebind requests come up here.
        setContainedBinding(this.viewBackBar);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Starts fully invalidated, so the first scheduled pass runs the back bar's bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, so a pending 0x1 is dropped.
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
        // Pending work in the back bar also counts, so the result is false only when both are
        // idle.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the back bar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // fieldId 0, a whole-object change, is the only one that marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so a pending 0x2 survives as 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The back bar follows the same lifecycle owner as this screen.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the back bar runs, so a change it reports during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the back bar's pending bindings.
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the level screen's inflated layout to typed fields. Two static tables assign 57 views with
 * ids and one included back-bar layout to fixed slots of a 59-element array, and the constructor
 * casts views out of that array for the base class. The remaining methods keep a dirty-flag
 * bitmask in step with the included back-bar binding: bit 0x1 marks a change reported by the back
 * bar and bit 0x2 marks a full invalidation. No variables are bound, so executeBindings only
 * clears the mask and runs the back bar's bindings, and every method that touches the mask locks
 * on this.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    /**
     * Tells mapBindings which slot holds an include and where that include's binding must be
     * stored; it is sized for all 59 slots of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        // Slot 0 is the root, and its include view_back_bar is inflated from
        // R.layout.view_back_bar with its binding stored at slot 1, which is why the constructor
        // casts bindings[1] to ViewBackBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Maps each view id to its slot in the bindings array; the values 2 to 58 fill every slot
        // left after the root (0) and the include (1), so a new view needs slot 59 and a larger
        // count in both IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_icon_title, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_current_level, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_level_default_bg, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_current_level_bg, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_new, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_msg_warn, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_des, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_1_1, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_2_1, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_3_1, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_4_1, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_5_1, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_1_2, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_unit_text01, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_text01, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_2_2, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_unit_text02, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_text02, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_3_2, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_unit_text03, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_text03, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_4_2, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_unit_text04, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_text04, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_5_2, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_unit_text05, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_text05, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_1_3, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_unit_amount01, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount01, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_2_3, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_unit_amount02, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount02, 34);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_3_3, 35);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_unit_amount03, 36);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount03, 37);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_4_3, 38);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_unit_amount04, 39);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount04, 40);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_5_3, 41);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_unit_amount05, 42);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount05, 43);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_1_4, 44);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_positions01, 45);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_2_4, 46);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_positions02, 47);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_3_4, 48);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_positions03, 49);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_4_4, 50);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_positions04, 51);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_lever_5_4, 52);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_positions05, 53);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit, 54);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_deposit, 55);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 56);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 57);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retryn_now, 58);
    }

    public ActivityLevelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and fills a 59-element array from the two
        // static tables: the root at 0, the back-bar binding at 1 and each id'd view at its mapped
        // slot, with any slot it never reaches left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // tv_lever_1_2 is slot 14 but goes in as the tenth argument after root, right after
        // tv_lever_1_1 (slot 9), and swapping two arguments of the same type still compiles but
        // wires the wrong view to a field.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[2]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[56]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[55]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[29]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[44]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[17]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[46]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[48]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[23]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[38]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[50]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[26]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[41]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[52]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[40]
            , (com.brilaria.common.common_view.MyTextView) bindings[43]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[57]
            , (com.brilaria.common.common_view.MyTextView) bindings[45]
            , (com.brilaria.common.common_view.MyTextView) bindings[47]
            , (com.brilaria.common.common_view.MyTextView) bindings[49]
            , (com.brilaria.common.common_view.MyTextView) bindings[51]
            , (com.brilaria.common.common_view.MyTextView) bindings[53]
            , (com.brilaria.common.common_view.MyTextView) bindings[58]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyTextView) bindings[39]
            , (com.brilaria.common.common_view.MyTextView) bindings[42]
            );
        // Makes this binding the container of the back bar's binding, so the back bar's rebind
        // requests are passed up to this object.
        setContainedBinding(this.viewBackBar);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts from a full invalidation, so the first scheduled pass runs executeBindings for
        // this binding and the back bar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending 0x1 bit,
                // because any non-zero mask already counts as pending; from the initial all-ones
                // value the mask becomes 2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the back bar before asking for a rebind, so the pass that follows also
        // refreshes it.
        viewBackBar.invalidateAll();
        // Schedules a later pass that ends in executeBindings rather than binding right now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll (0x2) or from a
            // back-bar change (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included back bar also counts, so the result is false only when this
        // mask is 0 and the child reports nothing.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the result is true for every variableId and every value, null
        // included.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the back bar; any other id falls through, returns false and leaves the
        // mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // Only fieldId 0, which data binding uses for a whole-object change, marks this binding
        // dirty; a single property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs bit 0x1 in so that a pending full invalidation survives, e.g. 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the back bar so its observers follow this screen's lifecycle.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the back bar runs, so a change reported during that pass
            // sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // No expressions of this binding's own are evaluated; the pass only runs the back bar's
        // pending bindings.
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

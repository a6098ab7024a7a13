/*
 * Android data binding for a deposit screen that binds no variables and only tracks refresh state.
 * The static tables tell mapBindings where to put each view from the inflated tree in a 28-slot
 * array, including the included back bar, and the private constructor hands those slots to the
 * inherited fields. mDirtyFlags, guarded by this object's lock, records pending work:
 * invalidateAll sets it and asks for a rebind, onChangeBackBar adds a bit, and executeBindings
 * clears it and runs the back bar's bindings. hasPendingBindings reports work pending here or in
 * the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityDepositLayoutPixBindingImpl extends ActivityDepositLayoutPixBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // 28 slots: slot 0 is the root, slot 1 the included back bar, and slots 2 to 27 the views
        // listed in viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // The include lives under the view in slot 0 and its binding goes into slot 1, which is
        // why the constructor reads the back bar from bindings[1].
        includedLayouts.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Each entry maps a layout view id to the slot index where mapBindings stores that view,
        // e.g. img_qr goes to slot 10 and is read back as bindings[10].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_copy_result, 2);
        viewIdMap.put(R.id.tv_valor, 3);
        viewIdMap.put(R.id.tv_payment_code, 4);
        viewIdMap.put(R.id.layout_pedido, 5);
        viewIdMap.put(R.id.tv_pedido, 6);
        viewIdMap.put(R.id.tv_payment_name, 7);
        viewIdMap.put(R.id.tv_copy_content, 8);
        viewIdMap.put(R.id.tv_copy_icon, 9);
        viewIdMap.put(R.id.img_qr, 10);
        viewIdMap.put(R.id.view_loading, 11);
        viewIdMap.put(R.id.layout_error, 12);
        viewIdMap.put(R.id.tv_retry_now, 13);
        viewIdMap.put(R.id.tv_time_down, 14);
        viewIdMap.put(R.id.linear_hours, 15);
        viewIdMap.put(R.id.tv_hour_left, 16);
        viewIdMap.put(R.id.tv_hour_right, 17);
        viewIdMap.put(R.id.tv_hour_division, 18);
        viewIdMap.put(R.id.linear_minutes, 19);
        viewIdMap.put(R.id.tv_min_left, 20);
        viewIdMap.put(R.id.tv_min_right, 21);
        viewIdMap.put(R.id.tv_min_division, 22);
        viewIdMap.put(R.id.linear_seconds, 23);
        viewIdMap.put(R.id.tv_second_left, 24);
        viewIdMap.put(R.id.tv_second_right, 25);
        viewIdMap.put(R.id.tv_des, 26);
        viewIdMap.put(R.id.tv_copy, 27);
    }
    // bit 0: the included back bar changed, bit 1: everything is invalidated
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the slot array, and the private constructor then
     * unpacks it by index.
     */
    public ActivityDepositLayoutPixBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    /**
     * Each cast must match the view class in the layout, and the argument order must match the
     * superclass constructor's parameters, or the wrong view lands in a field.
     */
    private ActivityDepositLayoutPixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[10]
            , (MyLinearLayout) bindings[12]
            , (ViewBackBarBinding) bindings[1]
            , (MyTextView) bindings[27]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[14]
            );
        // Slots 6 and 3 are written to the inherited fields after super returns instead of being
        // passed as constructor arguments.
        this.tvOrderNo = (MyTextView) bindings[6];
        this.tvAmount = (MyTextView) bindings[3];
        // Links backBar to this binding as its container before the first rebind is requested.
        setContainedBinding(backBar);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                // Assignment, not OR, so the -1 from the field initializer and any earlier bits
                // are replaced by the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the included back bar, so its own flags are reset as
        // well.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so pending work in the back
        // bar alone is enough to return true.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variableId, and the method returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included binding follows the lifecycle of this
        // screen.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the back bar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; only field id 0 does so, and any other fieldId is ignored.
     */
    private boolean onChangeBackBar(ViewBackBarBinding binding, int fieldId) {
        // field id 0 stands for all properties of the binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the 0x2 bit if a full refresh is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the back bar runs, so a change the back bar reports
            // during that run sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // No views are set in this pass; it only runs whatever bindings the back bar has pending.
        executeBindingsOn(backBar);
    }
}

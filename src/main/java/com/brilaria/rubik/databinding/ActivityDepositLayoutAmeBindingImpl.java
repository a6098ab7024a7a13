/*
 * Binds a layout whose root is a MyLinearLayout containing an included back bar and nine
 * id-bearing views, seven of which, along with the back bar, are handed to the superclass.
 * Construction maps the tree into an 11-slot array, links the back bar as a child and queues a
 * first rebind. A rebind only clears mDirtyFlags and runs the back bar's pending bindings, because
 * this class binds no expressions itself.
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
import com.brilaria.widget.view.WidgetProgressView;

public class ActivityDepositLayoutAmeBindingImpl extends ActivityDepositLayoutAmeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root at 0, the back bar binding at 1 and the ids at 2 through
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 7 and 9 (tv_error_content, tv_valor_title, tv_pedido_title) are filled by
        // mapBindings but are not passed to the superclass below.
        sViewsWithIds.put(R.id.img_orc, 2);
        sViewsWithIds.put(R.id.view_loading, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.tv_error_content, 5);
        sViewsWithIds.put(R.id.tv_retry_now, 6);
        sViewsWithIds.put(R.id.tv_valor_title, 7);
        sViewsWithIds.put(R.id.tv_valor, 8);
        sViewsWithIds.put(R.id.tv_pedido_title, 9);
        sViewsWithIds.put(R.id.tv_pedido, 10);
    }

    public ActivityDepositLayoutAmeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDepositLayoutAmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: bindings[3], view_loading, goes in as a
        // WidgetProgressView, and bindings[10] as a MyTextView.
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyLinearLayout) bindings[4]
            , (ViewBackBarBinding) bindings[1]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[8]
            , (WidgetProgressView) bindings[3]
            );
        // Setting this as the back bar's parent routes the back bar's rebind requests through this
        // binding.
        this.setContainedBinding(this.backBarBinding);
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks both this binding and the back bar stale before requesting a single rebind, so the
     * next pass refreshes both of them.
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
        // True while this binding's own flags are nonzero or the back bar still has pending work;
        // otherwise false.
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

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back bar, is handled. A true result means a rebind is wanted.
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
     * Whole-object changes (fieldId 0) set bit 0x1 and return true; other field ids leave the
     * flags untouched.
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
     * The flags are zeroed before the back bar runs, so a change raised during that run leaves a
     * nonzero flag for hasPendingBindings.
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

/*
 * Binds a 20-slot layout to the fields of ActivityDepositPixNLayoutBinding. The id table and
 * include table give slot numbers, and the private constructor casts them and wires the included
 * view_back_bar_n binding and the error stub. Rebinds are tracked in mDirtyFlags under the object
 * lock: 0x2 from invalidateAll, 0x1 when the back bar reports BR._all, and cleared by
 * executeBindings. No variables are bound, so execution only forwards to the back bar and to the
 * error stub's binding once it exists.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityDepositPixNLayoutBindingImpl extends ActivityDepositPixNLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include at root index 0 is view_back_bar_n in slot 1, so slot 1 holds a
        // ViewBackBarNBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar_n"},
            new int[] {1},
            new int[] {R.layout.view_back_bar_n});
        sViewsWithIds = new SparseIntArray();
        // layout_container is slot 2, which is cast to MyRelativeLayout for layoutContainer;
        // pix_surfaceView is slot 10, which is cast to TextureView.
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.rl_center, 4);
        sViewsWithIds.put(R.id.layout_scroll, 5);
        sViewsWithIds.put(R.id.view_pix_card, 6);
        sViewsWithIds.put(R.id.tv_copy_result, 7);
        sViewsWithIds.put(R.id.tv_valor, 8);
        sViewsWithIds.put(R.id.tv_payment_code, 9);
        sViewsWithIds.put(R.id.pix_surfaceView, 10);
        sViewsWithIds.put(R.id.view_error, 11);
        sViewsWithIds.put(R.id.layout_copy, 12);
        sViewsWithIds.put(R.id.tv_copy_content, 13);
        sViewsWithIds.put(R.id.tv_copy_icon, 14);
        sViewsWithIds.put(R.id.img_qr, 15);
        sViewsWithIds.put(R.id.bottom_view, 16);
        sViewsWithIds.put(R.id.tv_copy, 17);
        sViewsWithIds.put(R.id.tv_complete_payment, 18);
        sViewsWithIds.put(R.id.layout_no_update, 19);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDepositPixNLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPixNLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order: slot 15 imgQr, slot 1 viewBack, slot 2 layoutContainer, slot 5
        // layoutScroll, slot 10 pixSurfaceView, then slots 18, 17, 13, 14 and 9 for the text
        // views, and slot 11 wrapped as viewError.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[15]
            , (com.brilaria.rubik.databinding.ViewBackBarNBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[2]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[5]
            , (android.view.TextureView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        // Registers this binding as the container of the back bar so the back bar's rebind
        // requests come here.
        setContainedBinding(this.viewBack);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Links the error stub so its inflated layout is bound with this binding as its container.
        this.viewError.setContainingBinding(this);

        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBack.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBack.hasPendingBindings()) {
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
        viewBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The object for id 0 is cast to ViewBackBarNBinding; a different included layout type in slot
     * 1 would fail this cast.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((com.brilaria.rubik.databinding.ViewBackBarNBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and asks for a rebind; changes to single properties return false.
     */
    private boolean onChangeViewBack(com.brilaria.rubik.databinding.ViewBackBarNBinding ViewBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the back bar, and runs the error stub's binding only once
     * the stub has inflated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBack);
        if (viewError.getBinding() != null) {
            executeBindingsOn(viewError.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBack
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the settings screen layout to typed view fields. A static slot plan gives each id-bearing
 * view and the included back bar an array index, and the constructors walk the view tree once to
 * fill that array and hand the views to the superclass. The class holds no variables of its own,
 * so dirty tracking, rebinding and the lifecycle owner only pass through to the included back bar
 * binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings: the root view at slot 0 includes view_back_bar, whose binding
        // goes to slot 1, and the size 22 covers slots 0 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Views with ids take slots 2 to 21. For example R.id.tv_plat maps to 3, so bindings[3]
        // becomes the text view handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.tv_plat, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.layout_notification, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.tv_notification, 7);
        sViewsWithIds.put(R.id.tv_notification_des, 8);
        sViewsWithIds.put(R.id.img_notification_key, 9);
        sViewsWithIds.put(R.id.tv_trade, 10);
        sViewsWithIds.put(R.id.layout_result_pop, 11);
        sViewsWithIds.put(R.id.img_result, 12);
        sViewsWithIds.put(R.id.tv_result_pop, 13);
        sViewsWithIds.put(R.id.tv_result_pop_des, 14);
        sViewsWithIds.put(R.id.img_result_key, 15);
        sViewsWithIds.put(R.id.layout_one_click, 16);
        sViewsWithIds.put(R.id.img_one, 17);
        sViewsWithIds.put(R.id.tv_one_click, 18);
        sViewsWithIds.put(R.id.tv_one_click_des, 19);
        sViewsWithIds.put(R.id.img_one_click_key, 20);
        sViewsWithIds.put(R.id.layout_container, 21);
    }
    // bit 0: the included back bar changed, bit 1: everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and returns the 22-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[9]
            , (com.brilaria.common.common_view.MyImageView) bindings[20]
            , (com.brilaria.common.common_view.MyImageView) bindings[15]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[21]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBarBinding);
        setRootTag(root);
        // This runs last because invalidateAll dereferences viewBackBarBinding, which the
        // superclass constructor has only just assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. The -1 set at field initialisation
                // becomes 0x2, so a full pass is pending.
                mDirtyFlags = 0x2L;
        }
        viewBackBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included back bar also counts, so a clean parent with a dirty child
        // still reports true.
        if (viewBackBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the back bar binding, is handled. Any other id returns false,
        // which does not request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // mid-pass sets a bit again and gets its own pass. The only work here is rebinding the
            // back bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBarBinding);
    }
}

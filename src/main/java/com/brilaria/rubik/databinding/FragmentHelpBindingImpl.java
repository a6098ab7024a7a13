/*
 * Binds the help screen's views to typed fields of its parent binding. A static map assigns 18
 * view ids to slots 1 through 18, mapBindings fills a 19-slot array with the root at slot 0, and
 * the constructor hands ten of those slots plus one null to the parent. With no variables or
 * observed fields the dirty mask is the only state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_text, 1);
        sViewsWithIds.put(R.id.vv_split, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.linear_online, 4);
        sViewsWithIds.put(R.id.img_icon_chat, 5);
        sViewsWithIds.put(R.id.tv_unread_tips, 6);
        sViewsWithIds.put(R.id.open_kefu, 7);
        sViewsWithIds.put(R.id.tv_common_user, 8);
        sViewsWithIds.put(R.id.layout_super_user, 9);
        sViewsWithIds.put(R.id.vv_split_online_and_email, 10);
        sViewsWithIds.put(R.id.linear_email, 11);
        sViewsWithIds.put(R.id.view_img_graphics, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.layout_faq, 14);
        sViewsWithIds.put(R.id.ll_faq, 15);
        sViewsWithIds.put(R.id.layout_education, 16);
        sViewsWithIds.put(R.id.ll_education, 17);
        sViewsWithIds.put(R.id.layout_container, 18);
    }

    public FragmentHelpBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is one more than the top slot, 18, so every mapped id has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second image argument is null, so the parent's field for it holds no view with this
        // binding; the first image argument comes from slot 3, the view with id img_back.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[3]
            , (com.brilaria.common.common_view.MyImageView) null
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[18]
            , (com.brilaria.common.common_view.MyView) bindings[16]
            , (com.brilaria.common.common_view.MyView) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyView) bindings[10]
            );
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole binding stale; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as every write, so a mask change made on another thread is
        // visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variables exist to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated, so a pass only clears the mask, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the help screen's views to typed fields of its parent binding through a 19-slot array:
 * mapBindings puts the root at slot 0 and the 18 mapped ids at slots 1 through 18. The constructor
 * casts ten of those slots to their view types and passes them, together with one null, to the
 * parent. Nothing is bound to view content, so state is limited to the dirty mask that
 * invalidateAll raises, hasPendingBindings reads, and executeBindings resets.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class FragmentHelpBindingLandImpl extends FragmentHelpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_title, 1);
        sViewsWithIds.put(R.id.view_title_text, 2);
        sViewsWithIds.put(R.id.img_full, 3);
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

    public FragmentHelpBindingLandImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count of 19 covers slot 0 for the root plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentHelpBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first image argument is null, so the parent's field for it holds no view with this
        // binding; the second comes from slot 3, the view with id img_full, which takes the place
        // the other argument would fill.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) null
            , (com.brilaria.common.common_view.MyImageView) bindings[3]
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
                // Sets the single invalidation bit 0x1; requestRebind then asks the base class to
                // run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards the mask, so this read cannot interleave with the writes in
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any change report is ignored and false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to bind and only resets the mask to zero.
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

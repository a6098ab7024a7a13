/*
 * Binds the deposit head-bar layout without data. mapBindings fills six slots; slots 2 and 3
 * become tvBack and tvTitle, and the other mapped views are only cast. After construction the
 * binding is dirty and a rebind is requested, but executeBindings merely resets the flag, so the
 * views keep whatever the layout gave them.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewDepositHeadBarLayoutBindingImpl extends ViewDepositHeadBarLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_safe_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }

    public ViewDepositHeadBarLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids mapped to slots 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewDepositHeadBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            );
        // views with ids that this binding does not expose
        MyRelativeLayout layoutTitleBar = (MyRelativeLayout) bindings[1];
        // Each cast throws ClassCastException if the layout puts a view of another type at that
        // id.
        MyTextView tvRight = (MyTextView) bindings[5];
        MyTextView tvSafeTitle = (MyTextView) bindings[4];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Clearing the root's tag lets setRootTag store this binding on the root; the root slot is
        // cast to MyLinearLayout.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind fires; with nothing bound it only resets the flag, under the
     * same lock that hasPendingBindings reads it with.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

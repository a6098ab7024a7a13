/*
 * Wires a layout whose root relative layout holds an included back bar, a scroll view,
 * language-picker views, a help list, a save-image bar and three view stubs into typed fields. The
 * public constructor has mapBindings fill 16 slots from the view tree. The private one casts each
 * slot into the field constructor, then links the children and marks everything dirty. State lives
 * in mDirtyFlags, guarded by the object's lock: invalidateAll and the back-bar change handler set
 * bits, and executeBindings clears them and runs the back bar and any inflated stub bindings. No
 * view values are set here directly.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

public class ActivityDepositQfLayoutBindingImpl extends ActivityDepositQfLayoutBinding  {

    /**
     * Slot 0, the root, contains one include: view_back_bar becomes its own binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id get slots 2 to 15; slot 7, tv_hint, is mapped but handed to no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.llt_language_icon, 3);
        sViewsWithIds.put(R.id.layout_language, 4);
        sViewsWithIds.put(R.id.img_language_icon, 5);
        sViewsWithIds.put(R.id.tv_language_name, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.img_language_arrow, 8);
        sViewsWithIds.put(R.id.view_margin, 9);
        sViewsWithIds.put(R.id.view_stub_copy, 10);
        sViewsWithIds.put(R.id.view_stub_ocr, 11);
        sViewsWithIds.put(R.id.view_stub_mart, 12);
        sViewsWithIds.put(R.id.recycle_help, 13);
        sViewsWithIds.put(R.id.llt_save_img_bottom, 14);
        sViewsWithIds.put(R.id.btn_save_img, 15);
    }

    public ActivityDepositQfLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 16 matches sIncludes and covers the highest id slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityDepositQfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 slots cover indices 0 to 15. Slot 1 is the included back bar, and slots 10, 11 and 12
        // are view stubs that each need a ViewStubProxy.
        // The stub proxies are passed in the order 10, 12, 11, not by slot index. The
        // constructor's parameter order decides which proxy field each one fills.
        this(bindingComponent, root, (MyButton) bindings[15], (MyImageView) bindings[8],
            (MyImageView) bindings[5], (MyLinearLayout) bindings[4], (MyLinearLayout) bindings[3],
            (MyRelativeLayout) bindings[14], (MyRecyclerView) bindings[13],
            (MyRelativeLayout) bindings[0], (NestedScrollView) bindings[2], (MyTextView) bindings[6],
            (ViewBackBarBinding) bindings[1], (MyView) bindings[9],
            new ViewStubProxy((android.view.ViewStub) bindings[10]),
            new ViewStubProxy((android.view.ViewStub) bindings[12]),
            new ViewStubProxy((android.view.ViewStub) bindings[11]));
        // This -1 is short-lived: invalidateAll at the end of the constructor replaces it with 2.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Makes this binding the back bar's container, so the bar's rebind requests go through it.
        setContainedBinding(this.backBar);
        // Set before any inflate, so each stub's binding is linked to this one when it is created.
        this.stubCopy.setContainingBinding(this);
        this.stubMart.setContainingBinding(this);
        this.stubOcr.setContainingBinding(this);
        setRootTag(root);
        // Runs last, once the child links exist, since it reaches into backBar and schedules a
        // rebind.
        invalidateAll();
    }

    public ActivityDepositQfLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyButton btnSaveImg, MyImageView imgLanguageArrow, MyImageView imgLanguage,
            MyLinearLayout layoutLanguage, MyLinearLayout lltLanguageIcon, MyRelativeLayout layoutSaveQr,
            MyRecyclerView recycleHelp, MyRelativeLayout rootLayout, NestedScrollView scrollView,
            MyTextView tvLanguage, ViewBackBarBinding backBar, MyView viewMargin, ViewStubProxy stubCopy,
            ViewStubProxy stubMart, ViewStubProxy stubOcr) {
        super(bindingComponent, root, btnSaveImg, imgLanguageArrow, imgLanguage, layoutLanguage,
                lltLanguageIcon, layoutSaveQr, recycleHelp, rootLayout, scrollView, tvLanguage, backBar,
                viewMargin, stubCopy, stubMart, stubOcr);
    }

    /**
     * Writes 2 rather than OR-ing, which also clears bit 0; the back bar is invalidated before
     * requestRebind so one scheduled pass covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the back bar is asked only when they are zero, and
     * outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The back bar gets the same owner so both bindings observe against one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back bar, is routed; any other id returns false and marks nothing
     * dirty.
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
     * Flags are cleared before the children run, so a change reported meanwhile sets a fresh bit
     * instead of being wiped. The order is back bar, then stubCopy, stubOcr, stubMart.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
        // getBinding is null until its stub has been inflated, so untouched stubs are skipped.
        if (stubCopy.getBinding() != null) {
            executeBindingsOn(stubCopy.getBinding());
        }
        if (stubOcr.getBinding() != null) {
            executeBindingsOn(stubOcr.getBinding());
        }
        if (stubMart.getBinding() != null) {
            executeBindingsOn(stubMart.getBinding());
        }
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}

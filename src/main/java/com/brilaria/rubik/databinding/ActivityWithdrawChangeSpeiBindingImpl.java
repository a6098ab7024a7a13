/*
 * Binds a layout made of a root view, one included back-view layout and twenty id-tagged views.
 * The static tables tell mapBindings which slot of a 22-slot array each view lands in. The private
 * constructor then casts 13 of those views and the included binding into the base class fields. No
 * variables or expressions are bound, so the binding keeps only a dirty-flag word: bit 0x1 records
 * a change reported by the include and bit 0x2 a full invalidation. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each also passed on to the included binding.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;

public class ActivityWithdrawChangeSpeiBindingImpl extends ActivityWithdrawChangeSpeiBinding {

    /**
     * Include table read by mapBindings; it records which slot of the binding array receives the
     * included layout's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root and slot 1
     * the include, so plain ids start at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 22, one entry per slot 0 to 21; the first argument 0 means the include sits inside
        // the root view, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_clabe_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_clabe, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_clabe_error, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_document_type_title, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_document_type, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_document_type_name, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_document_type_arrow, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_document_type_error, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_document_number_title, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_document_number, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_document_number_error, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_title, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_full_name, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_error, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bottom, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_save, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bottom, 20);
        // relative_contain at 21 is the highest slot, which is why both this table and mapBindings
        // use the count 22; a new id past 21 needs both counts raised together.
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 21);
    }

    /**
     * mapBindings walks the inflated root once and returns the 22-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityWithdrawChangeSpeiBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 2, 4, 7, 10, 12, 15 and 18 (v_line, the four title texts, the document-type arrow and
     * ll_bottom) are filled by mapBindings but kept in no field; slot 20 is read as a MyTextView.
     */
    private ActivityWithdrawChangeSpeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (MyConstraintLayout) bindings[8], (CustEditView) bindings[5],
            (CustEditView) bindings[13], (CustEditView) bindings[16],
            (MyRelativeLayout) bindings[21], (MyScrollView) bindings[3], (MyTextView) bindings[6],
            (MyTextView) bindings[14], (MyTextView) bindings[11], (MyTextView) bindings[9],
            (MyTextView) bindings[17], (MyTextView) bindings[19], (MyTextView) bindings[20]);
        // -1L marks every bit dirty while the fields are wired; invalidateAll at the end replaces
        // it with 0x2L.
        mDirtyFlags = -1L;
        // Makes this binding the container of the included back-view binding; it must follow the
        // super constructor, which sets layoutBackView.
        setContainedBinding(this.layoutBackView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from its view; invalidateAll comes last
        // because it touches layoutBackView and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the views to the base constructor in the same order; several share a type, so
     * swapping two of them compiles but puts a view in the wrong field.
     */
    public ActivityWithdrawChangeSpeiBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyConstraintLayout clDocumentType, CustEditView etClabe,
            CustEditView etDocumentNumber, CustEditView etFullName, MyRelativeLayout relativeContain,
            MyScrollView scrollView, MyTextView tvClabeError, MyTextView tvDocumentNumberError,
            MyTextView tvDocumentTypeError, MyTextView tvDocumentTypeName, MyTextView tvFullNameError,
            MyTextView tvSave, MyTextView vBottom) {
        super(bindingComponent, root, layoutBackView, clDocumentType, etClabe, etDocumentNumber, etFullName,
                relativeContain, scrollView, tvClabeError, tvDocumentNumberError, tvDocumentTypeError,
                tvDocumentTypeName, tvFullNameError, tvSave, vBottom);
    }

    /**
     * Assigns 0x2L rather than ORing it, so any pending 0x1 is dropped; the include is invalidated
     * too, so both rebind on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutBackView.invalidateAll();
        requestRebind();
    }

    /**
     * True when any local bit is set or, checked outside the lock, the include still has work;
     * false only when both are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back-view include, is routed; any other id returns false, so no
     * rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackView((com.brilaria.rubik.databinding.LayoutBackViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed; it ORs in 0x1 and returns true, while other field
     * ids leave the flags alone. Example: 0x2 after invalidateAll becomes 0x3.
     */
    private boolean onChangeLayoutBackView(com.brilaria.rubik.databinding.LayoutBackViewBinding LayoutBackView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the include, so a change reported during
     * executeBindingsOn sets a fresh bit instead of being wiped; the bit values themselves are not
     * read here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutBackView
        flag 1 (0x2L): null
    flag mapping end*/
}

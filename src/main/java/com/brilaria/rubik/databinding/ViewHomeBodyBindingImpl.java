/*
 * Binds a layout that includes a header layout. A static table places the include in slot 1 and 57
 * id'd views in slots 2 to 58, mapBindings fills a 59-slot array, and only the header binding goes
 * to the superclass. The header is watched as local field 0 and attached as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Bit
 * 0x2 marks a full invalidation, and bit 0x1 marks a change reported by the header.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class ViewHomeBodyBindingImpl extends ViewHomeBodyBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    static {
        // Size 59 is one more than the highest slot, 58. The include sits under slot 0, the root,
        // and its binding is stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(59);
        includedLayouts.setIncludes(0, new String[]{"view_home_body_head"},new int[]{1}, new int[]{R.layout.view_home_body_head});
        // Each id is looked up in the inflated tree and stored at the given index. Indices 2 to 58
        // must not clash with slot 0 or with slot 1 of the include.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.chart_container, 2);
        viewIndexMap.put(R.id.relative_kyc_float_view, 3);
        viewIndexMap.put(R.id.tv_kyc_bg, 4);
        viewIndexMap.put(R.id.tv_kyc_des, 5);
        viewIndexMap.put(R.id.tv_complete_now, 6);
        viewIndexMap.put(R.id.view_group, 7);
        viewIndexMap.put(R.id.view_radio_60, 8);
        viewIndexMap.put(R.id.view_radio_30, 9);
        viewIndexMap.put(R.id.view_radio_15, 10);
        viewIndexMap.put(R.id.view_radio_3, 11);
        viewIndexMap.put(R.id.chart_container_loading_layout, 12);
        viewIndexMap.put(R.id.view_lottie_chart_container, 13);
        viewIndexMap.put(R.id.img_icon, 14);
        viewIndexMap.put(R.id.layout_socket_reconnect, 15);
        viewIndexMap.put(R.id.tv_reconnect, 16);
        viewIndexMap.put(R.id.layout_bottom_control, 17);
        viewIndexMap.put(R.id.layout_bottom, 18);
        viewIndexMap.put(R.id.view_slect_null, 19);
        viewIndexMap.put(R.id.view_slect_time, 20);
        viewIndexMap.put(R.id.view_select_time_text, 21);
        viewIndexMap.put(R.id.view_time_loading, 22);
        viewIndexMap.put(R.id.view_input_loading, 23);
        viewIndexMap.put(R.id.view_remove, 24);
        viewIndexMap.put(R.id.view_input_layout, 25);
        viewIndexMap.put(R.id.tv_currency_unit, 26);
        viewIndexMap.put(R.id.view_input, 27);
        viewIndexMap.put(R.id.view_add, 28);
        viewIndexMap.put(R.id.view_openbutton_loading, 29);
        viewIndexMap.put(R.id.view_open_button_text, 30);
        viewIndexMap.put(R.id.view_open_close_icon, 31);
        viewIndexMap.put(R.id.view_uparrow, 32);
        viewIndexMap.put(R.id.view_red_loading, 33);
        viewIndexMap.put(R.id.view_red_lilv, 34);
        viewIndexMap.put(R.id.view_red_img, 35);
        viewIndexMap.put(R.id.view_put_animal, 36);
        viewIndexMap.put(R.id.view_downarrow, 37);
        viewIndexMap.put(R.id.view_blue_loading, 38);
        viewIndexMap.put(R.id.view_blue_bili, 39);
        viewIndexMap.put(R.id.view_blue_bili_img, 40);
        viewIndexMap.put(R.id.view_call_animal, 41);
        viewIndexMap.put(R.id.view_product_closed, 42);
        viewIndexMap.put(R.id.layout_product_close_detail, 43);
        viewIndexMap.put(R.id.view_close_suggest, 44);
        viewIndexMap.put(R.id.view_close_suggest_product, 45);
        viewIndexMap.put(R.id.relative_product, 46);
        viewIndexMap.put(R.id.view_product_icon, 47);
        viewIndexMap.put(R.id.layout_content, 48);
        viewIndexMap.put(R.id.view_product_name, 49);
        viewIndexMap.put(R.id.view_pruduct_down_icon, 50);
        viewIndexMap.put(R.id.view_product_interest_rate, 51);
        viewIndexMap.put(R.id.view_product_loading, 52);
        viewIndexMap.put(R.id.view_product_img_loading, 53);
        viewIndexMap.put(R.id.view_product_text_loading, 54);
        viewIndexMap.put(R.id.layout_product_open_detail, 55);
        viewIndexMap.put(R.id.view_open_time, 56);
        viewIndexMap.put(R.id.view_suggest, 57);
        viewIndexMap.put(R.id.view_suggest_product, 58);
    }

    public ViewHomeBodyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing both tables lets mapBindings inflate the header binding into slot 1 while
        // placing the id'd views in their own slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, includedLayouts, viewIndexMap));
    }
    private ViewHomeBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed on, cast to the header binding type. Slot 0 is used just below to
        // clear the root's tag.
        super(bindingComponent, root
            , (ViewHomeBodyHeadBinding) bindings[1]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Registers head as a contained binding so its rebind requests are routed through this
        // one. head is readable here because the superclass constructor has already stored
        // bindings[1] in it.
        setContainedBinding(head);
        setRootTag(root);
        // invalidateAll reaches into head, so it runs only after head is set and contained.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces the all-ones initial value on the
                // first call.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated together with the parent, so the first pass binds both.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending as well, even when its own
        // flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as its parent.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched. Other ids return false and leave the flags
        // as they were.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ViewHomeBodyHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ViewHomeBodyHeadBinding binding, int fieldId) {
        // For example, the header reports fieldId 0 while the flags are 0, so they become 0x1 and
        // true is returned, which leads to a rebind. Any other field id returns false.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings inside this pass, after the
        // parent's flags are cleared.
        executeBindingsOn(head);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

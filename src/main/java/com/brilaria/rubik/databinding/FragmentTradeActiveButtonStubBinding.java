/*
 * Abstract binding that holds the single image view of the active-button stub layout, passed in
 * once and kept final.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;

public abstract class FragmentTradeActiveButtonStubBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView buttonImage;


    public FragmentTradeActiveButtonStubBinding(DataBindingComponent component, View root,
                                                MyImageView buttonImage) {
        // 0 tells ViewDataBinding this layout observes no fields, so no change listeners are
        // allocated.
        super((Object) component, root, 0);
        this.buttonImage = buttonImage;
    }
}

/*
 * Abstract binding base holding the included back bar binding and one button, passing a local
 * field count of 1 to ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;

public abstract class ActivityWithdrawPromptBinding extends ViewDataBinding {

    @NonNull
    public final MyButton button;
    @NonNull
    public final ViewBackBarBinding viewBackBar;
    public ActivityWithdrawPromptBinding(DataBindingComponent bindingComponent, View root,
            ViewBackBarBinding viewBackBar, MyButton button) {
        // The count of 1 gives the single local field id 0, which the subclass's onFieldChange
        // routes to viewBackBar.
        super((Object) bindingComponent, root, 1);
        this.viewBackBar = viewBackBar;
        this.button = button;
    }

}

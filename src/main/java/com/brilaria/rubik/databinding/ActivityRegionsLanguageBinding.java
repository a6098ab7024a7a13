/*
 * Declares the region and language screen binding's typed view fields, which are assigned once by
 * the constructor from views the subclass has located.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityRegionsLanguageBinding extends ViewDataBinding {
    public final MyLinearLayout linearWarnDes;
    public final MyTextView tvChangeCountry;
    public final MyTextView tvChangeLanguage;
    public final MyTextView tvLanguage;
    public final ViewBackBarBinding viewBackBar;
    /**
     * The 1 passed up reserves a single observable local field, used as id 0 for the back bar.
     * Parameter order must match the subclass's casts.
     */
    public ActivityRegionsLanguageBinding(DataBindingComponent bindingComponent, View root, MyLinearLayout linearWarnDes, MyTextView tvChangeCountry, MyTextView tvChangeLanguage, MyTextView tvLanguage, ViewBackBarBinding viewBackBar) {
        super((Object) bindingComponent, root, 1);
        this.linearWarnDes = linearWarnDes;
        this.tvChangeCountry = tvChangeCountry;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvLanguage = tvLanguage;
        this.viewBackBar = viewBackBar;
    }
}

/*
 * Base binding for a layout that keeps the MyLinearLayout container and the title and message
 * MyTextViews as final fields for callers to read or update directly.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ViewLayoutErrorBinding extends ViewDataBinding {

    public final MyLinearLayout errorLayout;
    public final MyTextView messageText;
    public final MyTextView titleText;

    public ViewLayoutErrorBinding(DataBindingComponent _bindingComponent, View _root, MyLinearLayout errorLayout
        , MyTextView messageText
        , MyTextView titleText) {
        // Zero local fields means this binding watches no observable data.
        super((Object) _bindingComponent, _root, 0);
        this.errorLayout = errorLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}

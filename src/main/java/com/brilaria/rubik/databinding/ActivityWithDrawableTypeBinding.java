/*
 * Base class holding final, typed references to five views and the included back bar binding of a
 * withdraw-type screen; a subclass maps the views and passes them in once, so the fields cannot
 * change after construction.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityWithDrawableTypeBinding extends ViewDataBinding {
    public final MyRelativeLayout relativeContain;
    public final MyTextView depositNowView;
    public final MyLinearLayout layoutError;
    public final MyLinearLayout layoutNo;
    public final MyTextView retryNowView;
    public final ViewBackBarBinding viewBackBarBinding;

    public ActivityWithDrawableTypeBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout relativeContain
        , MyTextView depositNowView
        , MyLinearLayout layoutError
        , MyLinearLayout layoutNo
        , MyTextView retryNowView
        , ViewBackBarBinding viewBackBarBinding
    ) {
        // The 1 reserves a single local field slot, matching the one case handled in the
        // subclass's onFieldChange.
        super((Object) _bindingComponent, _root, 1);
        this.relativeContain = relativeContain;
        this.depositNowView = depositNowView;
        this.layoutError = layoutError;
        this.layoutNo = layoutNo;
        this.retryNowView = retryNowView;
        this.viewBackBarBinding = viewBackBarBinding;
    }
}

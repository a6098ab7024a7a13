/*
 * Holds the deposit hint layout's root relative layout and its notice title, notice content and OK
 * text views as final non-null fields. The constructor passes the root to ViewDataBinding with no
 * observable fields, then stores the four views in order.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class LayoutDepositHintBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brilaria.common.common_view.MyRelativeLayout layoutRoot;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvNoticeTitle;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvNoticeContent;
    @NonNull
    public final com.brilaria.common.common_view.MyTextView tvOk;
    public LayoutDepositHintBinding(DataBindingComponent _bindingComponent, View _root
        , com.brilaria.common.common_view.MyRelativeLayout layoutRoot
        , com.brilaria.common.common_view.MyTextView tvNoticeTitle
        , com.brilaria.common.common_view.MyTextView tvNoticeContent
        , com.brilaria.common.common_view.MyTextView tvOk
    ) {
        // Passing 0 observable fields means no changes are tracked here; the view fields are set
        // only after this call returns.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvNoticeContent = tvNoticeContent;
        this.tvOk = tvOk;
    }
}

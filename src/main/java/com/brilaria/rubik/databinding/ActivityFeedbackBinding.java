/*
 * Holds final references to four views of the feedback screen, assigned once by the constructor
 * from views a subclass pulls out of the inflated tree; no data variables are declared.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

//CHECKSTYLE:OFF
public abstract class ActivityFeedbackBinding extends androidx.databinding.ViewDataBinding {
//CHECKSTYLE:ON
    public final com.brilaria.common.common_view.MyLinearLayout linearLayout;
    public final com.brilaria.common.common_view.MyRelativeLayout relativeLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.brilaria.common.common_view.MyRecyclerView recyclerView;
    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root
        , com.brilaria.common.common_view.MyLinearLayout linearLayout
        , com.brilaria.common.common_view.MyRelativeLayout relativeLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.brilaria.common.common_view.MyRecyclerView recyclerView
    ) {
        // Zero local fields means nothing observable is tracked, which matches the subclass's
        // onFieldChange returning false for every input.
        super((Object) bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding base that stores an included back-view binding, a linear layout, a recycler
 * view and two text views as public final fields, each set once by its constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityWithdrawSelectMethodBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBackViewBinding layoutBackView;
    @NonNull
    public final MyLinearLayout linearLayout;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyTextView firstTextView;
    @NonNull
    public final MyTextView secondTextView;
    public ActivityWithdrawSelectMethodBinding(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyLinearLayout linearLayout, MyRecyclerView recyclerView,
            MyTextView firstTextView, MyTextView secondTextView) {
        super((Object) bindingComponent, root, 1);
        this.layoutBackView = layoutBackView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}

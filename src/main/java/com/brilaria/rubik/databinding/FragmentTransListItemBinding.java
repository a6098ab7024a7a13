/*
 * Abstract data binding holding typed references to a layout's SmartRefreshLayout, a text view and
 * a RecyclerView; a generated subclass finds them and passes them in.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;

public abstract class FragmentTransListItemBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final MyTextView emptyTextView;

    public final MyRecyclerView listView;

    public FragmentTransListItemBinding(DataBindingComponent _bindingComponent, View _root
        ,SmartRefreshLayout refreshLayout
        ,MyTextView emptyTextView
        ,MyRecyclerView listView
    ) {
        // Zero means the binding tracks no observable fields.
        super((Object) _bindingComponent, _root, 0);

        this.refreshLayout = refreshLayout;

        this.emptyTextView = emptyTextView;

        this.listView = listView;

    }
}

/* Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry here serves (only 3.x is, with
 * another API): an adapter whose rows pick their layout by MultiItemEntity.getItemType. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item == null ? -1 : item.getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, mLayoutResId);
    }
}

/*
 * Base DiffUtil callback that holds the two lists and reports a null list as size 0. By default no
 * items match and no payload is given. DiffUtil therefore reports every old item removed and every
 * new item inserted unless a subclass overrides the two comparisons.
 */
package com.brilaria.rubik.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback<T> extends DiffUtil.Callback {

    public final List oldList;

    public final List newList;

    public ListDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}

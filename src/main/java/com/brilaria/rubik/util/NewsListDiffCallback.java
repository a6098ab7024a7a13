/*
 * DiffUtil callback for NewsBean lists. Items are the same when their getNewsId values are equal,
 * and contents are the same when their toString outputs are equal. Elements that are not NewsBean
 * never match, so DiffUtil treats them as removed and reinserted.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_other.NewsBean;

import java.util.List;

/**
 * 新闻列表差异比较工具
 */
public class NewsListDiffCallback<T> extends ListDiffCallback<T> {

    public NewsListDiffCallback(List oldList, List newList) {
        super(oldList, newList);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil passes only positions below the sizes reported by the base class, so a null
        // list is never indexed.
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem instanceof NewsBean && newItem instanceof NewsBean) {
            NewsBean oldNewsBean = (NewsBean) oldItem;
            NewsBean newNewsBean = (NewsBean) newItem;
            try {
                // Equal strings mean no rebind is needed; an exception here is treated as changed
                // content.
                return oldNewsBean.toString().equals(newNewsBean.toString());
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        if (oldItem instanceof NewsBean && newItem instanceof NewsBean) {
            NewsBean oldNewsBean = (NewsBean) oldItem;
            NewsBean newNewsBean = (NewsBean) newItem;
            // The old item's id must be non-null or equals throws; a null new id just gives false.
            return oldNewsBean.getNewsId().equals(newNewsBean.getNewsId());
        }
        return false;
    }

}

/*
 * DiffUtil callback for NotificationBean lists in which item identity and content equality both
 * compare toString output. Any change in that string makes DiffUtil treat the entry as a removal
 * plus an insertion instead of an in-place update.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_other.NotificationBean;

import java.util.List;

public class NotifyListDiffCallback<T> extends ListDiffCallback<T> {

    public NotifyListDiffCallback(List oldList, List newList) {
        super(oldList, newList);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Elements that are not NotificationBean never match anything.
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        if (oldItem instanceof NotificationBean && newItem instanceof NotificationBean) {
            NotificationBean oldNotificationBean = (NotificationBean) oldItem;
            NotificationBean newNotificationBean = (NotificationBean) newItem;
            return oldNotificationBean.toString().equals(newNotificationBean.toString());
        }

        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        if (oldItem instanceof NotificationBean && newItem instanceof NotificationBean) {
            NotificationBean oldNotificationBean = (NotificationBean) oldItem;
            NotificationBean newNotificationBean = (NotificationBean) newItem;
            // DiffUtil calls this only for pairs where areItemsTheSame returned true, and this
            // repeats that same test.
            return oldNotificationBean.toString().equals(newNotificationBean.toString());
        }

        return false;
    }

}

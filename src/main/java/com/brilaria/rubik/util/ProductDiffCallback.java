/*
 * DiffUtil callback that compares two product lists for a RecyclerView update. Items match by
 * product id, and contents count as equal when the id and the like flag agree. A changed like flag
 * is sent as a partial payload, so only that part of the row needs rebinding.
 */
package com.brilaria.rubik.util;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.brilaria.common.common_bean.common_product.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDiffCallback extends DiffUtil.Callback {

    public final List<ProductBean> oldList;
    public final ArrayList<ProductBean> newList;

    public ProductDiffCallback(List<ProductBean> oldList, ArrayList<ProductBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Needs a non-null product id on each old item, since equals is called on it.
        return oldList.get(oldPosition).getProductId().equals(newList.get(newPosition).getProductId());
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        ProductBean oldItem = oldList.get(oldPosition);
        ProductBean newItem = newList.get(newPosition);
        // Beyond the id only the like flag is compared, so changes to other fields are not
        // reported as content changes.
        return oldItem.getProductId().equals(newItem.getProductId()) &&
                oldItem.isLike() == newItem.isLike();
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        ProductBean oldItem = oldList.get(oldItemPosition);
        ProductBean newItem = newList.get(newItemPosition);

        Bundle payload = new Bundle();

        if (oldItem.isLike() != newItem.isLike()) {
            payload.putBoolean("LIKE_STATE_CHANGED", newItem.isLike());
        }

        // Returning null for an empty bundle tells DiffUtil there is no partial payload. When the
        // like flag changed, the bundle holds LIKE_STATE_CHANGED set to the new flag.
        return payload.size() == 0 ? null : payload;
    }
}

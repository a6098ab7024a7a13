/*
 * List diff callback for TradesBean rows. Any pair that is not two TradesBean objects counts as
 * neither the same item nor the same contents. The constructor hands null for both lists to
 * ListDiffCallback.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_product.TradesBean;

public class DealListDiffCallback<T> extends ListDiffCallback {
    /**
     * Protected, so it is created only by subclasses or code in this package.
     */
    protected DealListDiffCallback() {
        super(null, null);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // Items count as the same when their positionId values are equal.
        return (oldItem instanceof TradesBean) && (newItem instanceof TradesBean) && ((TradesBean) oldItem).getPositionId() == ((TradesBean) newItem).getPositionId();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // Mixed or non-TradesBean items always report changed contents.
        if ((oldItem instanceof TradesBean) && (newItem instanceof TradesBean)) {
            // Contents count as the same when their toString() texts are equal.
            return ((TradesBean) oldItem).toString().equals(((TradesBean) newItem).toString());
        }
        return false;
    }
}

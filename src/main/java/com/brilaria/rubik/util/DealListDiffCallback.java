package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_product.TradesBean;

/**
 * Diff callback for trade lists; an entry that is not a TradesBean never matches anything.
 */
public class DealListDiffCallback<T> extends ListDiffCallback {
    protected DealListDiffCallback() {
        super(null, null);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        Object obj = this.oldList.get(i);
        Object obj2 = this.newList.get(i2);
        // Items count as the same when their positionId values are equal.
        return (obj instanceof TradesBean) && (obj2 instanceof TradesBean) && ((TradesBean) obj).getPositionId() == ((TradesBean) obj2).getPositionId();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        Object obj = this.oldList.get(i);
        Object obj2 = this.newList.get(i2);
        if ((obj instanceof TradesBean) && (obj2 instanceof TradesBean)) {
            // Contents count as the same when their toString() texts are equal.
            return ((TradesBean) obj).toString().equals(((TradesBean) obj2).toString());
        }
        return false;
    }
}

/*
 * Sorts products ascending by local sort id with Integer.compare, which cannot overflow: ids 9 and
 * 4 give a positive result, equal ids give 0.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.ProductBean;

import java.util.Comparator;

class TradeFragment$90 implements Comparator {
    public TradeFragment$90() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        ProductBean first = (ProductBean) o;
        ProductBean second = (ProductBean) o1;
        return Integer.compare(first.getLocalSortId(), second.getLocalSortId());
    }
}

/*
 * Orders products by ascending local sort id; Integer.compare avoids the overflow a subtraction
 * could hit, so ids 3 and 7 give a negative result.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.ProductBean;

import java.util.Comparator;

class TradeFragment$89 implements Comparator {
    public TradeFragment$89() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        ProductBean first = (ProductBean) o;
        ProductBean second = (ProductBean) o1;
        return Integer.compare(first.getLocalSortId(), second.getLocalSortId());
    }
}

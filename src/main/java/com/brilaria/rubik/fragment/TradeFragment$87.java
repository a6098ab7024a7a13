/*
 * Prepares category lists as a Callable: for the "Popular" category it records each product id's
 * original index into the fragment's localSortIds, then every category's product list is replaced
 * in place by buildSortedProductList's result. The same list object it was given is returned.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class TradeFragment$87 implements Callable {
    public final TradeFragment fragment;
    public final List list;

    public TradeFragment$87(TradeFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Object call() {
        for (int i = 0; i < this.list.size(); ++i) {
            ProductAllBean productAll = (ProductAllBean) this.list.get(i);
            if ("Popular".equals(productAll.getProductType())) {
                for (int j = 0; j < productAll.getProductList().size(); ++j) {
                    this.fragment.localSortIds.put(productAll.getProductList().get(j).getProductId(), j);
                }
            }

            // The sorted list is built before clear, from the full contents, and written back into
            // the same list object that other holders share.
            ArrayList sorted = this.fragment.buildSortedProductList(productAll.getProductList());
            productAll.getProductList().clear();
            productAll.getProductList().addAll(sorted);
        }

        return this.list;
    }
}

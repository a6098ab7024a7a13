package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * The current price of a product, for the news list.
 */
public class ProductPriceBean extends BaseBean {
    private String productId;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }
}

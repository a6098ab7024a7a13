/*
 * Bundles grouped product data, as ProductAllBean lists that each carry a product type, with a
 * flat ProductBean list. Both fields are public, so they can be read or replaced directly as well
 * as through the accessors.
 */
package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class ProductTotalBean extends BaseBean {

    public List<ProductAllBean>productData;

    public List<ProductBean>productInfoAll;

    public List<ProductAllBean> getProductData() { return productData; }
    public List<ProductBean> getProductInfoAll() { return productInfoAll; }

    public void setProductData(List<ProductAllBean> productData) { this.productData = productData; }
    public void setProductInfoAll(List<ProductBean> productInfoAll) { this.productInfoAll = productInfoAll; }
}

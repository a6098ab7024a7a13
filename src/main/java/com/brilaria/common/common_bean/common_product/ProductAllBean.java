/*
 * Groups products under one product type. The productType and productList keys are mapped through
 * Gson annotations, while productIds carries no annotation and is set through its setter.
 */
package com.brilaria.common.common_bean.common_product;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAllBean extends BaseBean {

    private List<String> productIds;
    @SerializedName("productType")
    private String productType;
    @SerializedName("productList")
    private List<ProductBean> productList;

    public List<String> getProductIds() {
        return productIds;
    }

    public List<ProductBean> getProductList() {
        // When no list is set, this creates an empty one and keeps it, so callers can iterate or
        // add to it without a null check. After setProductList(null), the next call makes a fresh
        // list again.
        if (productList==null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public String toString() {
        return "ProductAllDataBean{" +
                "productType='" + productType + '\'' +
                ", productList=" + productList +
                '}';
    }
}

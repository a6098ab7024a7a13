/*
 * Holds a group name with its product list. The list is a raw List, so callers cast each element
 * themselves.
 */
package com.brilaria.common.common_bean.common_product;

import java.util.List;

import com.brilaria.common.common_base.BaseBean;

/**
 * A named group of product categories.
 */
public class ProductParentBean extends BaseBean {
    private String name;
    /**
     * Null until setProductList is called or a parser fills it.
     */
    private List productList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List getProductList() {
        return productList;
    }

    public void setProductList(List productList) {
        this.productList = productList;
    }
}

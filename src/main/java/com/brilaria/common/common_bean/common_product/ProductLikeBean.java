/*
 * Wraps a list of ProductBean entries; the getter returns the field as is, null if none was set.
 */
package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class ProductLikeBean extends BaseBean {

    private List<ProductBean>likeList;

    public List<ProductBean> getLikeList() { return likeList; }
    public void setLikeList(List<ProductBean> likeList) { this.likeList = likeList; }
}

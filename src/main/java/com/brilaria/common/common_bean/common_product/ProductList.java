package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

/**
 * The product list response.
 */
public class ProductList extends BaseBean {
}

/*
 * Holds a single url string, which has a getter here but no setter.
 */
package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

public class ProductHostBean extends BaseBean {

    private String url;

    public String getUrl() {
        return url;
    }
}

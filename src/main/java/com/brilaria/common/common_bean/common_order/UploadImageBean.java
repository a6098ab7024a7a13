/*
 * Upload result holding url and data_url strings, readable only through getters because no setters
 * exist.
 */
package com.brilaria.common.common_bean.common_order;

import com.brilaria.common.common_base.BaseBean;

public class UploadImageBean extends BaseBean {
    private String url;

    private String data_url;

    public String getData_url() {
        return data_url;
    }

    public String getUrl() {
        return url;
    }
}

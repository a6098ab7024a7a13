/*
 * Carries one flag, isFirst, kept as a String, so callers compare its text because no boolean
 * conversion happens here.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class CheckFirstOrderBean extends BaseBean {

    @SerializedName("isFirst")
    private String isFirst;

    public String getIsFirst() {
        return isFirst;
    }
}

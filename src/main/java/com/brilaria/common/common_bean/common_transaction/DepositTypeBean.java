/*
 * Wraps a single payType string, mapped from the JSON key payType and exposed read-only.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class DepositTypeBean extends BaseBean {

    @SerializedName("payType")
    private String payType;//充值方式

    public String getPayType() {
        return payType;
    }

    /**
     * Debug text labelled DepositTypeDataBean, with payType in single quotes.
     */
    @Override
    public String toString() {
        return "DepositTypeDataBean{" +
                "payType='" + payType + '\'' +
                '}';
    }
}

/*
 * Wraps the list of orders returned by an order-status check.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeCheckOderStatusBean extends BaseBean {
    /**
     * data 订单集合
     */
    @SerializedName("data")
    private List<RechargeOrderDetailBean> data;

    /**
     * Creates and keeps an empty list when data is null, so callers never get null, and later
     * calls return that same list.
     */
    public List<RechargeOrderDetailBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}

/*
 * Creates a CommonOrderApi client from OKHttpManage.getInstance() in its constructor and exposes
 * it as a public final field.
 */
package com.brilaria.common.common_model.common_order.order_impl;

import com.brilaria.common.common_api.CommonOrderApi;
import com.brilaria.common.common_model.common_order.OrderModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class OrderModelImplObj implements OrderModel {
    public final CommonOrderApi api;

    public OrderModelImplObj() {
        api = OKHttpManage.getInstance().create(CommonOrderApi.class);
    }
}

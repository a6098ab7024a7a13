/*
 * RxJava map step typed from an OKHttpResult of OrderBean to an OrderBean; apply reads the data,
 * then the message, from the result before its final statement and stores neither.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.OrderBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

// Always throws a NullPointerException after reading the result.
class OrderPresenter$4 implements Function<OKHttpResult<OrderBean>, OrderBean> {
    public OrderBean apply(OKHttpResult<OrderBean> requestResult) throws Exception {
        OrderBean data = requestResult.getData();
        requestResult.getMessage();
        throw null;
    }
}

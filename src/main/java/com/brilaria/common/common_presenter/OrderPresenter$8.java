/*
 * RxJava map step typed from an OKHttpResult of CurrentProductBean to a CurrentProductBean; apply
 * reads the data and then the message from the result before its final statement.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.CurrentProductBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

// Always throws a NullPointerException after reading the result.
class OrderPresenter$8 implements Function<OKHttpResult<CurrentProductBean>, CurrentProductBean> {
    public CurrentProductBean apply(OKHttpResult<CurrentProductBean> requestResult) throws Exception {
        CurrentProductBean data = requestResult.getData();
        requestResult.getMessage();
        throw null;
    }
}

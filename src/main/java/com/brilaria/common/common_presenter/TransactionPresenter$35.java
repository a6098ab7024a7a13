/*
 * A Function that stamps the OKHttpResult's status and message onto every RechargeOrderDetailBean
 * in its data list and returns that same list, so each entry carries the outcome of the request.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class TransactionPresenter$35 implements Function<OKHttpResult<List<RechargeOrderDetailBean>>, List<RechargeOrderDetailBean>> {
    public TransactionPresenter$35() {
    }

    public List<RechargeOrderDetailBean> apply(OKHttpResult<List<RechargeOrderDetailBean>> okHttpResult) throws Exception {
        // A null data list makes the loop throw a NullPointerException; an empty list is returned
        // unchanged.
        List<RechargeOrderDetailBean> data = (List) okHttpResult.getData();
        for (RechargeOrderDetailBean rechargeOrderDetailBean : data) {
            rechargeOrderDetailBean.setCode(okHttpResult.getStatus());
            rechargeOrderDetailBean.setMessage(okHttpResult.getMessage());
        }
        return data;
    }
}

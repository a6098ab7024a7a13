/*
 * A Function that copies the result's status code and message into each RechargeOrderDetailBean of
 * the data list and then returns the list it modified.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class TransactionPresenter$37 implements Function<OKHttpResult<List<RechargeOrderDetailBean>>, List<RechargeOrderDetailBean>> {
    public TransactionPresenter$37() {
    }

    public List<RechargeOrderDetailBean> apply(OKHttpResult<List<RechargeOrderDetailBean>> okHttpResult) throws Exception {
        // The list is changed in place, so the returned object is the one held by okHttpResult,
        // and a null list throws in the loop.
        List<RechargeOrderDetailBean> data = (List)okHttpResult.getData();
        for (RechargeOrderDetailBean rechargeOrderDetailBean:data) {
            rechargeOrderDetailBean.setCode(okHttpResult.getStatus());
            rechargeOrderDetailBean.setMessage(okHttpResult.getMessage());
        }
        return data;
    }
}

/*
 * Maps an OKHttpResult carrying a RechargeGradeBean to the bean itself as an RxJava Function;
 * apply reads both the payload and the message from the envelope.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeGradeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class TransactionPresenter$11 implements Function<OKHttpResult<RechargeGradeBean>, RechargeGradeBean> {
    @Override
    public final RechargeGradeBean apply(OKHttpResult<RechargeGradeBean> httpResult) {

        RechargeGradeBean data = httpResult.getData();
        httpResult.getMessage();
        throw null;
    }
}

/*
 * Unwraps an OKHttpResult into its RiskBean payload as an RxJava Function, reading the data and
 * then the message from the envelope.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RiskBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class TransactionPresenter$13 implements Function<OKHttpResult<RiskBean>, RiskBean> {
    @Override
    public final RiskBean apply(OKHttpResult<RiskBean> httpResult) {

        RiskBean data = httpResult.getData();
        httpResult.getMessage();
        throw null;
    }
}

/*
 * Mapping function for an RxJava chain that unwraps a restrictions response to its
 * TransactionRestrictionsBean.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class TransactionPresenter$7 implements Function<OKHttpResult<TransactionRestrictionsBean>, TransactionRestrictionsBean> {
    public final TransactionPresenter presenter;

    public TransactionPresenter$7(TransactionPresenter transactionPresenter) {
        this.presenter = transactionPresenter;
    }

    @Override // io.reactivex.functions.Function
    public TransactionRestrictionsBean apply(OKHttpResult<TransactionRestrictionsBean> t) {
        // The data is read before the presenter is given the message. It is returned whatever the
        // status, so a non-zero status still yields getData().
        TransactionRestrictionsBean transactionRestrictionsBean = t.getData();
        TransactionPresenter.access$1200(this.presenter, t.getMessage());
        return transactionRestrictionsBean;
    }
}

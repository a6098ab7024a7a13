/*
 * Acts as an RxJava Observer for RiskBean items, receiving the bean itself rather than its
 * OKHttpResult envelope, through the usual subscribe, next, error and complete callbacks.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RiskBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$12 implements Observer<RiskBean> {
    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }

    @Override
    public final void onNext(RiskBean riskBean) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onComplete() {
        throw null;
    }
}

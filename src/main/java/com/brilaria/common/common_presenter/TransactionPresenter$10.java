/*
 * Acts as an RxJava Observer whose items are RechargeGradeBean objects rather than OKHttpResult
 * envelopes, so it never sees a status code, only the bean.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeGradeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$10 implements Observer<RechargeGradeBean> {
    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }

    @Override
    public final void onNext(RechargeGradeBean rechargeGradeBean) {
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

/*
 * A stateless Observer of FundingHistoryBean lists that holds no presenter or callback, so no
 * result from it reaches any caller, and onSubscribe, the first method an Observer receives,
 * already throws.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.FundingHistoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

// Every callback of this observer fails with a NullPointerException.
class TransactionPresenter$4 implements Observer<List<FundingHistoryBean>> {
    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(List<FundingHistoryBean> list) {
        throw null;
    }

    public void onError(Throwable th) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

/*
 * Observes a plain OKHttpResult and splits onNext into two cases by status: 0, and every other
 * value.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$14 implements Observer<OKHttpResult> {
    @Override
    public final void onSubscribe(Disposable disposable) {
        throw null;
    }

    @Override
    public final void onNext(OKHttpResult httpResult) {
        // Unlike the three-way split in TransactionPresenter$1, any nonzero status, 2 included,
        // falls into the second branch.
        if (httpResult.getStatus() == 0) {
            throw null;
        } else {
            throw null;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        throw null;
    }

    @Override
    public final void onComplete() {
        throw null;
    }
}

/*
 * Observer of untyped results that is built with no presenter or callback, so nothing it receives
 * reaches a caller.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$11 implements Observer<OKHttpResult> {

    OtherPresenter$11() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }

    /**
     * Reads the status of each result and discards it.
     */
    @Override
    public final void onNext(OKHttpResult v) {
        v.getStatus();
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

/*
 * Observer over a raw OKHttpResult with no fields and a no-argument constructor, so it holds no
 * presenter or callback to report to.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Unused observer: every callback throws.
class TransactionPresenter$8 implements Observer<OKHttpResult> {
    TransactionPresenter$8() {
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        throw null;
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult t) {
        // Status 0 and other statuses branch apart, but both end in throw null, which Java turns
        // into a NullPointerException.
        if (t.getStatus() == 0) {
            throw null;
        }
        throw null;
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable e) {
        throw null;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        throw null;
    }
}

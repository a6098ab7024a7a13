/*
 * RxJava Observer of untyped OKHttpResult values with no fields of its own; onNext tests the
 * status for 2, then for 0, and any other status reaches the closing statement.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Every callback throws a NullPointerException.
class OrderPresenter$2 implements Observer<OKHttpResult> {
    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(OKHttpResult result) {
        if (result.getStatus() == 2) {
            throw null;
        }
        if (result.getStatus() == 0) {
            throw null;
        }
        throw null;
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

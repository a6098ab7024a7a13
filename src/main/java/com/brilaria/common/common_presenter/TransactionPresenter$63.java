/*
 * Observer over a raw OKHttpResult that forwards the untyped payload on status 0, and the message
 * on any other status, to a CommonDataResultCallback. A null result and any stream error both fail
 * with an empty message. Errors also go to the presenter's exception reporting with a fixed path
 * label, whether or not a callback exists.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$63 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$63(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult result) {
        // This early return acts the same as the nested check in the typed observers: with no
        // callback the response is ignored.
        if (this.callback == null) {
            return;
        }
        if (result == null) {
            this.callback.onDataResultFailure("");
        } else if (result.getStatus() == 0) {
            this.callback.onDataResultSuccess(result.getData());
        } else {
            this.callback.onDataResultFailure(result.getMessage());
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("py/paytm/deposit/orderUnused/auth", throwable);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

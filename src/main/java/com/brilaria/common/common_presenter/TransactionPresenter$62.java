/*
 * Observer for a response whose payload is a String, mapped onto a CommonDataResultCallback.
 * Status 0 delivers the string, a non-zero status delivers the server message as a failure, and a
 * null result fails with an empty message. On a stream error the callback, if set, gets an empty
 * failure, and the presenter always gets the throwable with a fixed path label.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$62 implements Observer<OKHttpResult<String>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$62(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult<String> result) {
        if (this.callback != null) {
            // A null emission counts as a failure instead of being dereferenced.
            if (result == null) {
                this.callback.onDataResultFailure("");
            } else if (result.getStatus() == 0) {
                this.callback.onDataResultSuccess(result.getData());
            } else {
                this.callback.onDataResultFailure(result.getMessage());
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("py/paytm/deposit/appInfo/auth", throwable);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

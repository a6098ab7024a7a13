/*
 * Observer that settles one raw OKHttpResult through a CommonDataResultCallback. Success carries
 * getData() only when the status is 0, and every other outcome, including a null result, goes to
 * onDataResultFailure. On a stream error the presenter always gets the throwable under a fixed
 * path label.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$65 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$65(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    /**
     * The Disposable is discarded, so this observer keeps no handle on the subscription, and
     * onComplete likewise does nothing.
     */
    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult result) {
        if (this.callback != null) {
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
    public void onError(Throwable t) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/user/apply/review/changeOrder", t);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

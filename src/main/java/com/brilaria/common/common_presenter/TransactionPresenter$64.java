/*
 * Uses the same status dispatch as the other raw observers. Status 0 passes getData() to
 * onDataResultSuccess, other statuses pass getMessage() to onDataResultFailure, and a null result
 * fails with an empty string. onError fails the callback the same way and always reports the
 * throwable to the presenter under a fixed path label.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$64 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$64(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult result) {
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
    public void onError(Throwable t) {
        // The callback is told first, so its failure handler runs before the presenter's exception
        // reporting.
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/livechat/orderList", t);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

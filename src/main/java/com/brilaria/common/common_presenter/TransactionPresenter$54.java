/*
 * Forwards only the outcome of an order submission, not its payload. The data field of the reply
 * is never read. Neither the Disposable nor completion is handed to the presenter, so cancelling
 * this request is out of the presenter's reach.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the order submission. Status 0 reaches the caller as success with "", any other
 * status as a failure with the server message.
 */
class TransactionPresenter$54 implements Observer<OKHttpResult<String>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$54(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OKHttpResult<String> okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                // The success callback always receives "", whatever string the server returned.
                this.callback.onDataResultSuccess("");
            } else {
                // Non-zero statuses keep the server message, unlike transport errors below, which
                // send "".
                this.callback.onDataResultFailure(okHttpResult.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        // The exception is reported to the presenter with the request path, whether or not a
        // callback is set.
        this.presenter.onExceptionInformation("py/paytm/submitOrder", e);
    }

    @Override
    public void onComplete() {
    }
}

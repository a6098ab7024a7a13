package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the order submission. Any emitted result counts as success whatever its status, and
 * the caller gets "" in every case.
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
            // The status, code and data of the result are never read.
            this.callback.onDataResultSuccess("");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        // Only the presenter log keeps the error, since the callback gets just "".
        this.presenter.onExceptionInformation("py/paytm/submitOrder", e);
    }

    @Override
    public void onComplete() {
    }
}

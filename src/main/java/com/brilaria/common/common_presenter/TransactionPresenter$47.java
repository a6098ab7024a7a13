/*
 * Receives the order detail reply of an order submission and routes it by status. Status 0 sends
 * the bean to the callback. Status 2 goes only to the presenter, with a fixed label. Any other
 * status sends the server message to the callback as a failure. Transport errors reach both the
 * callback and the presenter. The Disposable is registered with the presenter on subscribe and
 * released on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$47 implements Observer<OKHttpResult<OrderDetailBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$47(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<OrderDetailBean> dataResult) {
        // Unlike onError, the branches here assume a non-null callback.
        if (dataResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(dataResult.getData());
        } else if (dataResult.getStatus() == 2) {
            // For status 2 the caller's callback gets nothing, and only the presenter is told,
            // with a null first argument and the checkFirstOrder label.
            this.presenter.onExceptionInformation(null, 2, "TransactionPresenter:checkFirstOrder");
        } else {
            // Every status other than 0 and 2, for example 1, lands here with the server's
            // message.
            this.callback.onDataResultFailure(dataResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e);
        }
        this.presenter.onExceptionInformation("py/paytm/egypt/submitOrder", e);
    }

    @Override
    public void onComplete() {
        this.presenter.ondisposable();
    }
}

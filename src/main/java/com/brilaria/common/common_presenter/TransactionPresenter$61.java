/*
 * Observer that turns one ticket-detail response into calls on a CommonDataResultCallback. A
 * status of 0 hands over the TicketDetailBean, while any other status or a null result reports a
 * failure. A stream error reports failure with an empty message and then passes the throwable to
 * the presenter under a fixed path label.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$61 implements Observer<OKHttpResult<TicketDetailBean>> {
    /**
     * Used only in onError, where the presenter receives the exception even when no callback was
     * given.
     */
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$61(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult<TicketDetailBean> result) {
        // With no callback, a response is dropped and nothing else here reacts to it.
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
    public void onError(Throwable throwable) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/user/apply/updateChangeOrderDetails", throwable);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

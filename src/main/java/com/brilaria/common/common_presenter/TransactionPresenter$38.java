/*
 * An Observer for one OKHttpResult. Status 0 passes the data to the object from
 * TransactionPresenter.access$400, status 2 goes to the presenter's onExceptionInformation, and
 * any other status sends the server message to the object from access$500. Stream errors go to the
 * object from access$600 and to the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$38 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;

    public TransactionPresenter$38(TransactionPresenter transactionPresenter) {
        this.presenter = transactionPresenter;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            // No type or null check is made, so the data reaches the success call exactly as
            // received.
            TransactionPresenter.access$400(this.presenter).onDataResultSuccess(okHttpResult.getData());
        } else if (okHttpResult.getStatus() == 2) {
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:reqOrderHistory");
        } else {
            TransactionPresenter.access$500(this.presenter).onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        TransactionPresenter.access$600(this.presenter).onDataResultFailure(th);
        this.presenter.onExceptionInformation("ou/fundtrade/capital/v1/list", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * An Observer for one OKHttpResult that passes status-0 data to the object returned by
 * TransactionPresenter.access$700 and reports status 2 to the presenter under a label naming this
 * handler.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$40 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;

    public TransactionPresenter$40(TransactionPresenter transactionPresenter) {
        this.presenter = transactionPresenter;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            TransactionPresenter.access$700(this.presenter).onDataResultSuccess(okHttpResult.getData());
        } else if (okHttpResult.getStatus() == 2) {
            // Any other non-zero status produces no call at all.
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:checkFirstOrder");
        }
    }

    public void onError(Throwable th) {
        // A stream error is only passed to the presenter; no failure call is made.
        this.presenter.onExceptionInformation("py/paytm/isfirst", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

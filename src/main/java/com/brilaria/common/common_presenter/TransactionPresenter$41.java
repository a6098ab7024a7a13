/*
 * An Observer for one OKHttpResult that gives status-0 data to the constructor's callback and
 * reports status 2 to the presenter. Other statuses produce nothing, and a stream error goes only
 * to the presenter. The presenter receives the Disposable on subscribe and ondisposable on
 * completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$41 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$41(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            // There is no null check, so the callback must be non-null whenever a status-0 result
            // can arrive.
            this.callback.onDataResultSuccess(okHttpResult.getData());
        } else if (okHttpResult.getStatus() == 2) {
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:checkFirstOrder");
        }
    }

    public void onError(Throwable th) {
        // The callback is not told of the error, so a caller waiting on it gets no signal.
        this.presenter.onExceptionInformation("py/paytm/isfirst", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

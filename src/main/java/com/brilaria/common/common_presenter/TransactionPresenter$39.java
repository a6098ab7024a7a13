/*
 * An Observer for one OKHttpResult that forwards status-0 data as success and the server message
 * for other statuses, except status 2, which only the presenter hears about. Stream errors go to
 * the callback and the presenter. Each callback call is guarded, so a null callback only silences
 * results.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$39 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$39(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if (this.callback != null) {
                // The data is passed unchecked, so a null or any typed payload reaches the
                // callback as is.
                this.callback.onDataResultSuccess(okHttpResult.getData());
            }
        } else if (okHttpResult.getStatus() == 2) {
            // The label passed here names this handler, so the presenter can tell which request
            // produced status 2.
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:cancelWithdrawal");
        } else if (this.callback != null) {
            // Only the message string is passed on failure, not the result or its code.
            this.callback.onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("ou/fundtrade/cancelWithdraw", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Handles a request whose payload is a single String, forwarding that string on status 0. Other
 * statuses go to the callback as a BaseTypeBean wrapping the server message. Transport errors go
 * as the localized exception text and are also reported to the presenter with the request path.
 * The Disposable is registered on subscribe but never released in onComplete.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$51 implements Observer<OKHttpResult<String>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$51(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<String> dataResult) {
        if (this.callback != null) {
            if (dataResult.getStatus() == 0) {
                // The String from the reply is handed over as is, so an empty or null value is not
                // filtered here.
                this.callback.onDataResultSuccess(dataResult.getData());
                return;
            }
            // The failure is wrapped rather than sent as a bare string, which lets the callback
            // distinguish it from a transport error.
            BaseTypeBean baseTyp = new BaseTypeBean();
            baseTyp.setMessage(dataResult.getMessage());
            this.callback.onDataResultFailure(baseTyp);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e.getLocalizedMessage());
        }
        // This runs even without a callback, so every failed request is reported.
        this.presenter.onExceptionInformation("py/paytm/getPayuHash", e);
    }

    @Override
    public void onComplete() {
    }
}

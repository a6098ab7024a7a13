/*
 * Handles the order activation reply, where a specific error code is treated as a kind of success.
 * Status 0 yields "". Code "10309" yields success with that code prepended to the message.
 * Anything else is a failure carrying the message. The Disposable is not kept and onComplete does
 * nothing.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$55 implements Observer<OKHttpResult<String>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$55(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OKHttpResult<String> dataResult) {
        if (this.callback != null) {
            // Status is checked before the code, so a status 0 reply succeeds with "" even if its
            // code is "10309".
            if (dataResult.getStatus() == 0) {
                this.callback.onDataResultSuccess("");
            } else if ("10309".equals(dataResult.getCode())) {
                // The code is concatenated directly, so a message "Done" reaches the caller as
                // "10309Done". Callers must strip the five-character prefix to read it.
                this.callback.onDataResultSuccess("10309" + dataResult.getMessage());
            } else {
                this.callback.onDataResultFailure(dataResult.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            // Transport errors give "", which differs from the server-message failures above.
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("py/paytm/activateOrder", e);
    }

    @Override
    public void onComplete() {
    }
}

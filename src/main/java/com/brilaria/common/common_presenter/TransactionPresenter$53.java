/*
 * Fetches the frozen balance as a String and normalizes the reply for the caller. Success always
 * yields a non-null string, with a null or empty value turned into "". Every failure path sends an
 * empty string, so the server message is dropped. onSubscribe keeps no Disposable and onComplete
 * does nothing, so this request is never tracked by the presenter.
 */
package com.brilaria.common.common_presenter;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$53 implements Observer<OKHttpResult<String>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$53(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OKHttpResult<String> dataResult) {
        if (this.callback != null) {
            if (dataResult.getStatus() == 0) {
                // TextUtils.isEmpty covers both null and "", so the callback never receives null
                // on success.
                String data = dataResult.getData();
                CommonDataResultCallback commonDataResultCallback = this.callback;
                if (TextUtils.isEmpty(data)) {
                    data = "";
                }
                commonDataResultCallback.onDataResultSuccess(data);
                return;
            }
            // The message from the reply is discarded here; callers get "" for any non-zero
            // status, for example 1 or 2.
            this.callback.onDataResultFailure("");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            // The same empty string is sent for transport errors, so callers cannot tell the two
            // failure kinds apart.
            this.callback.onDataResultFailure("");
        }
        // The exception is still reported to the presenter with the request path, even when there
        // is no callback.
        this.presenter.onExceptionInformation("ou/fundtrade/getFrozenBalance", e);
    }

    @Override
    public void onComplete() {
    }
}

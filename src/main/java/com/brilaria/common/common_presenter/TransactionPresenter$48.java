/*
 * Delivers the pay channel reply to a CommonDataResultCallback. onSubscribe and onComplete bracket
 * the request by registering and then releasing the Disposable through the presenter. onNext
 * treats status 0 as success with the PayChannelBean and anything else as a failure with the
 * server message. A transport error goes to the callback as the Throwable and is also reported to
 * the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$48 implements Observer<OKHttpResult<PayChannelBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$48(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<PayChannelBean> dataResult) {
        // The bean is passed on without a null check, so callers must handle a missing payload.
        if (dataResult.getStatus() == 0) {
            if (this.callback != null) {
                this.callback.onDataResultSuccess(dataResult.getData());
            }
        } else if (this.callback != null) {
            // The failure branch also checks for null, so a missing callback never throws here.
            this.callback.onDataResultFailure(dataResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e);
        }
        // This report happens whether or not a callback exists.
        this.presenter.onExceptionInformation("py/paytm/getPayChannel", e);
    }

    @Override
    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Receives the result of the deposit pay type list request and forwards it to a
 * CommonDataResultCallback. RxJava calls onSubscribe first, which hands the Disposable to the
 * presenter. It then calls onNext with the wrapped result, and finally either onError or
 * onComplete. onComplete tells the presenter to release the subscription. Status 0 means success,
 * and any other status becomes a failure carrying the server message.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$46 implements Observer<OKHttpResult<List<DepositPayTypeBean>>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$46(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<List<DepositPayTypeBean>> dataResult) {
        // Only status 0 counts as success, and the list inside is passed on unchanged, with no
        // check for null or empty.
        if (dataResult.getStatus() == 0) {
            // A null callback is allowed, and the result is then dropped.
            if (this.callback != null) {
                this.callback.onDataResultSuccess(dataResult.getData());
            }
        } else if (this.callback != null) {
            this.callback.onDataResultFailure(dataResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e);
        }
        // The presenter hears of the exception even when no callback is set, tagged with the
        // request path string.
        this.presenter.onExceptionInformation("py/paytm/getThailandChannelList", e);
    }

    @Override
    public void onComplete() {
        // RxJava never calls onComplete after onError, so this release step only runs on a normal
        // end.
        this.presenter.ondisposable();
    }
}

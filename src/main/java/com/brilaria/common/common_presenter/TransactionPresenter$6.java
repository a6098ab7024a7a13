/*
 * Reads the transaction restrictions, which arrive as a bare TransactionRestrictionsBean without a
 * status wrapper. A null bean counts as failure, with a value supplied by the presenter accessor,
 * and any other bean counts as success. The Disposable is registered on subscribe and released on
 * completion. Errors send the Throwable to the callback and report it to the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$6 implements Observer<TransactionRestrictionsBean> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$6(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(TransactionRestrictionsBean data) {
        // With no status code, a null bean is the only failure signal on this path.
        if (data == null) {
            // The failure value comes from the presenter accessor rather than from the reply.
            this.callback.onDataResultFailure(TransactionPresenter.access$1100(this.presenter));
        } else {
            this.callback.onDataResultSuccess(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The callback is used without a null check here and in onNext, so it must be non-null.
        this.callback.onDataResultFailure(e);
        this.presenter.onExceptionInformation("ou/payInfo/getPayConf", e);
    }

    @Override
    public void onComplete() {
        // RxJava calls this only on a normal end, so after onError the presenter does not release
        // the subscription here.
        this.presenter.ondisposable();
    }
}

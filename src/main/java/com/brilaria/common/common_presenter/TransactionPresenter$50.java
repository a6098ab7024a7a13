/*
 * Receives the result of a batch withdrawal cancellation. The success and failure shapes match the
 * cancellable list observer: the OrderCancelResultBean on status 0, a BaseTypeBean holding the
 * server message otherwise, and a localized message string on transport errors. The Disposable
 * goes to the presenter on subscribe, but completion triggers no release.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.OrderCancelResultBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$50 implements Observer<OKHttpResult<OrderCancelResultBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$50(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<OrderCancelResultBean> dataResult) {
        // A null callback suppresses both outcomes, because the status is only read inside this
        // check.
        if (this.callback != null) {
            if (dataResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(dataResult.getData());
                // Returning early prevents a second, failure callback for the same reply.
                return;
            }
            // A reply with status 3 and message "X", for example, reaches the callback as a
            // BaseTypeBean whose message is "X".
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
        // The presenter is told regardless of the callback, so errors are still recorded for
        // screens that passed no callback.
        this.presenter.onExceptionInformation("ou/fundtrade/cancelWithdrawBatch", e);
    }

    @Override
    public void onComplete() {
    }
}

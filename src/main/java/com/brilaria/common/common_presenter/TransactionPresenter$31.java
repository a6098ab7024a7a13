/*
 * An Observer for one OKHttpResult that passes a DepositTipsBean payload to the callback on status
 * 0, sends stream errors to both the callback and the presenter, and hands its Disposable and
 * completion to the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositTipsBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$31 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$31(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        // Any non-zero status, another payload type or a null callback ends here with no call, so
        // the caller gets no signal in those cases.
        if (okHttpResult.getStatus() == 0 && (okHttpResult.getData() instanceof DepositTipsBean) && this.callback != null) {
            this.callback.onDataResultSuccess(okHttpResult.getData());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("ou/tips/cashier", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * An Observer for one OKHttpResult whose success payload is a RechargeCreateOrderBean, delivered
 * to the callback on status 0. Every non-zero status other than 2 becomes a failure through
 * AppHelper.reportFailure. Stream errors reach both the callback and the presenter, and the
 * presenter gets the Disposable on subscribe and an ondisposable call on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$32 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$32(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if ((okHttpResult.getData() instanceof RechargeCreateOrderBean) && this.callback != null) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            }
        } else if (okHttpResult.getStatus() == 2) {
            // Status 2 is reported only to the presenter, with a null Throwable, so the callback
            // gets no call.
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:rechargeCreateOrder");
        } else if (this.callback != null) {
            // Unlike the handler with a status-3 branch and per-code handling, every other
            // non-zero status here uses the single 9001 prefix, whatever the payload or code.
            AppHelper.reportFailure(okHttpResult, new StringBuilder("errorCode:9001"), this.callback);
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/deposit", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

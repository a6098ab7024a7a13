/*
 * An Observer for one OKHttpResult that delivers a RechargeCheckOrderBean payload to the callback
 * on status 0. It hands status 2 to the presenter alone, and turns any other status into a failure
 * carrying the 9002 prefix. Stream errors notify the callback, when present, and then the
 * presenter. The presenter also receives the Disposable and the completion signal.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$33 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$33(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            // A success payload of any other type is dropped silently, as is any result while the
            // callback is null.
            if ((okHttpResult.getData() instanceof RechargeCheckOrderBean) && this.callback != null) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            }
        } else if (okHttpResult.getStatus() == 2) {
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:rechargeCheckOrder");
        } else if (this.callback != null) {
            // AppHelper.reportFailure receives the whole result plus the 9002 prefix, so failures
            // from this check can be told apart from the 9001 ones of the order-creation handlers.
            AppHelper.reportFailure(okHttpResult, new StringBuilder("errorCode:9002"), this.callback);
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/brazilDeposit/check", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

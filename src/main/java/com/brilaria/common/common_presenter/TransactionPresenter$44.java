/*
 * An Observer for one OKHttpResult whose data is a DepositPayTypeBean list. It delivers that list
 * to a non-null callback on status 0 and the server message on any other status. Errors reach a
 * non-null callback and always reach the presenter's onExceptionInformation with this request's
 * label. The presenter gets the Disposable and an ondisposable call.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$44 implements Observer<OKHttpResult<List<DepositPayTypeBean>>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$44(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<List<DepositPayTypeBean>> okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if (this.callback != null) {
                // Null or empty lists are delivered as success without inspection.
                this.callback.onDataResultSuccess((List) okHttpResult.getData());
            }
        } else if (this.callback != null) {
            // Every non-zero status, 2 included, maps to this one failure path carrying only the
            // message.
            this.callback.onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/getNigeriaChannelList", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * An Observer for one OKHttpResult whose data is a list of DepositPayTypeBean. Status 0 hands the
 * list to the callback, and any other status hands it the server message. Stream errors go to the
 * callback and the presenter. Each callback call is guarded, so a null callback only silences
 * results; the presenter still gets errors, the Disposable and ondisposable.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$42 implements Observer<OKHttpResult<List<DepositPayTypeBean>>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$42(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<List<DepositPayTypeBean>> okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if (this.callback != null) {
                // The list is passed as received, so a null or empty list is reported as success
                // too.
                this.callback.onDataResultSuccess((List) okHttpResult.getData());
            }
        } else if (this.callback != null) {
            // Status 2 has no special branch here and is treated as a failure like any non-zero
            // status.
            this.callback.onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/getPayChannelList", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * An Observer for one OKHttpResult whose data is a DepositChannelListBean. Status 0 passes it to
 * the callback, and any other status passes the server message. Stream errors go to the callback,
 * when set, and always to the presenter under this request's label. The presenter receives the
 * Disposable on subscribe and an ondisposable call on completion, and a null callback only
 * silences results.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositChannelListBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;


class TransactionPresenter$45 implements Observer<OKHttpResult<DepositChannelListBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$45(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<DepositChannelListBean> okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if (this.callback != null) {
                // With status 0 the data (the channel groups) reaches the callback as is, even when
                // it is null.
                this.callback.onDataResultSuccess(okHttpResult.getData());
            }
        } else if (this.callback != null) {
            // Every non-zero status, including 2, becomes a failure carrying only the message
            // string.
            this.callback.onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        // The presenter is told even when the callback is null, so errors are still recorded.
        this.presenter.onExceptionInformation("py/paytm/getEgyptChannelList", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

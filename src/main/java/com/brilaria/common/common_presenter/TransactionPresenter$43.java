/*
 * An Observer for one OKHttpResult carrying a DepositPayTypeBean list. It forwards the list on
 * status 0 and the message text on any other status, both only when the callback is set. On a
 * stream error it notifies the callback and then logs through the presenter under this request's
 * label. The Disposable and the completion signal go to the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$43 implements Observer<OKHttpResult<List<DepositPayTypeBean>>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$43(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<List<DepositPayTypeBean>> okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            if (this.callback != null) {
                // No check on the list is made; null or empty data still counts as success.
                this.callback.onDataResultSuccess((List) okHttpResult.getData());
            }
        } else if (this.callback != null) {
            // Status 2 is not singled out, so it reaches the callback as an ordinary failure
            // message.
            this.callback.onDataResultFailure(okHttpResult.getMessage());
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/getPakistanChannelList", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Receives a Boolean reply from a change order query and hands it to the caller. A null reply or a
 * transport error gives a failure with "". Status 0 passes the Boolean, and other statuses pass
 * the server message. The Disposable is not kept and completion is ignored.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$58 implements Observer<OKHttpResult<Boolean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$58(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OKHttpResult<Boolean> dataResult) {
        if (this.callback != null) {
            if (dataResult == null) {
                this.callback.onDataResultFailure("");
            } else if (dataResult.getStatus() == 0) {
                // The boxed Boolean is forwarded as is, so the callback may see null as well as
                // true or false.
                this.callback.onDataResultSuccess(dataResult.getData());
            } else {
                // Any non-zero status, for example 1, gives the server's message to the caller.
                this.callback.onDataResultFailure(dataResult.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        // Reported to the presenter independently of the callback.
        this.presenter.onExceptionInformation("ou/user/apply/queryChangeOrderList", e);
    }

    @Override
    public void onComplete() {
    }
}

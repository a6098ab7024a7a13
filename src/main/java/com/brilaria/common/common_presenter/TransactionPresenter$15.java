/*
 * Handles the reply of the order-details request that getOrderDetails sends, on the main thread.
 * onSubscribe hands the Disposable to the presenter, onNext picks success or failure by status,
 * and both terminal events call the presenter's ondisposable. onError also passes the error to
 * onExceptionInformation under ou/order/details.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$15 implements Observer<OKHttpResult> {

    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    @Override
    public final void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult value) {
        // Status 0 sends getData to onDataResultSuccess; any other status, say 3, calls
        // onDataResultFailure(3). A null callback skips both calls.
        if (value.getStatus() == 0) {
            if (callback != null) {
                callback.onDataResultSuccess(value.getData());
            }
        } else if (callback != null) {
            callback.onDataResultFailure(value.getStatus());
        }
    }

    @Override
    public final void onError(Throwable e) {
        presenter.ondisposable();
        if (callback != null) {
            callback.onDataResultFailure(e);
        }
        presenter.onExceptionInformation("ou/order/details", e);
    }

    @Override
    public final void onComplete() {
        presenter.ondisposable();
    }

    public TransactionPresenter$15(TransactionPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
}

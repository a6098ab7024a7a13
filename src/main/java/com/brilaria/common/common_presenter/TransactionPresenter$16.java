/*
 * Handles the reply of the request that updateOrderTimeStatus sends, on the main thread.
 * onSubscribe hands the Disposable to the presenter, onNext picks success or failure by status,
 * and both terminal events call the presenter's ondisposable. onError also logs under
 * ou/order/update/orderTimeStatus.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$16 implements Observer<OKHttpResult> {

    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    @Override
    public final void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult value) {
        // Status 0 forwards getData to onDataResultSuccess; status 5, for example, calls
        // onDataResultFailure(5). A null callback is tolerated.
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
        // ondisposable runs before the callback, so the presenter's bookkeeping still happens if
        // the callback throws.
        presenter.ondisposable();
        if (callback != null) {
            callback.onDataResultFailure(e);
        }
        presenter.onExceptionInformation("ou/order/update/orderTimeStatus", e);
    }

    @Override
    public final void onComplete() {
        presenter.ondisposable();
    }

    public TransactionPresenter$16(TransactionPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
}

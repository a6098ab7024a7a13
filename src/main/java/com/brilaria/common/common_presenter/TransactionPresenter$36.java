package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Observer for order status lists that reports to the callback given at construction.
 */
class TransactionPresenter$36 implements Observer<List<RechargeOrderDetailBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$36(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(List<RechargeOrderDetailBean> list) {
        if (list != null && list.size() > 0) {
            // On success only the first entry is delivered.
            this.callback.onDataResultSuccess(list.get(0));
        } else {
            // A null or empty list reports the 9000 code. The callback is called without a null check in
            // every method, so it must be non-null.
            this.callback.onDataResultFailure("errorCode:9000");
        }
    }

    public void onError(Throwable th) {
        this.callback.onDataResultFailure(th);
        this.presenter.onExceptionInformation("py/paytm/checkOrderStatus", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

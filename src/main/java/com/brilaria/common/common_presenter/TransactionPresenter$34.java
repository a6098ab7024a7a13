/*
 * An Observer of a RechargeOrderDetailBean list that passes the first entry as success to the
 * object returned by TransactionPresenter.access$000 and reports a null list with the 9000 code.
 * Errors go to the object from access$200 and to the presenter's onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$34 implements Observer<List<RechargeOrderDetailBean>> {
    public final TransactionPresenter presenter;

    public TransactionPresenter$34(TransactionPresenter transactionPresenter) {
        this.presenter = transactionPresenter;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(List<RechargeOrderDetailBean> list) {
        if (list != null) {
            // An empty but non-null list causes no call at all, while a null list reports the 9000
            // code.
            if (list.size() > 0) {
                TransactionPresenter.access$000(this.presenter).onDataResultSuccess(list.get(0));
            }
        } else {
            TransactionPresenter.access$100(this.presenter).onDataResultFailure("errorCode:9000");
        }
    }

    public void onError(Throwable th) {
        TransactionPresenter.access$200(this.presenter).onDataResultFailure(th);
        this.presenter.onExceptionInformation("py/paytm/checkOrderStatus", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Loads the details of one change order ticket for the caller. After a null check on the reply,
 * status 0 sends the TicketDetailBean, and any other status sends the server message. A null reply
 * or a transport error sends "". No Disposable is handed to the presenter and completion is
 * ignored.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$60 implements Observer<OKHttpResult<TicketDetailBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$60(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OKHttpResult<TicketDetailBean> dataResult) {
        if (this.callback != null) {
            // The null reply is checked first so that the status getter is never called on null.
            if (dataResult == null) {
                this.callback.onDataResultFailure("");
            } else if (dataResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(dataResult.getData());
            } else {
                // A reply with status 4 and message "X", for example, gives the caller the failure
                // "X".
                this.callback.onDataResultFailure(dataResult.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            // The caller gets "" here, and the exception detail is kept for the presenter report
            // below.
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/user/apply/getChangeOrderDetails", e);
    }

    @Override
    public void onComplete() {
    }
}

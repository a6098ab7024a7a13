/*
 * Reports the account balance reply to the caller. onSubscribe and onComplete register and then
 * release the Disposable via the presenter. onNext sends the BalanceBean on status 0 and hands
 * status 2 only to the presenter, tagged with a getBalance label. Other statuses go to the
 * callback with the server message. onError sends the Throwable to the callback obtained from the
 * presenter and reports it as well.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$52 implements Observer<OKHttpResult<BalanceBean>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$52(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onComplete() {
        this.presenter.ondisposable();
    }

    @Override
    public void onNext(OKHttpResult<BalanceBean> t) {
        // All three status cases sit inside this check, so with a null callback even status 2 is
        // not passed to the presenter.
        if (this.callback != null) {
            if (t.getStatus() == 0) {
                this.callback.onDataResultSuccess(t.getData());
            } else if (2 == t.getStatus()) {
                // The label names a UserPresenter method although this observer belongs to
                // TransactionPresenter. It is passed through as given.
                this.presenter.onExceptionInformation(null, 2, "UserPresenter:getBalance");
            } else {
                this.callback.onDataResultFailure(t.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        CommonDataResultCallback callback = this.callback;
        // The null check is made on this observer's own callback. The failure itself goes to the
        // callback returned by the presenter accessor.
        if (callback != null) {
            TransactionPresenter.access$1000(this.presenter).onDataResultFailure(e);
        }
        this.presenter.onExceptionInformation("ou/user/getBalance/auth", e);
    }
}

/*
 * Final observer of the alert request built in OtherPresenter.getAlertList, receiving the
 * AlertBean that OtherPresenter$2 has already pulled out of the response. It hands its
 * subscription to the presenter, passes the bean or a failure to the callback, and tags errors
 * with the alert path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.AlertBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$1 implements Observer<AlertBean> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$1(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * A null bean becomes a failure carrying the message OtherPresenter$2 stored on the presenter
     * while mapping. Nothing is sent when the callback is null.
     */
    @Override
    public final void onNext(AlertBean alertBean) {
        if (this.callback != null) {
            if (alertBean == null) {
                this.callback.onDataResultFailure(OtherPresenter.getResultMessage(this.presenter));
            } else {
                this.callback.onDataResultSuccess(alertBean);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e);
        }
        this.presenter.onExceptionInformation("ou/tips/get", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

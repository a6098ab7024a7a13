/*
 * Observer for the new-alert request from OtherPresenter.getNewAlert, which receives the whole
 * response rather than a mapped bean. Status 0 sends the AlertBeanList to the callback, and other
 * statuses send the server's message. The subscription is registered with the presenter on start.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.AlertBeanList;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$3 implements Observer<OKHttpResult<AlertBeanList>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$3(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<AlertBeanList> v) {
        if (v.getStatus() == 0) {
            if (this.callback != null) {
                this.callback.onDataResultSuccess(v.getData());
            }
        } else if (this.callback != null) {
            this.callback.onDataResultFailure(v.getMessage());
        }
    }

    /**
     * On error, ondisposable is called directly, since RxJava never delivers onComplete after
     * onError. The exception is then logged under the new-alert path.
     */
    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e.getLocalizedMessage());
        }
        this.presenter.ondisposable();
        this.presenter.onExceptionInformation("ou/tips/getNew", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Observer for the merge-message-status request started by OtherPresenter.mergeMessageStatus. Its
 * subscription goes to the presenter on subscribe and is released through ondisposable on
 * completion. Each response is split on its status code, and errors are tagged with the merge
 * path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$10 implements Observer<OKHttpResult> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$10(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * Status 0 forwards the data; any other status forwards the server's message instead, so the
     * caller gets text rather than data.
     */
    @Override
    public final void onNext(OKHttpResult v) {
        if (this.callback != null) {
            if (v.getStatus() == 0) {
                this.callback.onDataResultSuccess(v.getData());
            } else {
                this.callback.onDataResultFailure(v.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/pushLog/mergeUserMessageStatus", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

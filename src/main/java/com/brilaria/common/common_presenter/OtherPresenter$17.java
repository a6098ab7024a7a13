/*
 * Observer for the message status update sent by OtherPresenter.updateNotificationStatus. It is a
 * DisposableObserver with an empty completion step, so its subscription is not handed to the
 * presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

class OtherPresenter$17 extends DisposableObserver<OKHttpResult> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$17(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Status 0 passes whatever untyped data the response holds; any other status fails with an
     * empty message.
     */
    @Override
    public final void onNext(OKHttpResult okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    /**
     * The error text is not passed on; the callback gets an empty message while the throwable goes
     * to the presenter.
     */
    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/pushLog/updateMsgStatus", e);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observer for the feedback question request from OtherPresenter.getFeedbackQuestion, yielding a
 * FeedbackBean. It follows the same lifecycle as the other feedback observers: the Disposable goes
 * to the presenter when the stream starts, and ondisposable runs when it completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$23 implements Observer<OKHttpResult<FeedbackBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$23(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * Status 0 forwards the FeedbackBean; other statuses forward the server's message, and nothing
     * happens without a callback.
     */
    @Override
    public final void onNext(OKHttpResult<FeedbackBean> okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            } else {
                this.callback.onDataResultFailure(okHttpResult.getMessage());
            }
        }
    }

    /**
     * The exception is tagged with the feedback question path for the presenter's reporting.
     */
    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/feedback/question", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Observer for the feedback read status query from OtherPresenter.getFeedbackReadStatus,
 * delivering a FeedbackStatusBean. As in the other feedback observers, the subscription goes to
 * the presenter on start and is released through ondisposable on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.FeedbackStatusBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$25 implements Observer<OKHttpResult<FeedbackStatusBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$25(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * Status 0 passes the bean; any other value passes the server's message as the failure,
     * provided a callback exists.
     */
    @Override
    public final void onNext(OKHttpResult<FeedbackStatusBean> okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            } else {
                this.callback.onDataResultFailure(okHttpResult.getMessage());
            }
        }
    }

    /**
     * The localized message, possibly null, is passed on unchanged before the exception is logged
     * under the read status path.
     */
    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/feedback/getReadStatus", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

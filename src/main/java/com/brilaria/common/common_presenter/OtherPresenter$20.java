/*
 * Observer for the feedback list request from OtherPresenter.postFeedbackList. It registers its
 * subscription with the presenter and forwards the FeedbackData list or the server's message,
 * depending on the status. It releases the subscription through ondisposable when the stream
 * completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OtherPresenter$20 implements Observer<OKHttpResult<List<FeedbackData>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$20(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<List<FeedbackData>> v) {
        if (this.callback != null) {
            if (v.getStatus() == 0) {
                this.callback.onDataResultSuccess((List) v.getData());
            } else {
                this.callback.onDataResultFailure(v.getMessage());
            }
        }
    }

    /**
     * The throwable's localized message goes to the callback, and may be null when the exception
     * has no message. The presenter then records the exception under the feedback list path.
     */
    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/feedback/list", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

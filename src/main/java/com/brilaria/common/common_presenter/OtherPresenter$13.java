/*
 * Observer for the news like request from OtherPresenter.likeNewsList. Like the other
 * DisposableObserver subclasses here, it gives the presenter no Disposable and does nothing on
 * completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

class OtherPresenter$13 extends DisposableObserver<OKHttpResult> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$13(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * The response data is ignored, so only an outcome reaches the caller: status 0 reports
     * success with an empty string, and any other status reports a failure with an empty string.
     */
    @Override
    public final void onNext(OKHttpResult okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess("");
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/push/news/likes", e);
    }

    @Override
    public final void onComplete() {
    }
}

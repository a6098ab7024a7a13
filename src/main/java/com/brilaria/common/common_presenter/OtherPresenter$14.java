/*
 * Observer for a single news item requested by OtherPresenter.getNewsOriginal. It converts the
 * response into one callback call and tags errors with the news original path. As a
 * DisposableObserver it is not registered with the presenter and ignores completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

class OtherPresenter$14 extends DisposableObserver<OKHttpResult<NewsBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$14(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onNext(OKHttpResult<NewsBean> newsBeanOKHttpResult) {
        if (this.callback != null) {
            if (newsBeanOKHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(newsBeanOKHttpResult.getData());
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    /**
     * The callback hears of the error first, and the presenter's exception reporting runs
     * afterwards, even when no callback was given.
     */
    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/push/news/original", e);
    }

    @Override
    public final void onComplete() {
    }
}

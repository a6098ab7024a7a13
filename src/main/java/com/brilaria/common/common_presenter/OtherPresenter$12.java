/*
 * Observer for the news list request from OtherPresenter.getNewsList. It extends
 * DisposableObserver rather than handing a Disposable to the presenter, and its completion step
 * does nothing, so only onNext and onError talk to the callback.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

class OtherPresenter$12 extends DisposableObserver<OKHttpResult<List<NewsBean>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$12(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Status 0 passes the list itself to the callback; any other status sends a failure with an
     * empty message, dropping the server's text.
     */
    @Override
    public final void onNext(OKHttpResult<List<NewsBean>> listOKHttpResult) {
        if (this.callback != null) {
            if (listOKHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess((List) listOKHttpResult.getData());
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
        this.presenter.onExceptionInformation("ou/push/news/list", e);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observer for the pushed message list from OtherPresenter.getMessageList. It registers its
 * subscription with the presenter at start and releases it through ondisposable on completion.
 * Each response is split on its status code.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OtherPresenter$9 implements Observer<OKHttpResult<List<NotificationBean>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$9(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * Status 0 forwards the NotificationBean list held by the response, and other statuses forward
     * the server's message. A null callback drops the response.
     */
    @Override
    public final void onNext(OKHttpResult<List<NotificationBean>> v) {
        if (this.callback != null) {
            if (v.getStatus() == 0) {
                this.callback.onDataResultSuccess((List) v.getData());
            } else {
                this.callback.onDataResultFailure(v.getMessage());
            }
        }
    }

    /**
     * The error text goes to the callback before the exception is logged under the message list
     * path.
     */
    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/pushLog/queryMessageList", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

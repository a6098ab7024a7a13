/*
 * Observer for the notification status query from OtherPresenter.getNotificationStatus, yielding a
 * NotificationStatusBean on status 0. As a DisposableObserver it keeps its subscription to itself
 * and does nothing when the stream completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NotificationStatusBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

class OtherPresenter$18 extends DisposableObserver<OKHttpResult<NotificationStatusBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$18(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onNext(OKHttpResult<NotificationStatusBean> okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    /**
     * The callback gets an empty failure message, while the throwable itself goes only to the
     * presenter's exception reporting under the message status query path.
     */
    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/pushLog/queryMsgStatus", e);
    }

    @Override
    public final void onComplete() {
    }
}

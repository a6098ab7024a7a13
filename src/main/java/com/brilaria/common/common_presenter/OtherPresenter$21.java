/*
 * Observer for the feedback image upload built in OtherPresenter.uploadFeedbackImage. Unlike
 * OtherPresenter$22 and the other feedback observers, it leaves onSubscribe and onComplete empty,
 * so the presenter is given no Disposable for the upload.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$21 implements Observer<OKHttpResult<UploadImageBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$21(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    /**
     * Status 0 forwards the UploadImageBean from the response; any other status forwards the
     * server's message.
     */
    @Override
    public final void onNext(OKHttpResult<UploadImageBean> v) {
        if (this.callback != null) {
            if (v.getStatus() == 0) {
                this.callback.onDataResultSuccess(v.getData());
            } else {
                this.callback.onDataResultFailure(v.getMessage());
            }
        }
    }

    /**
     * Errors carry the exception's localized text to the callback and are logged under the upload
     * path.
     */
    @Override
    public final void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
        this.callback.onDataResultFailure(localizedMessage);
        this.presenter.onExceptionInformation("ou/feedback/uploadPanImg", e);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observes the response of submitNewPassword and reports the outcome to the presenter's result
 * callback, after passing the subscription to the presenter. Status 0 reports success with null
 * data, and other statuses report the server message. A thrown error reports its localized message
 * with the exception flag set, and it is also passed, with the stored url, to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecoveryPasswordPresenter$3 implements Observer<OKHttpResult> {
    public final RecoveryPasswordPresenter presenter;
    public final String account;

    public RecoveryPasswordPresenter$3(RecoveryPasswordPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        presenter.setdisposable(disposable);
    }

    @Override
    public final void onNext(OKHttpResult value) {
        // With no callback set, the response is dropped without any report.
        if (RecoveryPasswordPresenter.getResetNextCallback(this.presenter) != null) {
            if (value.getStatus() == 0) {
                RecoveryPasswordPresenter.getResetSuccessCallback(this.presenter).onDataResultSuccess(null);
            } else {
                // Only the server message is set. No code comes from AppHelper.codeTypeBean on this path.
                BaseTypeBean typeBean = new BaseTypeBean();
                typeBean.setMessage(value.getMessage());
                RecoveryPasswordPresenter.getResetNextFailureCallback(this.presenter).onDataResultFailure(typeBean);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (RecoveryPasswordPresenter.getPlainErrorCallback(this.presenter) != null) {
            BaseTypeBean typeBean = new BaseTypeBean();
            typeBean.setMessage(t.getLocalizedMessage());
            // Unlike the failure bean in onNext, this one is flagged as thrown, so the receiver
            // can tell a thrown error from a non-zero status.
            typeBean.setThrowException(true);
            RecoveryPasswordPresenter.getPlainErrorFailureCallback(this.presenter).onDataResultFailure(typeBean);
        }
        presenter.onExceptionInformation(account, t);
    }

    @Override
    public final void onComplete() {
    }
}

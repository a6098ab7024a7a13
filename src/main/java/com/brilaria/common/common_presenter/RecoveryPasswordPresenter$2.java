/*
 * Observes the response of verifyEmailCode and reports it to the presenter's result callback,
 * after handing the subscription to the presenter. Status 0 reports success with the integer 1000
 * as data. Any other status, or a thrown error, reports a BaseTypeBean built from code 1000 that
 * holds the server or exception message. Errors are also passed, with the stored url, to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecoveryPasswordPresenter$2 implements Observer<OKHttpResult> {
    public final RecoveryPasswordPresenter presenter;
    public final String account;

    public RecoveryPasswordPresenter$2(RecoveryPasswordPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        presenter.setdisposable(disposable);
    }

    @Override
    public final void onNext(OKHttpResult value) {
        if (RecoveryPasswordPresenter.getVerifyNextCallback(this.presenter) != null) {
            // Only the status decides the branch; the body of a successful response is not read.
            if (value.getStatus() == 0) {
                RecoveryPasswordPresenter.getVerifySuccessCallback(this.presenter).onDataResultSuccess(1000);
            } else {
                BaseTypeBean typeBean = AppHelper.codeTypeBean(1000);
                typeBean.setMessage(value.getMessage());
                RecoveryPasswordPresenter.getVerifyNextFailureCallback(this.presenter).onDataResultFailure(typeBean);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (RecoveryPasswordPresenter.getResetErrorCallback(this.presenter) != null) {
            BaseTypeBean typeBean = AppHelper.codeTypeBean(1000);
            typeBean.setMessage(t.getLocalizedMessage());
            // Marks the bean as coming from a thrown error, which sets it apart from the
            // status-failure bean built in onNext.
            typeBean.setThrowException(true);
            RecoveryPasswordPresenter.getResetFailureCallback(this.presenter).onDataResultFailure(typeBean);
        }
        presenter.onExceptionInformation(account, t);
    }

    @Override
    public final void onComplete() {
    }
}

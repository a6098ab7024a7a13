/*
 * Observes the response of the presenter's requestEmailCode call and turns it into success or
 * failure reports on the presenter's result callback. The subscription is handed to the presenter
 * first. A response with status 0 delivers its data. Any other status, or a thrown error, delivers
 * a BaseTypeBean built from code 1001, and errors are also passed with the stored url to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserEmailCodeBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecoveryPasswordPresenter$1 implements Observer<OKHttpResult<UserEmailCodeBean>> {
    public final RecoveryPasswordPresenter presenter;
    /**
     * Holds the url given by requestEmailCode; it is used only when reporting an error.
     */
    public final String account;

    public RecoveryPasswordPresenter$1(RecoveryPasswordPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        presenter.setdisposable(disposable);
    }

    @Override
    public final void onNext(OKHttpResult<UserEmailCodeBean> value) {
        if (RecoveryPasswordPresenter.getEmailCodeCallback(this.presenter) != null) {
            // Status 0 counts as success; for example, status 3 takes the failure branch with the
            // server message.
            if (value.getStatus() == 0) {
                RecoveryPasswordPresenter.getEmailCodeSuccessCallback(this.presenter).onDataResultSuccess(value.getData());
            } else {
                BaseTypeBean typeBean = AppHelper.codeTypeBean(1001);
                typeBean.setMessage(value.getMessage());
                RecoveryPasswordPresenter.getEmailCodeNextFailureCallback(this.presenter).onDataResultFailure(typeBean);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (RecoveryPasswordPresenter.getEmailCodeErrorCallback(this.presenter) != null) {
            BaseTypeBean typeBean = AppHelper.codeTypeBean(1001);
            typeBean.setMessage(t.getLocalizedMessage());
            typeBean.setThrowException(true);
            RecoveryPasswordPresenter.getEmailCodeErrorFailureCallback(this.presenter).onDataResultFailure(typeBean);
        }
        // Runs even when no callback is set, so the error is recorded whatever the null check
        // above decides.
        presenter.onExceptionInformation(account, t);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observer for the KYC PAN image upload that routes the UploadImageBean response to the
 * presenter's result listener. Status 0 is a success carrying the bean, and status 2 goes to the
 * presenter's exception handling instead of the listener. Every other status is a failure with the
 * server message. Stream errors pass the throwable itself to the listener and are always reported
 * to the presenter under the KYC upload path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UploadPanInfoPresenter$1 implements Observer<OKHttpResult<UploadImageBean>> {
    public final UploadPanInfoPresenter presenter;

    public UploadPanInfoPresenter$1(UploadPanInfoPresenter uploadPanInfoPresenter) {
        this.presenter = uploadPanInfoPresenter;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult<UploadImageBean> result) {
        // The whole dispatch sits inside this check, so with no listener every status, including
        // 2, is ignored.
        if (UploadPanInfoPresenter.getKycResultListener(this.presenter) != null) {
            if (result.getStatus() == 0) {
                UploadPanInfoPresenter.getKycSuccessListener(this.presenter).onDataResultSuccess(result.getData());
            } else if (result.getStatus() == 2) {
                // For status 2 the presenter gets a null path, the code 2 and the "uploadPic" tag.
                this.presenter.onExceptionInformation(null, 2, "uploadPic");
            } else {
                UploadPanInfoPresenter.getKycFailureListener(this.presenter).onDataResultFailure(result.getMessage());
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        if (UploadPanInfoPresenter.getKycErrorGuardListener(this.presenter) != null) {
            UploadPanInfoPresenter.getKycErrorListener(this.presenter).onDataResultFailure(throwable);
        }
        this.presenter.onExceptionInformation("ou/kyc/uploadPanImg", throwable);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

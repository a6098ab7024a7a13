package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UploadPanInfoPresenter$2 implements Observer<OKHttpResult<UploadImageBean>> {
    public final UploadPanInfoPresenter presenter;

    public UploadPanInfoPresenter$2(UploadPanInfoPresenter uploadPanInfoPresenter) {
        this.presenter = uploadPanInfoPresenter;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Dispatches the apply-flow upload result. Status 0 gives the bean to onDataResultSuccess,
     * status 2 is handed to the presenter with a null path and the "uploadPic" tag, and any other
     * status sends getMessage() to onDataResultFailure. No listener means no action, even for
     * status 2.
     */
    @Override // io.reactivex.Observer
    public void onNext(OKHttpResult<UploadImageBean> result) {
        if (UploadPanInfoPresenter.getApplyResultListener(this.presenter) != null) {
            if (result.getStatus() == 0) {
                UploadPanInfoPresenter.getApplySuccessListener(this.presenter).onDataResultSuccess(result.getData());
            } else if (result.getStatus() == 2) {
                this.presenter.onExceptionInformation(null, 2, "uploadPic");
            } else {
                UploadPanInfoPresenter.getApplyFailureListener(this.presenter).onDataResultFailure(result.getMessage());
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        // Unlike the TransactionPresenter observers, the listener receives the Throwable object
        // here, not an empty string.
        if (UploadPanInfoPresenter.getApplyErrorGuardListener(this.presenter) != null) {
            UploadPanInfoPresenter.getApplyErrorListener(this.presenter).onDataResultFailure(throwable);
        }
        // Runs whether or not a listener exists, so every stream error reaches the presenter under
        // the apply upload path.
        this.presenter.onExceptionInformation("ou/user/apply/uploadPanImg", throwable);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}

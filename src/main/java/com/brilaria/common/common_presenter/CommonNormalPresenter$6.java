/*
 * Observes the raw OKHttpResult from requestWithMap and forwards the whole result object, not its
 * data, to the presenter's dataResultListener: to onDataResultSuccess for status 0 and to
 * onDataResultFailure otherwise.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommonNormalPresenter$6 implements Observer<OKHttpResult> {
    public final CommonNormalPresenter presenter;
    public final String url;
    
    public CommonNormalPresenter$6(CommonNormalPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }
    
    @Override
    public final void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }
    
    @Override
    public final void onNext(OKHttpResult result) {
        if (result.getStatus() == 0) {
            // Each check and each call read the same dataResultListener field, so a null listener
            // just drops the result.
            if (CommonNormalPresenter.getNullCheckListener(this.presenter) != null) {
                CommonNormalPresenter.getSuccessListener(this.presenter).onDataResultSuccess(result);
            }
        } else {
            if (CommonNormalPresenter.getStatusCheckListener(this.presenter) != null) {
                CommonNormalPresenter.getFailureListener(this.presenter).onDataResultFailure(result);
            }
        }
    }
    
    @Override
    public final void onError(Throwable e) {
        // ondisposable runs before the listener is told, as in the other error paths.
        this.presenter.ondisposable();
        if (CommonNormalPresenter.getCheckErrorListener(this.presenter) != null) {
            // getMessage may be null for an exception built without a message, and that null is
            // passed on as is.
            CommonNormalPresenter.getErrorFailureListener(this.presenter).onDataResultFailure(e.getMessage());
        }
        this.presenter.onExceptionInformation(this.url, e);
    }
    
    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

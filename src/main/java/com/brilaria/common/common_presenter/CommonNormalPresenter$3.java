/*
 * Observes the raw version-check result from requestVersion and reports to the presenter's
 * dataResultListener. onSubscribe and onComplete do nothing, so this subscription is never passed
 * to the presenter's setdisposable.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommonNormalPresenter$3 implements Observer<OKHttpResult<VersionBean>> {
    public final CommonNormalPresenter presenter;
    public final String url;
    
    public CommonNormalPresenter$3(CommonNormalPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(OKHttpResult<VersionBean> result) {
        // With no listener, results are dropped; every accessor reads the same field, so this
        // check guards all the calls below.
        if (CommonNormalPresenter.getVersionCheckListener(this.presenter) == null) {
            return;
        }
        // Status 0 is the only case that can deliver data; for example, status 0 with null data
        // reports the server message as a failure.
        if (result.getStatus() == 0) {
            VersionBean data = result.getData();
            if (data == null) {
                CommonNormalPresenter.getVersionFailureListener(this.presenter).onDataResultFailure(result.getMessage());
            } else {
                CommonNormalPresenter.getVersionSuccessListener(this.presenter).onDataResultSuccess(data);
            }
        } else {
            CommonNormalPresenter.getStatusFailureListener(this.presenter).onDataResultFailure(result.getMessage());
        }
    }
    
    @Override
    public final void onError(Throwable e) {
        if (CommonNormalPresenter.getErrorCheckListener(this.presenter) != null) {
            // The listener receives only the localized message string, not the Throwable.
            CommonNormalPresenter.getErrorListener(this.presenter).onDataResultFailure(e.getLocalizedMessage());
        }
        
        this.presenter.onExceptionInformation(this.url, e);
    }
    
    @Override
    public final void onComplete() {
    }
}

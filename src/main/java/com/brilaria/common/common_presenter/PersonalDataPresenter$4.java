/*
 * Receives the result of the Mexico personal data lookup started by
 * PersonalDataPresenter.findPersonalDataMexico and turns it into calls on the
 * CommonDataResultCallback passed with that call. Errors also go back to the presenter. RxJava
 * calls onSubscribe first, then onNext with the response or onError on failure, and onComplete
 * after a normal finish.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonalDataPresenter$4 implements Observer<OKHttpResult<PersonalDataBean>> {
    public final PersonalDataPresenter presenter;
    public final CommonDataResultCallback callback;

    public PersonalDataPresenter$4(PersonalDataPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<PersonalDataBean> response) {
        // A null callback is accepted: the response is then dropped, though onError still reports
        // an exception to the presenter.
        if (this.callback != null) {
            // Status 0 is the only success value and passes getData() on unchanged; any other
            // status, for example 3, sends just the server message, wrapped in a new BaseTypeBean,
            // to onDataResultFailure.
            if (response.getStatus() == 0) {
                this.callback.onDataResultSuccess(response.getData());
            } else {
                BaseTypeBean baseTypeBean = new BaseTypeBean();
                baseTypeBean.setMessage(response.getMessage());
                this.callback.onDataResultFailure(baseTypeBean);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(e);
        }
        // The label "ou/cpf/findMexico" marks which request failed when the error goes to the
        // presenter's onExceptionInformation.
        presenter.onExceptionInformation("ou/cpf/findMexico", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

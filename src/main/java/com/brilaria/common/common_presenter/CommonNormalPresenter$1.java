/*
 * Observes the mapped IP-risk stream started by requestIpRisk and sends each outcome to the
 * presenter's dataResultListener. The map step runs after observeOn, so it stores the result
 * message on the main thread just before onNext reads it back.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.IpRiskBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommonNormalPresenter$1 implements Observer<IpRiskBean> {
    public final CommonNormalPresenter presenter;
    public final String url;

    public CommonNormalPresenter$1(CommonNormalPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Passes the subscription to the presenter; onComplete later calls the presenter's
        // ondisposable.
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(IpRiskBean bean) {
        // On a response without data, the failure carries the message saved by the map step.
        if (bean == CommonNormalPresenter$2.NO_DATA) {
            CommonNormalPresenter.getIpRiskFailureListener(this.presenter).onDataResultFailure(CommonNormalPresenter.getResultMessage(this.presenter));
        } else {
            CommonNormalPresenter.getIpRiskSuccessListener(this.presenter).onDataResultSuccess(bean);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Here, as in onNext, the listener is called without a null check, so dataResultListener
        // must be set before a request is made.
        CommonNormalPresenter.getIpRiskErrorListener(this.presenter).onDataResultFailure(e);
        this.presenter.onExceptionInformation(this.url, e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

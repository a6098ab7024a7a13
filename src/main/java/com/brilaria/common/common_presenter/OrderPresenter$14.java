/*
 * Observer for OrderPresenter.fetchCurrentSimulationTimeLine that mirrors the live quotation
 * observer. A CurrentTimeLineBean payload gets setResult(true) and goes to the presenter's
 * dataResultListener. A failure goes to that listener before it is reported under the simulation
 * quotation path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$14 implements Observer<OKHttpResult> {
    public final OrderPresenter presenter;

    public OrderPresenter$14(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult result) {
        // Payloads of any other type, null included, produce no callback.
        if (result.getData() instanceof CurrentTimeLineBean) {
            CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) result.getData();
            currentTimeLineBean.setResult(true);
            OrderPresenter.getSimulationQuotationSuccessListener(presenter).onDataResultSuccess(currentTimeLineBean);
        }
    }

    public void onError(Throwable e) {
        OrderPresenter.getSimulationQuotationErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/simulation/trade/quotation/new", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

/*
 * Observer for OrderPresenter.fetchCurrentTimeLine. A CurrentTimeLineBean payload is flagged with
 * setResult(true) and passed to the presenter's dataResultListener. A failed request goes to that
 * same listener as a failure and is then reported to the presenter under the quotation path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$13 implements Observer<OKHttpResult> {
    public final OrderPresenter presenter;

    public OrderPresenter$13(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult result) {
        // Any other payload type, null included, is ignored, and no listener call is made.
        if (result.getData() instanceof CurrentTimeLineBean) {
            CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) result.getData();
            currentTimeLineBean.setResult(true);
            OrderPresenter.getQuotationSuccessListener(presenter).onDataResultSuccess(currentTimeLineBean);
        }
    }

    public void onError(Throwable e) {
        OrderPresenter.getQuotationErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/trade/quotation/auth/new", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

/*
 * Final observer of OrderPresenter.simulationSettlementTrades that mirrors the live settlement
 * observer. A null TradesBean is reported as a failure carrying the message saved by the
 * OrderPresenter$18 map step. A non-null bean gets that message attached and is delivered as a
 * success.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$17 implements Observer<TradesBean> {
    public final OrderPresenter presenter;

    public OrderPresenter$17(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(TradesBean data) {
        if (data == null) {
            OrderPresenter.getSimulationDetailNullListener(presenter).onDataResultFailure(OrderPresenter.getSimulationDetailMessage(presenter));
            return;
        }
        data.setResultMessage(OrderPresenter.getSimulationDetailResultMessage(presenter));
        OrderPresenter.getSimulationDetailSuccessListener(presenter).onDataResultSuccess(data);
    }

    public void onError(Throwable e) {
        // The listener hears the error first, and the presenter then receives it with the
        // simulation detail path.
        OrderPresenter.getSimulationDetailErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/simulation/trade/detail/auth", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

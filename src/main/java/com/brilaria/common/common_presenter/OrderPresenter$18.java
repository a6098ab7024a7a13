/*
 * Map step for OrderPresenter.simulationSettlementTrades that unwraps the TradesBean and stores
 * the response message on the presenter, where the OrderPresenter$17 observer reads it.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class OrderPresenter$18 implements Function<OKHttpResult<TradesBean>, TradesBean> {
    public final OrderPresenter presenter;

    public OrderPresenter$18(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public TradesBean apply(OKHttpResult<TradesBean> requestResult) throws Exception {
        TradesBean data = requestResult.getData();
        String message = requestResult.getMessage();
        OrderPresenter.setSimulationSettlementMessage(presenter, message);
        // A status of 2 is passed to the presenter under the simulation settlement tag, and the
        // data is returned whatever the status.
        if (requestResult.getStatus() == 2) {
            presenter.onExceptionInformation(null, 2, "orderPresenter:simulationSettlement");
        }
        return data;
    }
}

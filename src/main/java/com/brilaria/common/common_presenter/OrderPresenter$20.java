/*
 * Map step for OrderPresenter.fetchSimulationTradeList that unwraps the List of TradesBean and
 * saves the response message on the presenter for the OrderPresenter$19 observer.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class OrderPresenter$20 implements Function<OKHttpResult<List<TradesBean>>, List<TradesBean>> {
    public final OrderPresenter presenter;

    public OrderPresenter$20(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public List<TradesBean> apply(OKHttpResult<List<TradesBean>> requestResult) throws Exception {
        List<TradesBean> data = (List) requestResult.getData();
        String message = requestResult.getMessage();
        OrderPresenter.setSimulationOrderHistoryMessage(presenter, message);
        // Status 2 is sent to the presenter under the simulation history tag, and the list still
        // goes downstream.
        if (requestResult.getStatus() == 2) {
            presenter.onExceptionInformation(null, 2, "orderPresenter:simulationOrderHistory");
        }
        return data;
    }
}

/*
 * Map step for OrderPresenter.settlementTrades that unwraps the TradesBean from the OKHttpResult
 * and saves the response message on the presenter for the observer that follows.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class OrderPresenter$16 implements Function<OKHttpResult<TradesBean>, TradesBean> {
    public final OrderPresenter presenter;

    public OrderPresenter$16(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public TradesBean apply(OKHttpResult<TradesBean> requestResult) throws Exception {
        TradesBean data = requestResult.getData();
        String message = requestResult.getMessage();
        OrderPresenter.setTradeSettlementMessage(presenter, message);
        // Status 2 is reported to the presenter with a settlement tag, but the data still flows on
        // to the observer.
        if (requestResult.getStatus() == 2) {
            presenter.onExceptionInformation(null, 2, "orderPresenter:settlement");
        }
        return data;
    }
}

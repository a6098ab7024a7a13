/*
 * Map step for OrderPresenter.fetchTradeList that unwraps the List of TradesBean and records the
 * response message on the presenter, where the OrderPresenter$21 observer reads it for a null
 * list.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class OrderPresenter$22 implements Function<OKHttpResult<List<TradesBean>>, List<TradesBean>> {
    public final OrderPresenter presenter;

    public OrderPresenter$22(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public List<TradesBean> apply(OKHttpResult<List<TradesBean>> requestResult) throws Exception {
        List<TradesBean> data = (List) requestResult.getData();
        String message = requestResult.getMessage();
        OrderPresenter.setOrderHistoryMessage(presenter, message);
        // Status 2 goes to the presenter with the order history tag, and the list is returned
        // regardless.
        if (requestResult.getStatus() == 2) {
            presenter.onExceptionInformation(null, 2, "orderPresenter:orderHistory");
        }
        return data;
    }
}

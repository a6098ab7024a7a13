/*
 * Serves as the map step of ProductPresenter.loadUnliquidatedTrades. It reduces the response to
 * its trade list and stores the response message in the presenter's resultMessage; the status is
 * ignored.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class ProductPresenter$3 implements Function<OKHttpResult<List<TradesBean>>, List<TradesBean>> {
    public final ProductPresenter presenter;

    public ProductPresenter$3(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<TradesBean> apply(OKHttpResult<List<TradesBean>> httpResult) {
        List<TradesBean> result = httpResult.getData();
        // The map step comes after observeOn, so this write happens on the Android main thread
        // before ProductPresenter$2 receives the list.
        ProductPresenter.setUnliquidatedResultMessage(presenter, httpResult.getMessage());
        return result;
    }
}

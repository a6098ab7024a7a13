/*
 * Is the final observer of ProductPresenter.loadSimulationUnliquidatedTrades. It gets the trade
 * list already taken out of the response by ProductPresenter$5 and passes it, or the error, to the
 * presenter's inherited listener through static accessors.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ProductPresenter$4 implements Observer<List<TradesBean>> {
    public final ProductPresenter presenter;

    public ProductPresenter$4(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(List<TradesBean> list) {
        // No status check happens on this path; the listener gets whatever list the mapper
        // returned.
        ProductPresenter.getSimulationSuccessListener(presenter).onDataResultSuccess(list);
    }

    @Override
    public final void onError(Throwable e) {
        // Under RxJava 2, a null list returned by the mapper arrives here as a
        // NullPointerException, like a failed request.
        ProductPresenter.getSimulationFailureListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/simulation/trade/unliquidated/list/auth", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

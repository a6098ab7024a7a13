/*
 * Observer for OrderPresenter.fetchTradeList that passes the list from the OrderPresenter$22 map
 * step to the callback supplied with the request. Every use of the callback is guarded for null. A
 * null callback therefore silences results and errors for the caller, while the presenter still
 * receives the subscription, the error report under the trade list path, and completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.TradesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OrderPresenter$21 implements Observer<List<TradesBean>> {
    public final OrderPresenter presenter;
    public final CommonDataResultCallback commonDataResultCallback;

    public OrderPresenter$21(OrderPresenter presenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = presenter;
        this.commonDataResultCallback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(List<TradesBean> list) {
        if (list == null) {
            if (this.commonDataResultCallback != null) {
                // The failure carries the response message that the map step stored on the
                // presenter just before this call.
                this.commonDataResultCallback.onDataResultFailure(OrderPresenter.getTradeListMessage(presenter));
            }
        } else if (this.commonDataResultCallback != null) {
            this.commonDataResultCallback.onDataResultSuccess(list);
        }
    }

    public void onError(Throwable e) {
        if (this.commonDataResultCallback != null) {
            this.commonDataResultCallback.onDataResultFailure(e);
        }
        presenter.onExceptionInformation("ou/trade/list/auth", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

/*
 * Final observer of OrderPresenter.settlementTrades, fed by the OrderPresenter$16 map step, which
 * stores the server message on the presenter before data arrives here. A null TradesBean is
 * reported as a failure carrying that stored message. Otherwise the message is attached to the
 * bean and the bean is delivered as a success.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_product.TradesBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$15 implements Observer<TradesBean> {
    public final OrderPresenter presenter;

    public OrderPresenter$15(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(TradesBean data) {
        if (data == null) {
            OrderPresenter.getTradeDetailNullListener(presenter).onDataResultFailure(OrderPresenter.getTradeDetailMessage(presenter));
            return;
        }
        // The map step runs on the main thread straight before this onNext for the same item, so
        // the message read here is the one it just stored.
        data.setResultMessage(OrderPresenter.getTradeDetailResultMessage(presenter));
        OrderPresenter.getTradeDetailSuccessListener(presenter).onDataResultSuccess(data);
    }

    public void onError(Throwable e) {
        OrderPresenter.getTradeDetailErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/trade/detail/auth", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

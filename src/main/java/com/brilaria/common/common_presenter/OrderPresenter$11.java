/*
 * Observer for OrderPresenter.fetchQuotationList. It wraps a String payload in a
 * QuotationListBean, tags it with the symbol and interval from the request map, and passes it to
 * the callback given with that request. It hands its subscription to the presenter. On failure it
 * notifies the callback first and then reports the error to the presenter with the request path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.QuotationListBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

class OrderPresenter$11 implements Observer<OKHttpResult> {
    public final OrderPresenter presenter;
    public final HashMap map;
    public final CommonDataResultCallback commonDataResultCallback;

    public OrderPresenter$11(OrderPresenter presenter, HashMap map, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = presenter;
        this.map = map;
        this.commonDataResultCallback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult result) {
        // Payloads that are not a String, null included, reach no callback at all.
        if (result.getData() instanceof String) {
            QuotationListBean currentTimeLineBean = new QuotationListBean();
            String data = (String) result.getData();
            if (this.map.containsKey("symbol")) {
                currentTimeLineBean.setSymbol((String) this.map.get("symbol"));
            }
            if (this.map.containsKey("interval")) {
                // The interval value must be an Integer, or this cast throws ClassCastException.
                currentTimeLineBean.setLineType((Integer) this.map.get("interval"));
            }
            currentTimeLineBean.setDataStr(data);
            this.commonDataResultCallback.onDataResultSuccess(currentTimeLineBean);
        }
    }

    public void onError(Throwable e) {
        // The callback is used here without a null check, so fetchQuotationList needs a non-null
        // callback.
        this.commonDataResultCallback.onDataResultFailure(e);
        presenter.onExceptionInformation("ou/quotation/getNewlist", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

/*
 * Observer for OrderPresenter.fetchOrderProportion that delivers a ProductProportionBean payload
 * to the callback given with the request and reports any other payload as a failure. Errors reach
 * the callback when it is non-null and always reach the presenter under the proportion path. The
 * presenter also receives the subscription and the completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductProportionBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$23 implements Observer<OKHttpResult> {
    public final OrderPresenter presenter;
    public final CommonDataResultCallback commonDataResultCallback;

    public OrderPresenter$23(OrderPresenter presenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = presenter;
        this.commonDataResultCallback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult result) {
        if (result.getData() instanceof ProductProportionBean) {
            ProductProportionBean tradeProportionBean = (ProductProportionBean) result.getData();
            if (this.commonDataResultCallback != null) {
                this.commonDataResultCallback.onDataResultSuccess(tradeProportionBean);
            }
        } else if (this.commonDataResultCallback != null) {
            // A null payload also fails the instanceof test, so it lands here, and the callback
            // receives an empty message string as its failure argument.
            this.commonDataResultCallback.onDataResultFailure("");
        }
    }

    public void onError(Throwable e) {
        if (this.commonDataResultCallback != null) {
            this.commonDataResultCallback.onDataResultFailure(e);
        }
        presenter.onExceptionInformation("ou/trade/order/proportion", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

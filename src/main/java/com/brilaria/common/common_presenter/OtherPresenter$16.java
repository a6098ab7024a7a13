/*
 * Observer for the product price list requested by OtherPresenter.getProductPriceList. It forwards
 * the ProductPriceBean list on status 0 and otherwise an empty failure message. Errors reach both
 * the callback and the presenter's exception reporting, tagged with the product price path.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.ProductPriceBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

class OtherPresenter$16 extends DisposableObserver<OKHttpResult<List<ProductPriceBean>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$16(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * The data is cast to a raw List before the call, so the callback receives the very list
     * object the response holds.
     */
    @Override
    public final void onNext(OKHttpResult<List<ProductPriceBean>> okHttpResult) {
        if (this.callback != null) {
            if (okHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess((List) okHttpResult.getData());
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/push/news/product/price", e);
    }

    @Override
    public final void onComplete() {
    }
}

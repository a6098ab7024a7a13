/*
 * Receives the product list response started by ProductPresenter.productList and forwards it to
 * the listener passed with that call. It also hands errors to the presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductTotalBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ProductPresenter$1 implements Observer<OKHttpResult<ProductTotalBean>> {
    public final ProductPresenter presenter;
    public final CommonDataResultCallback callback;

    public ProductPresenter$1(ProductPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<ProductTotalBean> okHttpResult) {
        // Status 0 passes getData() on; any other status, such as 2, is itself sent to
        // onDataResultFailure instead of a message. The callback is used without a null check, so
        // productList needs a non-null listener.
        if (okHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(okHttpResult.getData());
        } else {
            this.callback.onDataResultFailure(okHttpResult.getStatus());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // ondisposable runs before the listener hears of the error. The label
        // "ou/product/list/new" then goes with the error to onExceptionInformation.
        presenter.ondisposable();
        callback.onDataResultFailure(e);
        presenter.onExceptionInformation("ou/product/list/new", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

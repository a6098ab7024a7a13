/*
 * Observer for the product detail request from OtherPresenter.getProductDetail, delivering the
 * ProductBean on status 0. As a DisposableObserver it gives the presenter no Disposable, and its
 * completion does nothing.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

class OtherPresenter$15 extends DisposableObserver<OKHttpResult<ProductBean>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$15(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * A non-zero status reports failure with an empty message; a missing callback drops the
     * response without error.
     */
    @Override
    public final void onNext(OKHttpResult<ProductBean> productBeanOKHttpResult) {
        if (this.callback != null) {
            if (productBeanOKHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(productBeanOKHttpResult.getData());
            } else {
                this.callback.onDataResultFailure("");
            }
        }
    }

    /**
     * Errors are also passed to the presenter tagged with the product detail path, whether or not
     * a callback exists.
     */
    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onDataResultFailure("");
        }
        this.presenter.onExceptionInformation("ou/product/detail", e);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observer for OrderPresenter.submitOrder that sorts the live order reply. Status 2 is only
 * reported to the presenter. Status 0 marks the TradesBean with account type 1 and delivers it as
 * a success. Codes 10315, 10303 and other failures go to AppHelper.reportFailure with distinct
 * keys, and code 10319 becomes a BaseFailureBean. All listeners fetched here are the presenter's
 * dataResultListener.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$6 implements Observer<OKHttpResult<TradesBean>> {
    public final OrderPresenter presenter;

    public OrderPresenter$6(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<TradesBean> result) {
        // Status is checked before the code, so a status-2 reply never reaches the failure
        // branches, and onNext tells the listener nothing about it.
        if (result.getStatus() == 2) {
            presenter.onExceptionInformation(null, 2, "orderPresenter:userPlaceOrder");
        } else if (result.getStatus() == 0) {
            // Status 0 needs non-null data, because setAccountType is called on it straight away.
            TradesBean tradesBean = result.getData();
            tradesBean.setAccountType(1);
            OrderPresenter.getSubmitSuccessListener(presenter).onDataResultSuccess(tradesBean);
        } else if ("10315".equals(result.getCode())) {
            // Passes the result, a StringBuilder seeded with a key, and the chosen listener to
            // AppHelper.reportFailure.
            AppHelper.reportFailure(result, new StringBuilder("down_order_change"), OrderPresenter.getSubmitChangeListener(presenter));
        } else if ("10303".equals(result.getCode())) {
            AppHelper.reportFailure(result, new StringBuilder("down_order_limit"), OrderPresenter.getSubmitLimitListener(presenter));
        } else if ("10319".equals(result.getCode())) {
            // Code 10319 bypasses AppHelper: the listener receives a BaseFailureBean with code
            // type 10319, the server message and the returned data.
            BaseFailureBean baseFailureBean = new BaseFailureBean();
            baseFailureBean.setCodeType(10319);
            baseFailureBean.setMessage(result.getMessage());
            baseFailureBean.setData(result.getData());
            OrderPresenter.getSubmitFailureListener(presenter).onDataResultFailure(baseFailureBean);
        } else {
            AppHelper.reportFailure(result, new StringBuilder("down_order_error"), OrderPresenter.getSubmitOtherErrorListener(presenter));
        }
    }

    public void onError(Throwable e) {
        OrderPresenter.getSubmitErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/trade/submit2/auth", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

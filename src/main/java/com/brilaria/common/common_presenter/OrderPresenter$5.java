/*
 * Observer for OrderPresenter.submitSimulationOrder that sorts the server reply first by status
 * and then by code. Status 0 marks the returned TradesBean with account type -1 and delivers it as
 * a success. Codes 10315, 10303 and any unlisted code go to AppHelper.reportFailure with distinct
 * keys, and code 10319 is packed into a BaseFailureBean. Every listener getter used here returns
 * the presenter's dataResultListener.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderPresenter$5 implements Observer<OKHttpResult<TradesBean>> {
    public final OrderPresenter presenter;

    public OrderPresenter$5(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSubscribe(Disposable d) {
        presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult<TradesBean> result) {
        // Unlike the live submit observer, this one gives status 2 no special handling, so such a
        // reply falls through to the code checks.
        if (result.getStatus() == 0) {
            TradesBean tradesBean = result.getData();
            // The live submit observer sets 1 here instead, so the account type on the bean shows
            // which path produced it. Status 0 needs non-null data for this call.
            tradesBean.setAccountType(-1);
            OrderPresenter.getSimulationSubmitSuccessListener(presenter).onDataResultSuccess(tradesBean);
        } else if ("10315".equals(result.getCode())) {
            // Passes the result, a StringBuilder seeded with a key, and the chosen listener to
            // AppHelper.reportFailure.
            AppHelper.reportFailure(result, new StringBuilder("down_order_change"), OrderPresenter.getSimulationSubmitChangeListener(presenter));
        } else if ("10303".equals(result.getCode())) {
            AppHelper.reportFailure(result, new StringBuilder("down_order_limit"), OrderPresenter.getSimulationSubmitLimitListener(presenter));
        } else if ("10319".equals(result.getCode())) {
            // Code 10319 skips AppHelper and sends the listener a BaseFailureBean holding code
            // type 10319, the server message and the returned data.
            BaseFailureBean baseFailureBean = new BaseFailureBean();
            baseFailureBean.setCodeType(10319);
            baseFailureBean.setMessage(result.getMessage());
            baseFailureBean.setData(result.getData());
            OrderPresenter.getSimulationSubmitFailureListener(presenter).onDataResultFailure(baseFailureBean);
        } else {
            AppHelper.reportFailure(result, new StringBuilder("down_order_error"), OrderPresenter.getSimulationSubmitOtherErrorListener(presenter));
        }
    }

    public void onError(Throwable e) {
        OrderPresenter.getSimulationSubmitErrorListener(presenter).onDataResultFailure(e);
        presenter.onExceptionInformation("ou/simulation/trade/submit2/auth", e);
    }

    public void onComplete() {
        presenter.ondisposable();
    }
}

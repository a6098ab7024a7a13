/*
 * An RxJava Observer that turns one OKHttpResult into a call on the CommonDataResultCallback,
 * choosing first by the result's status and then, for statuses other than 0, 2 and 3, by its code
 * string. Status 0 delivers a RechargeCreateOrderBean as success. Status 2 goes only to the
 * presenter's onExceptionInformation. Status 3 and the listed codes become failures, and stream
 * errors reach both the callback and the presenter. The presenter receives the Disposable in
 * onSubscribe and an ondisposable call in onComplete.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$30 implements Observer<OKHttpResult> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$30(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    public void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    public void onNext(OKHttpResult okHttpResult) {
        if (okHttpResult.getStatus() == 0) {
            // A status-0 result whose data is not a RechargeCreateOrderBean, or that arrives while
            // the callback is null, is dropped with no callback call.
            if ((okHttpResult.getData() instanceof RechargeCreateOrderBean) && this.callback != null) {
                this.callback.onDataResultSuccess(okHttpResult.getData());
            }
        } else if (okHttpResult.getStatus() == 2) {
            // The callback hears nothing for status 2; the presenter is told with a null
            // Throwable, the number 2 and a label naming this handler.
            this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:rechargeCreateOrder");
        } else if (okHttpResult.getStatus() == 3) {
            if (this.callback == null) {
                return;
            }
            // With status 3 a RechargeCreateOrderBean payload is itself the failure value, and any
            // other payload goes through AppHelper.reportFailure with the 9001 prefix.
            if (okHttpResult.getData() instanceof RechargeCreateOrderBean) {
                this.callback.onDataResultFailure(okHttpResult.getData());
                return;
            }
            AppHelper.reportFailure(okHttpResult, new StringBuilder("errorCode:9001"), this.callback);
        } else {
            String substring = okHttpResult.getCode();
            // Code 10406 ends the branch, so AppHelper.reportFailure runs only once, with the 10406 prefix.
            if ("10406".equals(substring) && this.callback != null) {
                AppHelper.reportFailure(okHttpResult, new StringBuilder("errorCode:10406"), this.callback);
            } else if ("10701".equals(substring) || "10702".equals(substring)) {
                if (this.callback != null) {
                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                    // Only 10701 or 10702 reach this line, so parseInt cannot throw here; for
                    // example code "10702" yields code type 10702 alongside the server message.
                    baseTypeBean.setCodeType(Integer.parseInt(substring));
                    baseTypeBean.setMessage(okHttpResult.getMessage());
                    this.callback.onDataResultFailure(baseTypeBean);
                }
            } else if (this.callback != null) {
                AppHelper.reportFailure(okHttpResult, new StringBuilder("errorCode:9001"), this.callback);
            }
        }
    }

    public void onError(Throwable th) {
        if (this.callback != null) {
            this.callback.onDataResultFailure(th);
        }
        this.presenter.onExceptionInformation("py/paytm/deposit", th);
    }

    public void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Observer for the difference amount list requested by OtherPresenter.getDifAmountList. On status
 * 0 the DAmountItemBean list is passed as is. On any other status, or on error, the callback gets
 * an empty failure message.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.DAmountItemBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

class OtherPresenter$19 extends DisposableObserver<OKHttpResult<List<DAmountItemBean>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$19(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Unlike OtherPresenter$6, the items are not reduced to their amounts here, and a non-zero
     * status is a failure rather than an empty success.
     */
    @Override
    public final void onNext(OKHttpResult<List<DAmountItemBean>> listOKHttpResult) {
        if (this.callback != null) {
            if (listOKHttpResult.getStatus() == 0) {
                this.callback.onDataResultSuccess((List) listOKHttpResult.getData());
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
        this.presenter.onExceptionInformation("ou/trade/dif/amountList", e);
    }

    @Override
    public final void onComplete() {
    }
}

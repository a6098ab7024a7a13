/*
 * Observer for the reveal amount list from OtherPresenter.getRevealAmountList, which turns every
 * outcome into a success. It registers its subscription with the presenter and reduces each
 * AmountBean to its amount. It releases the subscription through ondisposable on completion or
 * error.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.AmountBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class OtherPresenter$6 implements Observer<OKHttpResult<List<AmountBean>>> {
    public final OtherPresenter presenter;
    public final CommonDataResultCallback callback;

    public OtherPresenter$6(OtherPresenter presenter, CommonDataResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    /**
     * For example, status 0 with three beans yields a three-element list of their amounts in the
     * same order. Status 0 with null data, or any non-zero status, yields an empty list.
     */
    @Override
    public final void onNext(OKHttpResult<List<AmountBean>> v) {
        int i;
        List list = new ArrayList();
        if (v.getStatus() == 0) {
            if (v.getData() != null) {
                list.clear();
                for (i = 0; i < ((List) v.getData()).size(); i++) {
                    list.add(((AmountBean) ((List) v.getData()).get(i)).getAmount());
                }
                this.callback.onDataResultSuccess(list);
                return;
            }
            list.clear();
            this.callback.onDataResultSuccess(list);
            return;
        }
        list.clear();
        this.callback.onDataResultSuccess(list);
    }

    /**
     * Errors also produce an empty success list, the same shape as an empty result. The exception
     * is logged afterwards under the reveal path.
     */
    @Override
    public final void onError(Throwable e) {
        List list = new ArrayList();
        this.callback.onDataResultSuccess(list);
        this.presenter.ondisposable();
        this.presenter.onExceptionInformation("ou/trade/reveal/amountList", e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}

/*
 * Observer of OKHttpResult with no fields of its own and no reference to a presenter. In onNext
 * the instanceof test is false for a null payload, so null data takes the same quiet path as any
 * other type.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Every callback throws a NullPointerException, except onNext for data that is no CurrentTimeLineBean.
class OrderPresenter$12 implements Observer<OKHttpResult> {
    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(OKHttpResult result) {
        if (result.getData() instanceof CurrentTimeLineBean) {
            CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) result.getData();
            throw null;
        }
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

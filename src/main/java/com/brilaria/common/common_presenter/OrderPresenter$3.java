/*
 * RxJava Observer of OrderBean with no fields and no constructor of its own, so it keeps no
 * reference to any presenter or callback while implementing all four Observer callbacks.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.OrderBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Every callback throws a NullPointerException.
class OrderPresenter$3 implements Observer<OrderBean> {
    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(OrderBean orderBean) {
        throw null;
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

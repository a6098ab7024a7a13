/*
 * RxJava Observer of CurrentProductBean that keeps no fields or presenter reference; onNext calls
 * toString on the bean first, and each of the other callbacks is a single statement.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_order.CurrentProductBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Every callback throws a NullPointerException.
class OrderPresenter$9 implements Observer<CurrentProductBean> {
    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(CurrentProductBean data) {
        data.toString();
        throw null;
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

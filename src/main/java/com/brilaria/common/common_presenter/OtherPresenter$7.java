/*
 * Observer of CustomerBean lists, constructed with no arguments and holding no presenter, callback
 * or other state, so nothing it receives can reach a caller of OtherPresenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.CustomerBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OtherPresenter$7 implements Observer<List<CustomerBean>> {

    OtherPresenter$7() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }

    @Override
    public final void onNext(List<CustomerBean> v) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onComplete() {
        throw null;
    }
}

/*
 * Observer of ActivityBean values. It is constructed with no arguments and keeps no presenter,
 * callback or other state, so it has nothing to report results to.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.ActivityBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OtherPresenter$4 implements Observer<ActivityBean> {

    OtherPresenter$4() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }

    @Override
    public final void onNext(ActivityBean v) {
        v.getClass();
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

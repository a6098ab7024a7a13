/*
 * A package-private RxJava Observer of AccountPaytmBean whose four final callbacks each throw a
 * NullPointerException through throw null, so a stream subscribed with it fails at onSubscribe.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_paytm.AccountPaytmBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PaytmAccountObserver implements Observer<AccountPaytmBean> {

    @Override
    public final void onComplete() {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        throw null;
    }

    @Override
    public final void onNext(AccountPaytmBean accountBean) {
        throw null;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        throw null;
    }
}

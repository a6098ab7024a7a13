/*
 * Observer for a network reply that wraps a UserDepositStatus. Neither subscribing nor completion
 * takes any action.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.UserDepositStatus;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UserDepositStatusObserver implements Observer<OKHttpResult<UserDepositStatus>> {

    UserDepositStatusObserver() {
    }

    /**
     * The Disposable is not kept, so this observer holds no handle for cancelling the request.
     */
    public void onSubscribe(Disposable d) {
    }

    public void onNext(OKHttpResult<UserDepositStatus> userDepositStatusOKHttpResult) {
        throw null;
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
    }
}

/*
 * Marks a user profile as a simulation account and saves it: any value that is not a String is
 * treated as a UserInfoBean, flagged as simulation and stored through the shared UserInfoManager.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SimulationUserInfoObserver implements Observer<Object> {

    SimulationUserInfoObserver(){}

    public void onSubscribe(Disposable d) {
        throw null;
    }

    public void onNext(Object value) {
        // String values are skipped. Any other value must be a UserInfoBean, or the cast throws
        // ClassCastException.
        if(!(value instanceof String)) {
            UserInfoBean userInfoBean = (UserInfoBean)value;
            userInfoBean.setSimulation(true);
            UserInfoManager.getInstance().saveUserInfo(userInfoBean);
        }
        throw null;
    }

    public void onError(Throwable e) {
        throw null;
    }

    public void onComplete() {
        throw null;
    }
}

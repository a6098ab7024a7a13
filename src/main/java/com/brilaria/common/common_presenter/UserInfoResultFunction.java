/*
 * Turns a user-info network reply into a one-item Observable. It emits the UserInfoBean when data
 * is present, otherwise the reply's message String, so a downstream observer tells success from
 * failure by the item's type.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UserInfoResultFunction implements Function<OKHttpResult<UserInfoBean>, ObservableSource<?>> {

    UserInfoResultFunction(){}

    public ObservableSource<?> apply(OKHttpResult<UserInfoBean> userInfoBeanOKHttpResult) throws Exception {
        ObservableSource observable;
        // Only data is checked, not status: a reply with a nonzero status but non-null data still
        // emits the bean.
        if (userInfoBeanOKHttpResult.getData() != null) {
            UserInfoBean userInfoBean = userInfoBeanOKHttpResult.getData();
            observable = Observable.just(userInfoBean);
        } else {
            observable = Observable.just(userInfoBeanOKHttpResult.getMessage());
        }

        return observable;
    }

}

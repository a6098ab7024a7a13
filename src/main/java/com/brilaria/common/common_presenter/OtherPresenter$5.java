/*
 * Mapping function from a response to its ActivityBean. It reads the data and the message but,
 * built without a presenter, has nowhere to store that message.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.ActivityBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class OtherPresenter$5 implements Function<OKHttpResult<ActivityBean>, ActivityBean> {

    OtherPresenter$5() {
    }

    @Override
    public final ActivityBean apply(OKHttpResult<ActivityBean> activityBeanOKHttpResult) throws Exception {
        ActivityBean activityBean = activityBeanOKHttpResult.getData();
        activityBeanOKHttpResult.getMessage();
        throw null;
    }
}

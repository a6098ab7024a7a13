/*
 * Mapping step of getAlertList: it records the response message on the presenter before returning
 * the AlertBean, so OtherPresenter$1 can read it later from the same presenter.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class OtherPresenter$2 implements Function<OKHttpResult<AlertBean>, AlertBean> {
    public final OtherPresenter presenter;

    public OtherPresenter$2(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final AlertBean apply(OKHttpResult<AlertBean> alertBeanOKHttpResult) throws Exception {
        AlertBean data = alertBeanOKHttpResult.getData();
        // The stored message is one value per presenter, shared by every alert request made on it.
        OtherPresenter.setResultMessage(this.presenter, alertBeanOKHttpResult.getMessage());
        return data;
    }
}

/*
 * Mapping function from a response to its CustomerBean list. It reads the data and message but
 * holds no presenter to keep the message for a later observer.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.CustomerBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class OtherPresenter$8 implements Function<OKHttpResult<List<CustomerBean>>, List<CustomerBean>> {

    OtherPresenter$8() {
    }

    @Override
    public final List<CustomerBean> apply(OKHttpResult<List<CustomerBean>> listOKHttpResult) throws Exception {
        List<CustomerBean> customerBean = (List) listOKHttpResult.getData();
        listOKHttpResult.getMessage();
        throw null;
    }
}

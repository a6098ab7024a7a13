/*
 * Creates a CommonPaytmApi client from OKHttpManage.getInstance() in its constructor and exposes
 * it as a public final field.
 */
package com.brilaria.common.common_model.common_paytm.paytm_impl;

import com.brilaria.common.common_api.CommonPaytmApi;
import com.brilaria.common.common_model.common_paytm.PaytmModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class PaytmModelImplObj implements PaytmModel {
    public final CommonPaytmApi paytmApi;

    public PaytmModelImplObj() {
        paytmApi = OKHttpManage.getInstance().create(CommonPaytmApi.class);

    }
}

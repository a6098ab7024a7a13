/*
 * Creates a CommonOvoDepositApi client through OKHttpManage2.getInstance(), not the OKHttpManage
 * used by the sibling models, and exposes it as a public final field.
 */
package com.brilaria.common.common_model.common_paytm.paytm_impl;

import com.brilaria.common.common_api.CommonOvoDepositApi;
import com.brilaria.common.common_model.common_paytm.OvoDepositModel;
import com.brilaria.common.okhttp3.OKHttpManage2;

public class OvoDepositImplObj implements OvoDepositModel {
    public final CommonOvoDepositApi depositApi;

    public OvoDepositImplObj() {
        depositApi = OKHttpManage2.getInstance().create(CommonOvoDepositApi.class);

    }
}

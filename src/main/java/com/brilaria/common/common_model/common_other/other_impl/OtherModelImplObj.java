/*
 * Creates a CommonOtherApi client from OKHttpManage.getInstance() in its constructor and exposes
 * it as a public final field.
 */
package com.brilaria.common.common_model.common_other.other_impl;

import com.brilaria.common.common_api.CommonOtherApi;
import com.brilaria.common.common_model.common_other.OtherModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class OtherModelImplObj implements OtherModel {
    public final CommonOtherApi api;

    public OtherModelImplObj() {
        api = OKHttpManage.getInstance().create(CommonOtherApi.class);
    }
}

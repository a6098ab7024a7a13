/*
 * Supplies a CommonNormalApi from OKHttpManage's createNormal, not create, made once per instance;
 * CommonNormalPresenter builds a new instance for every request.
 */
package com.brilaria.common.common_model.common_user.user_impl;

import com.brilaria.common.common_api.CommonNormalApi;
import com.brilaria.common.common_model.common_user.CommonNormalModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class CommonNormalImplObj implements CommonNormalModel {

    public final CommonNormalApi commonNormalApi = OKHttpManage
            .getInstance()
            .createNormal(CommonNormalApi.class);
}

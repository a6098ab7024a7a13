/*
 * Exposes a CommonUserApi, named apiService, built at construction through
 * OKHttpManage.getInstance().create; every new instance repeats that call.
 */
package com.brilaria.common.common_model.common_user.user_impl;

import com.brilaria.common.common_api.CommonUserApi;
import com.brilaria.common.common_model.common_user.UserModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class UserModelImplObj implements UserModel {

    public final CommonUserApi apiService = OKHttpManage.getInstance()
            .create(CommonUserApi.class);
}

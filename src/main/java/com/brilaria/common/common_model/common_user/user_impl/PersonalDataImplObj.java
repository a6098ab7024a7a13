/*
 * Exposes a PersonalDataApi built at construction through OKHttpManage.getInstance().create, so
 * each new instance makes its own create call.
 */
package com.brilaria.common.common_model.common_user.user_impl;

import com.brilaria.common.common_api.PersonalDataApi;
import com.brilaria.common.common_model.common_user.PersonalDataModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class PersonalDataImplObj implements PersonalDataModel {

    public final PersonalDataApi personalDataApi = OKHttpManage.getInstance()
            .create(PersonalDataApi.class);
}

/*
 * Holds a public DeleteAccountInfoApi field; with no initializer it is null until set.
 */
package com.brilaria.common.common_model.common_user.user_impl;

import com.brilaria.common.common_api.DeleteAccountInfoApi;
import com.brilaria.common.common_model.common_user.DeleteAccountInfoModel;

public class DeleteAccountInfoImpl implements DeleteAccountInfoModel {

    public DeleteAccountInfoApi deleteAccountInfoApi;

}

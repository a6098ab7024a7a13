/*
 * Holds an UpdatePanInfoApi field that stays null until assigned.
 */
package com.brilaria.common.common_model.common_user;

import com.brilaria.common.common_api.UpdatePanInfoApi;

public class UpdatePanInfoImpl implements UpdatePanInfoModel {

    public UpdatePanInfoApi updatePanInfoApi;
}

/*
 * Memberless marker interface, implemented here by DeleteAccountInfoImpl.
 */
package com.brilaria.common.common_model.common_user;

public interface DeleteAccountInfoModel {

}

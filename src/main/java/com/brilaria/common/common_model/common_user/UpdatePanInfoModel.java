/*
 * Memberless marker interface, implemented in this package by UpdatePanInfoImpl.
 */
package com.brilaria.common.common_model.common_user;

public interface UpdatePanInfoModel {

}

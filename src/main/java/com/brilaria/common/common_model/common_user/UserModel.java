/*
 * Memberless marker interface, implemented here by UserModelImplObj.
 */
package com.brilaria.common.common_model.common_user;

public interface UserModel {

}

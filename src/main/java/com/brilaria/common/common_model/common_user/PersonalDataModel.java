/*
 * Memberless marker interface, implemented here by PersonalDataImplObj.
 */
package com.brilaria.common.common_model.common_user;

public interface PersonalDataModel {

}

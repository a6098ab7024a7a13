/*
 * Memberless marker interface, implemented here by RecoveryPasswordImpl.
 */
package com.brilaria.common.common_model.common_user;

public interface RecoveryPasswordModel {

}
